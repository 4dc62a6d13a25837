// Stand-in for material3 Typography (the styles the app reads).
package unnamed;

/**
 * Only four styles, where material3's Typography has many more roles.
 */
public final class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography(new TextStyle(22, null), new TextStyle(16, null),
            new TextStyle(12, null), new TextStyle(14, new FontWeight(500)));

    public final TextStyle titleLarge;
    public final TextStyle bodyLarge;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;

    public AppTypography(TextStyle titleLarge, TextStyle bodyLarge, TextStyle bodySmall, TextStyle labelLarge) {
        this.titleLarge = titleLarge;
        this.bodyLarge = bodyLarge;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
    }
}
