// Stand-in for material3 ColorScheme (the roles the app reads). Colours are plain ARGB in a long; 0 means unset.
package unnamed;

public final class AppColors {
    public static final AppColors LIGHT = new AppColors(0xFF6750A4L, 0xFFEADDFFL, 0xFF21005DL, 0xFF49454FL);

    public final long primary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long onSurfaceVariant;

    public AppColors(long primary, long primaryContainer, long onPrimaryContainer, long onSurfaceVariant) {
        this.primary = primary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
