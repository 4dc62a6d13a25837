// Stand-in for the app theme's typography CompositionLocal.
package unnamed;

public final class LocalAppTypography {
    public static final CompositionLocal key = new CompositionLocal(AppTypography.DEFAULT);
}
