package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

// The app's screens. Phase 1: the relay list's top bar (title, settings and clear-all actions).
public final class Screens {
    private static ImageVector trailing;

    public static ImageVector trailingIcon() {
        if (trailing == null) {
            trailing = (ImageVector) VectorIcons.fromPath("Rounded.KeyboardArrowRight",
                    "M8.59 16.59 L13.17 12 L8.59 7.41 L10 6 l6 6 l-6 6 l-1.41 -1.41 Z");
        }
        return trailing;
    }

    public static void content(int changed, Composer composer) {
        Modifier none = EmptyModifier.INSTANCE;
        Object column = ColumnPolicies.measurePolicy(LayoutDefaults.arrangementTop, ContextKey.start, composer, 0);
        Object row = RowPolicies.measurePolicy(LayoutDefaults.arrangementStart, ContextKey.centerVertically, composer, 0);
        composer.node(column, none, () -> composer.node(row, androidx.compose.foundation.layout.a.g(none, 16.0F, 8.0F), () -> {
            TextStyle title = ((AppTypography) composer.consume(LocalAppTypography.key)).titleLarge;
            TextKt.text("中转站", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, title, composer, 6, 0, 65534);
            LayoutUtils.spacer(composer, new LayoutWeightElement(1.0F, true));
            new PluginPageLambdas(10, (byte) 0).invoke(composer, 0);
            new PluginPageLambdas(5, (byte) 0).invoke(composer, 0);
        }));
    }
}
