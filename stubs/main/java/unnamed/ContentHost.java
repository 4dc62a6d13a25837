// Stand-in for the app theme (MaterialTheme-like): provides colours and typography, then runs the content.
package unnamed;

public final class ContentHost {
    public static void show(Object content, Composer composer, int changed) {
        composer.provide(LocalAppColors.key, AppColors.LIGHT, () ->
                composer.provide(LocalAppTypography.key, AppTypography.DEFAULT, () -> ((Invoker) content).invoke(composer, 0)));
    }
}
