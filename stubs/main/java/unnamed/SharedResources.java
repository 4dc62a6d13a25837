// Stand-in for Compose's cached Icons.AutoMirrored.Rounded.ArrowBack, and the app's root content lambda.
package unnamed;

public final class SharedResources {
    public static final Object defaultContent = new PluginPageLambdas(15, (byte) 0);
    private static ImageVector arrowBack;

    public static ImageVector arrowBackIcon() {
        if (arrowBack == null) {
            arrowBack = (ImageVector) VectorIcons.fromPath("Rounded.ArrowBack",
                    "M20 11 H7.83 l5.59 -5.59 L12 4 l-8 8 l8 8 l1.41 -1.41 L7.83 13 H20 v-2 Z");
        }
        return arrowBack;
    }
}
