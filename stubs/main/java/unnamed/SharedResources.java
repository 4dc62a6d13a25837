// Stand-in for Compose's cached Icons.AutoMirrored.Rounded.ArrowBack (placeholder art: one solid triangle), and the
// app's root content lambda.
package unnamed;

public final class SharedResources {
    public static final Object defaultContent = new PluginPageLambdas(15, (byte) 0);
    private static ImageVector arrowBack;

    public static ImageVector arrowBackIcon() {
        if (arrowBack == null) {
            arrowBack = (ImageVector) VectorIcons.fromPath("Rounded.ArrowBack", "M16 4 L6 12 L16 20 Z");
        }
        return arrowBack;
    }
}
