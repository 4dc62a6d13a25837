// Stand-in for the app theme's colour-scheme CompositionLocal.
package unnamed;

public final class LocalAppColors {
    public static final CompositionLocal key = new CompositionLocal(AppColors.LIGHT);
}
