/*
 * Draws the whole UI as one composition: content consumes the Nav provided under nav, lays out the
 * page picked by nav.page, and puts nav.message under it. Click handlers change Nav and recompose;
 * slow work (saving, deleting, loading a manifest, installing) goes through Nav.work, which clears
 * message, selected and asking, runs the task on a new thread and posts its result back before
 * recomposing. The relay page rereads relay.json and the plugins page the registry on each
 * composition, so what they show follows the stores, not copies held in Nav.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.filerelay.PluginManagerInitializer;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

// The app's pages: one at a time, chosen by Nav.page; back goes to the page before (its parent).
public final class Screens {
    public static final int RELAY = 0, SETTINGS = 1, PLUGINS = 2, ABOUT = 3;
    /**
     * Indexed by the current page: RELAY and SETTINGS go back to RELAY, PLUGINS and ABOUT to
     * SETTINGS; e.g. on PLUGINS (2), BACK[2] is SETTINGS.
     */
    private static final int[] BACK = {RELAY, RELAY, SETTINGS, SETTINGS};
    // The page state the activity owns, provided around the app's root.
    public static final CompositionLocal nav = new CompositionLocal(null);
    private static final Modifier NONE = EmptyModifier.INSTANCE;
    /**
     * Built on first use by trailingIcon and then shared by every settings entry.
     */
    private static ImageVector trailing;

    public static final class Nav {
        public final Context context;
        /**
         * One of RELAY, SETTINGS, PLUGINS or ABOUT; content's switch draws any value other than 0
         * to 2 through its default, the ABOUT page.
         */
        public int page;
        /**
         * Null until the plugins page has been composed once; MainActivity.onActivityResult
         * installs through it.
         */
        public PluginManager plugins;
        // The last action's failure, shown under the page.
        public String message;
        // Uri of the relay item whose menu is open; asking: confirm deleting it, or clearing all when none is selected.
        public String selected;
        public boolean asking;
        // The plugin source address field's edit processor, and the plugins last loaded from it.
        public final Multi source = new Multi(0, new EditResult(new BufferString(""), 0L, null), new EditState("", 0L));
        public List<PluginManifestEntry> found;
        /**
         * The url the found list was loaded from, paired with each entry on install.
         */
        public String foundUrl;

        public Nav(Context context) {
            this.context = context;
        }

        public void go(int page, Composer composer) {
            this.page = page;
            // Leaving a page drops its failure message; selected and asking are kept as they were.
            message = null;
            composer.recompose();
        }

        /**
         * selected null with asking true is the clear-all confirmation; null and false together
         * close any menu or dialog.
         */
        public void show(String selected, boolean asking, Composer composer) {
            this.selected = selected;
            this.asking = asking;
            composer.recompose();
        }

        // Runs task on a worker thread; what it returns (may be null) runs on the main thread, or a failure's message
        // is kept, then the page recomposes.
        public void work(Callable<Runnable> task, Composer composer) {
            // Reset before the thread starts; work itself does not recompose, so the screen shows
            // these resets at the next recompose, at the latest the one posted with the task's
            // result.
            message = null;
            selected = null;
            asking = false;
            new Thread(() -> {
                Runnable done;
                try {
                    done = task.call();
                } catch (Throwable t) {
                    // A failure becomes a runnable that sets message, falling back to toString
                    // when the throwable has no message, e.g. a bare NullPointerException shows as
                    // java.lang.NullPointerException.
                    done = () -> message = Objects.toString(t.getMessage(), t.toString());
                }
                Runnable result = done;
                // Posting to the main looper keeps Nav changes and recomposition on the UI thread;
                // a null result still recomposes.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (result != null) {
                        result.run();
                    }
                    composer.recompose();
                });
            }).start();
        }
    }

    // Placeholder art for Icons.Rounded.KeyboardArrowRight: one solid bar.
    public static ImageVector trailingIcon() {
        if (trailing == null) {
            trailing = (ImageVector) VectorIcons.fromPath("Rounded.KeyboardArrowRight", "M10 5 H14 V19 H10 Z");
        }
        return trailing;
    }

    public static void content(int changed, Composer composer) {
        composer.startRestartGroup();
        Nav nav = (Nav) composer.consume(Screens.nav);
        composer.node(column(composer), NONE, () -> {
            // Only the chosen page is drawn; SETTINGS is built inline from two entries, and the
            // default case covers ABOUT.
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
            // Drawn under every page, so a message set by a relay save stays until go or the next
            // work clears it.
            if (nav.message != null) {
                composer.node(row(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F, 8.0F),
                        () -> text(nav.message, style(composer).bodyLarge, 0L, composer));
            }
        });
        composer.endRestartGroup(new PluginPageLambdas(0, (byte) 0));
    }

    private static void relay(Nav nav, Composer composer) {
        composer.node(row(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F, 8.0F), () -> {
            text("中转站", style(composer).titleLarge, 0L, composer);
            LayoutUtils.spacer(composer, new LayoutWeightElement(1.0F, true));
            button(10, () -> nav.go(SETTINGS, composer), composer);
            button(5, () -> nav.show(null, true, composer), composer);
        });
        // Built per composition; each items() call below rereads relay.json, so finished adds and
        // removes show at once.
        PendingWrites items = new PendingWrites(nav.context, 1);
        // asking with nothing selected is the clear-all confirmation, opened by the header button
        // that calls show(null, true).
        if (nav.asking && nav.selected == null) {
            // The list is captured now; confirming deletes each captured item's MediaStore row on
            // the worker thread, then clears relay.json on the main thread.
            List<SavedItem> all = items.items();
            dialog(() -> body(11, composer), () -> nav.work(() -> {
                for (SavedItem item : all) {
                    nav.context.getContentResolver().delete(Uri.parse(item.uri), null, null);
                }
                // Runs only after every delete returned; if one throws, work shows the failure and
                // relay.json is left as it was.
                return items::clear;
            }, composer), nav, composer);
        }
        composer.node(column(composer), NONE, () -> {
            for (SavedItem item : items.items()) {
                String mime = item.mimeType;
                // Icon kind by MIME prefix: image/ gives 1, video/ 2, audio/ 3, anything else 4;
                // e.g. image/jpeg gives 1.
                int kind = mime.startsWith("image/") ? 1 : mime.startsWith("video/") ? 2 : mime.startsWith("audio/") ? 3 : 4;
                composer.node(row(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F, 8.0F), () -> {
                    IconActionButton.create((ImageVector) new IconProvider(kind).buildIcon(), null, null, 0L, composer, 48, 12);
                    lines(item.name, item.folder, composer);
                    // Toggles the menu: the open item's button closes it, any other item's opens
                    // that one, and asking is reset so no dialog shows.
                    button(12, () -> nav.show(item.uri.equals(nav.selected) ? null : item.uri, false, composer), composer);
                });
                // Only the selected item gets a menu or a delete confirmation under its row.
                if (!item.uri.equals(nav.selected)) {
                    continue;
                }
                Uri uri = Uri.parse(item.uri);
                // asking with a selected uri is the single-delete confirmation, shown in place of
                // the menu.
                if (nav.asking) {
                    dialog(() -> text("删除「" + item.name + "」？", style(composer).bodyLarge, 0L, composer), () -> nav.work(() -> {
                        nav.context.getContentResolver().delete(uri, null, null);
                        // The relay.json row is removed only after the MediaStore delete returned
                        // without throwing.
                        return () -> items.remove(item.uri);
                    }, composer), nav, composer);
                    continue;
                }
                composer.node(column(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 56.0F, 0.0F), () -> {
                    // The read-uri grant lets the receiving app open the MediaStore uri; the test
                    // checks action, stream, type and this flag on the chooser's EXTRA_INTENT.
                    Intent send = new Intent(Intent.ACTION_SEND).setType(item.mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    menuItem(7, 6, () -> start(Intent.createChooser(send, null), nav, composer), composer);
                    menuItem(-1, 13, () -> start(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, item.mimeType)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), nav, composer), composer);
                    menuItem(9, 8, () -> nav.show(item.uri, true, composer), composer);
                });
            }
        });
    }

    private static void start(Intent intent, Nav nav, Composer composer) {
        nav.context.startActivity(intent);
        // Closes the menu once the other activity has been started.
        nav.show(null, false, composer);
    }

    private static void menuItem(int icon, int label, Runnable onClick, Composer composer) {
        composer.node(row(composer), ModifierElement.clickable(androidx.compose.foundation.layout.PaddingKt.padding(NONE, 8.0F, 4.0F), onClick), () -> {
            // A negative icon, as the open-with item passes, draws the label alone.
            if (icon >= 0) {
                body(icon, composer);
            }
            body(label, composer);
        });
    }

    // A confirm block: title, 确定, and the close icon to cancel.
    private static void dialog(Runnable title, Runnable onConfirm, Nav nav, Composer composer) {
        composer.node(row(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F, 8.0F), () -> {
            composer.node(column(composer), new LayoutWeightElement(1.0F, true), title);
            action("确定", onConfirm, composer);
            // Cancelling only resets selected and asking; nothing is deleted.
            button(17, () -> nav.show(null, false, composer), composer);
        });
    }

    // A text button.
    private static void action(String label, Runnable onClick, Composer composer) {
        composer.node(BoxPolicies.measurePolicy(ContextKey.center, false),
                ModifierElement.clickable(androidx.compose.foundation.layout.PaddingKt.padding(NONE, 8.0F), onClick),
                () -> text(label, style(composer).labelLarge, 0L, composer));
    }

    private static void plugins(Nav nav, Composer composer) {
        // PluginManagerInitializer supplies the component requested here through the startup
        // initializer.
        PluginManager manager = (PluginManager) PluginManager.getInstance(nav.context)
                .initializeComponent(PluginManagerInitializer.class, new HashSet<>());
        // Stored so MainActivity.onActivityResult can install into the same manager after the
        // picker returns.
        nav.plugins = manager;
        topBar(nav, 26, 18, composer);
        composer.node(column(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F), () -> {
            body(21, composer);
            body(22, composer);
            composer.node(row(composer), NONE, () -> {
                TextKt.field(nav.source, new LayoutWeightElement(1.0F, true), composer);
                action("加载", () -> {
                    // The field's text is read when the button is clicked, not when the page is
                    // composed.
                    String url = ((EditResult) nav.source.first).text.text;
                    // parseManifest runs on the worker thread; found and foundUrl are set together
                    // on the main thread, so each install row pairs an entry with the url it came
                    // from.
                    nav.work(() -> {
                        List<PluginManifestEntry> list = PluginManager.parseManifest(url);
                        return () -> {
                            nav.found = list;
                            nav.foundUrl = url;
                        };
                    }, composer);
                }, composer);
            });
        });
        // Before any load found is null and no install rows are drawn.
        for (PluginManifestEntry entry : nav.found == null ? List.<PluginManifestEntry>of() : nav.found) {
            String url = nav.foundUrl;
            composer.node(row(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F, 8.0F), () -> {
                lines(entry.name, entry.version, composer);
                action("安装", () -> nav.work(() -> {
                    // A failure here, such as the test's checksum mismatch, becomes nav.message
                    // through work.
                    manager.installFromUrl(entry, url);
                    return null;
                }, composer), composer);
            });
        }
        body(23, composer);
        // Opens a document picker for any MIME type; the chosen document comes back to
        // MainActivity.onActivityResult.
        button(19, () -> ((Activity) nav.context).startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 0), composer);
        // The registry is reread on each composition, so an install or delete appears after work's
        // recompose.
        for (InstalledPlugin plugin : ((PendingWrites) manager.listeners).read().plugins) {
            composer.node(row(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F, 8.0F), () -> {
                body(14, composer);
                lines(plugin.name, plugin.version, composer);
                button(20, () -> nav.work(() -> {
                    manager.deletePlugin(plugin.id);
                    return null;
                }, composer), composer);
            });
        }
    }

    private static void topBar(Nav nav, int back, int title, Composer composer) {
        composer.node(row(composer), androidx.compose.foundation.layout.PaddingKt.padding(NONE, 8.0F, 8.0F), () -> {
            // Back maps the page current at click time through BACK, e.g. from ABOUT to SETTINGS.
            button(back, () -> nav.go(BACK[nav.page], composer), composer);
            body(title, composer);
        });
    }

    private static void entry(String label, Runnable onClick, Composer composer) {
        composer.node(row(composer), ModifierElement.clickable(androidx.compose.foundation.layout.PaddingKt.padding(NONE, 16.0F), onClick), () -> {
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
    private static void button(int body, Runnable onClick, Composer composer) {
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
