package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.filerelay.PluginManagerInitializer;

import java.util.HashSet;

// The app's pages: one at a time, chosen by Nav.page; back goes to the page before (its parent).
public final class Screens {
    public static final int RELAY = 0, SETTINGS = 1, PLUGINS = 2, ABOUT = 3;
    private static final int[] BACK = {RELAY, RELAY, SETTINGS, SETTINGS};
    // The page state the activity owns, provided around the app's root.
    public static final CompositionLocal nav = new CompositionLocal(null);
    private static final Modifier NONE = EmptyModifier.INSTANCE;
    private static ImageVector trailing;

    public static final class Nav {
        public final Context context;
        public int page;
        public PluginManager plugins;

        public Nav(Context context) {
            this.context = context;
        }

        public void go(int page, Composer composer) {
            this.page = page;
            composer.recompose();
        }
    }

    public static ImageVector trailingIcon() {
        if (trailing == null) {
            trailing = (ImageVector) VectorIcons.fromPath("Rounded.KeyboardArrowRight",
                    "M8.59 16.59 L13.17 12 L8.59 7.41 L10 6 l6 6 l-6 6 l-1.41 -1.41 Z");
        }
        return trailing;
    }

    public static void content(int changed, Composer composer) {
        Nav nav = (Nav) composer.consume(Screens.nav);
        composer.node(column(composer), NONE, () -> {
            switch (nav.page) {
                case RELAY:
                    relay(nav, composer);
                    break;
                case SETTINGS:
                    topBar(nav, 24, 25, composer);
                    entry("插件", () -> nav.go(PLUGINS, composer), composer);
                    entry("关于", () -> nav.go(ABOUT, composer), composer);
                    break;
                case PLUGINS:
                    plugins(nav, composer);
                    break;
                default:
                    topBar(nav, 3, 2, composer);
                    body(4, composer);
            }
        });
    }

    private static void relay(Nav nav, Composer composer) {
        composer.node(row(composer), androidx.compose.foundation.layout.a.g(NONE, 16.0F, 8.0F), () -> {
            text("中转站", style(composer).titleLarge, 0L, composer);
            LayoutUtils.spacer(composer, new LayoutWeightElement(1.0F, true));
            button(10, () -> nav.go(SETTINGS, composer), composer);
            button(5, null, composer);
        });
        composer.node(column(composer), NONE, () -> {
            for (SavedItem item : new PendingWrites(nav.context, 1).items()) {
                String mime = item.mimeType;
                int kind = mime.startsWith("image/") ? 1 : mime.startsWith("video/") ? 2 : mime.startsWith("audio/") ? 3 : 4;
                composer.node(row(composer), androidx.compose.foundation.layout.a.g(NONE, 16.0F, 8.0F), () -> {
                    IconActionButton.create((ImageVector) new IconProvider(kind).buildIcon(), null, null, 0L, composer, 48, 12);
                    lines(item.name, item.folder, composer);
                    button(12, null, composer);
                });
            }
        });
    }

    private static void plugins(Nav nav, Composer composer) {
        nav.plugins = (PluginManager) PluginManager.getInstance(nav.context)
                .initializeComponent(PluginManagerInitializer.class, new HashSet<>());
        topBar(nav, 26, 18, composer);
        composer.node(column(composer), androidx.compose.foundation.layout.a.f(NONE, 16.0F), () -> {
            body(21, composer);
            body(22, composer);
        });
        button(19, null, composer);
        for (InstalledPlugin plugin : ((PendingWrites) nav.plugins.listeners).read().plugins) {
            composer.node(row(composer), androidx.compose.foundation.layout.a.g(NONE, 16.0F, 8.0F), () -> {
                body(14, composer);
                lines(plugin.name, plugin.version, composer);
                button(20, null, composer);
            });
        }
    }

    private static void topBar(Nav nav, int back, int title, Composer composer) {
        composer.node(row(composer), androidx.compose.foundation.layout.a.g(NONE, 8.0F, 8.0F), () -> {
            button(back, () -> nav.go(BACK[nav.page], composer), composer);
            body(title, composer);
        });
    }

    private static void entry(String label, Runnable onClick, Composer composer) {
        composer.node(row(composer), ModifierElement.clickable(androidx.compose.foundation.layout.a.f(NONE, 16.0F), onClick), () -> {
            text(label, style(composer).bodyLarge, 0L, composer);
            LayoutUtils.spacer(composer, new LayoutWeightElement(1.0F, true));
            IconActionButton.create(trailingIcon(), null, null, 0L, composer, 48, 12);
        });
    }

    // Title and caption filling the rest of a row.
    private static void lines(String title, String caption, Composer composer) {
        composer.node(column(composer), new LayoutWeightElement(1.0F, true), () -> {
            text(title, style(composer).bodyLarge, 0L, composer);
            text(caption, style(composer).bodySmall, ((AppColors) composer.consume(LocalAppColors.key)).onSurfaceVariant, composer);
        });
    }

    // A body of PluginPageLambdas in a box, clickable when onClick is given.
    public static void button(int body, Runnable onClick, Composer composer) {
        composer.node(BoxPolicies.measurePolicy(ContextKey.center, false),
                onClick == null ? NONE : ModifierElement.clickable(NONE, onClick), () -> body(body, composer));
    }

    private static void body(int index, Composer composer) {
        new PluginPageLambdas(index, (byte) 0).invoke(composer, 0);
    }

    private static void text(String text, TextStyle style, long color, Composer composer) {
        TextKt.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, color == 0L ? 65534 : 65530);
    }

    private static AppTypography style(Composer composer) {
        return (AppTypography) composer.consume(LocalAppTypography.key);
    }

    private static Object row(Composer composer) {
        return RowPolicies.measurePolicy(LayoutDefaults.arrangementStart, ContextKey.centerVertically, composer, 0);
    }

    private static Object column(Composer composer) {
        return ColumnPolicies.measurePolicy(LayoutDefaults.arrangementTop, ContextKey.start, composer, 0);
    }
}
