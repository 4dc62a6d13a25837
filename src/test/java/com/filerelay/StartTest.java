/*
 * Starts the app the way the system would, startup provider first and then MainActivity, and
 * checks screens rendered as bracketed text. The trees are produced by UiTest's views and tree
 * helpers. Navigation goes through click, which finds a view by its text or content description
 * and climbs to its nearest clickable ancestor. The tests cover the relay list with its kind
 * icons, settings pages and back navigation, page survival across recreation, and a single
 * initializer-built PluginManager serving the plugins page.
 */
package com.filerelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.InstalledPlugin;
import unnamed.PendingWrites;
import unnamed.PluginManager;
import unnamed.PluginRegistry;
import unnamed.SavedItem;
import unnamed.AndroidComposeView;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * In these screen strings, R, C and B mark nested rows, columns and buttons, and <…> marks an
     * icon with its description.
     */
    static final String SETTINGS = "C[R[B[<返回>] 设置] R[插件 _ <null>] R[关于 _ <null>]]";
    static final String PLUGINS = "C[R[B[<返回>] 插件] C[插件源地址 https://…/manifest.json R[ B[加载]]] 安装本地插件 B[R[B[<null>] _ C[从本地文件安装 直接选择手机里的插件 .dex 文件] <null>]]]";

    // Host's part (startup provider), then the activity; the manager singleton of earlier tests is dropped.
    static ActivityController<MainActivity> start() {
        // Clearing the static instance makes each test build its own manager rather than reuse one
        // from an earlier test.
        PluginManager.instance = null;
        Robolectric.setupContentProvider(StartupProvider.class, "com.filerelay.androidx-startup");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static AndroidComposeView owner(Activity activity) {
        // The compose owner is the first child of the activity's content view.
        return (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static String screen(Activity activity) {
        return UiTest.views(owner(activity));
    }

    static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        owner(activity).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View v = found.get(0);
        // The matched view may be plain text inside a button, so the loop walks up until it
        // reaches one that takes clicks.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void opensOnRelayListWithKindIcons() {
        MainActivity activity = start().get();
        assertEquals(UiTest.RELAY, UiTest.tree(owner(activity).root));
        PendingWrites items = new PendingWrites(activity, 1);
        items.add(new SavedItem("content://media/1", "a.jpg", "image/jpeg", "Pictures/中转站", 3, 1));
        items.add(new SavedItem("content://media/2", "b.bin", "application/octet-stream", "Download/中转站", 4, 2));
        // Records written after launch appear only after a recompose. The image row shows a Photo
        // icon and the octet-stream row a Document icon.
        owner(activity).composer.recompose();
        // "C[]]" is the empty list at the end of the relay screen, which the two expected rows
        // fill.
        assertEquals(UiTest.RELAY.replace("C[]]", "C[R[<Photo:null> C[a.jpg Pictures/中转站] B[<Rounded.MoreVert:更多操作>]] "
                + "R[<Document:null> C[b.bin Download/中转站] B[<Rounded.MoreVert:更多操作>]]]]"), UiTest.tree(owner(activity).root));
    }

    @Test
    public void pagesOpenAndGoBack() {
        MainActivity activity = start().get();
        String relay = screen(activity);
        click(activity, "设置");
        assertEquals(SETTINGS, screen(activity));
        click(activity, "插件");
        assertEquals(PLUGINS, screen(activity));
        click(activity, "返回");
        click(activity, "关于");
        assertEquals("C[R[B[<返回>] 关于] R[开发者 _ 示例作者]]", screen(activity));
        click(activity, "返回");
        assertEquals(SETTINGS, screen(activity));
        click(activity, "返回");
        assertEquals(relay, screen(activity));
    }

    @Test
    public void recreationKeepsPage() {
        ActivityController<MainActivity> controller = start();
        click(controller.get(), "设置");
        click(controller.get(), "插件");
        // After recreation the activity reopens on the plugins page, and back still leads to
        // settings.
        controller.recreate();
        assertEquals(PLUGINS, screen(controller.get()));
        click(controller.get(), "返回");
        assertEquals(SETTINGS, screen(controller.get()));
    }

    @Test
    public void initializerRunsOnceAndServesPluginsPage() {
        MainActivity activity = start().get();
        Map<?, ?> cache = (Map<?, ?>) PluginManager.getInstance(activity).cache;
        // The initializer's result is cached under its class, and that manager's registry gets one
        // demo record.
        PluginManager manager = (PluginManager) cache.get(PluginManagerInitializer.class);
        ((PendingWrites) manager.listeners).write(new PluginRegistry("1",
                List.of(new InstalledPlugin("demo", "示例插件", "1.0", "", "demo.Entry", null, true, 5))));
        // Running the startup provider again must not replace the cached manager, as the
        // assertSame below shows.
        Robolectric.setupContentProvider(StartupProvider.class, "com.filerelay.androidx-startup");
        click(activity, "设置");
        click(activity, "插件");
        assertSame(manager, activity.nav.plugins);
        // The plugins page adds a row for the demo record with its name, version and a delete
        // button.
        assertEquals(PLUGINS.replace("<null>]]]", "<null>]] R[<null> C[示例插件 1.0] B[<删除>]]]"), screen(activity));
    }
}
