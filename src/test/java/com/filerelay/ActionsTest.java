/*
 * Robolectric tests that drive MainActivity through its screen text: they share files in, click
 * labels, wait for results that Nav.work posts, and check the relay store, MediaStore rows and the
 * plugin registry. start resets PluginManager.instance and registers the startup provider before
 * each activity; await idles the main looper because work posts its results there. A local
 * PluginSource serves manifests and is stopped after each test, and the ShareProvider from
 * Host.install hands out the uris of test files.
 */
package com.filerelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import com.filerelay.host.Host;
import com.filerelay.host.PluginSource;
import com.filerelay.host.ShareProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.PendingWrites;
import unnamed.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
    /**
     * Screen text of the installed sample plugin's row with its delete button; tests wait for it
     * to appear or disappear.
     */
    static final String INSTALLED = "R[<null> C[示例插件 1.0] B[<删除>]]";
    private final ShareProvider share = Host.install();
    private final PluginSource source = new PluginSource();

    public ActionsTest() throws Exception {
    }

    @After
    public void stop() {
        source.stop();
    }

    static ActivityController<MainActivity> start(Intent intent) {
        // Reset before the startup provider is registered, so the manager this activity uses is
        // the one set up here.
        PluginManager.instance = null;
        Robolectric.setupContentProvider(StartupProvider.class, "com.filerelay.androidx-startup");
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    // Runs the main looper until the screen does (or no longer does) show text.
    static String await(Activity activity, String text, boolean shown) throws InterruptedException {
        // Polls up to 1000 times, 10 ms apart, idling the main looper each time so posted results
        // are applied; when time runs out the assertion fails with the text as its message.
        for (int i = 0; StartTest.screen(activity).contains(text) != shown; i++) {
            assertTrue(text, i < 1000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return StartTest.screen(activity);
    }

    ActivityController<MainActivity> shareIn(String... names) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : names) {
            // A null name shares a null uri, and a name starting with lost is registered with no
            // content, which the relay reports as a failure.
            uris.add(name == null ? null : share.put(name, "image/jpeg", name.startsWith("lost") ? null : new byte[] {1}));
        }
        // ACTION_SEND_MULTIPLE even for one name, so receive takes its list branch.
        return start(new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));
    }

    int mediaRows(Activity activity) {
        // Counts rows in the external images table, where the shared image/jpeg files end up.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_display_name"}, null, null, null)) {
            return c.getCount();
        }
    }

    MainActivity plugins(String url) throws Exception {
        MainActivity activity = start(new Intent()).get();
        StartTest.click(activity, "设置");
        StartTest.click(activity, "插件");
        if (url != null) {
            StartTest.owner(activity).getFocusables(View.FOCUS_FORWARD).stream().filter(v -> v instanceof EditText)
                    .forEach(v -> ((EditText) v).setText(url));
            StartTest.click(activity, "加载");
            // Waits for an install button, which appears only once the manifest has loaded.
            await(activity, "B[安装]", true);
        }
        return activity;
    }

    @Test
    public void sharedFilesSavedUnderDistinctNames() throws Exception {
        // Four shares: two named photo.jpg, a null uri that is skipped, and lost.jpg that fails;
        // two items are saved, the second photo.jpg as photo (1).jpg because the batch shares one
        // reserved-names map.
        MainActivity activity = shareIn("photo.jpg", null, "lost.jpg", "photo.jpg").get();
        String screen = await(activity, "photo (1).jpg", true);
        // The failure line joins name and message with the full-width colon receive uses.
        assertTrue(screen, screen.contains("C[photo.jpg Pictures/中转站]") && screen.contains("lost.jpg：无法读取源文件或写入中转文件"));
        assertEquals(2, new PendingWrites(activity, 1).items().size());
    }

    @Test
    public void relayItemActions() throws Exception {
        ActivityController<MainActivity> controller = shareIn("a.jpg");
        MainActivity activity = controller.get();
        await(activity, "a.jpg", true);
        // A second share through onNewIntent while the activity runs adds b.jpg beside a.jpg.
        controller.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, share.put("b.jpg", "image/jpeg", new byte[] {1})));
        await(activity, "b.jpg", true);
        ShadowActivity shadow = shadowOf(activity);
        // a.jpg is the first row because add appends in order.
        Uri a = Uri.parse(new PendingWrites(activity, 1).items().get(0).uri);
        StartTest.click(activity, "更多操作");
        StartTest.click(activity, "分享");
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Sharing goes through a chooser, so the send intent checked here is its EXTRA_INTENT.
        assertEquals(List.of(Intent.ACTION_SEND, a, "image/jpeg", Intent.FLAG_GRANT_READ_URI_PERMISSION), List.of(send.getAction(),
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class), send.getType(), send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION));
        StartTest.click(activity, "更多操作");
        StartTest.click(activity, "用其他应用打开");
        Intent view = shadow.getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, a, "image/jpeg"), List.of(view.getAction(), view.getData(), view.getType()));
        StartTest.click(activity, "更多操作");
        StartTest.click(activity, "删除");
        StartTest.click(activity, "确定");
        await(activity, "a.jpg", false);
        // After confirming the delete, only b.jpg's MediaStore row remains.
        assertEquals(1, mediaRows(activity));
        StartTest.click(activity, "清空");
        // Cancelling the clear confirmation must remove its prompt and delete nothing.
        StartTest.click(activity, "关闭");
        assertFalse(StartTest.screen(activity).contains("清空中转站？"));
        StartTest.click(activity, "清空");
        assertTrue(StartTest.screen(activity).contains("清空中转站？"));
        StartTest.click(activity, "确定");
        await(activity, "b.jpg", false);
        // Clearing removes every MediaStore row and then empties relay.json.
        assertEquals(0, mediaRows(activity));
        assertTrue(new PendingWrites(activity, 1).items().isEmpty());
    }

    @Test
    public void installFromSourceAndDelete() throws Exception {
        byte[] dex = Host.sampleDex();
        // The manifest carries the sample dex's own SHA-256, so the install passes verification.
        MainActivity activity = plugins(Host.publishSample(source, dex, PluginSource.sha256(dex)));
        assertTrue(StartTest.screen(activity).contains("R[C[示例插件 1.0] B[安装]]"));
        StartTest.click(activity, "安装");
        await(activity, INSTALLED, true);
        StartTest.click(activity, "删除");
        await(activity, INSTALLED, false);
        // Deleting must remove the registry row, not only the screen row.
        assertTrue(((PendingWrites) activity.nav.plugins.listeners).read().plugins.isEmpty());
    }

    @Test
    public void installLocalDexFromPicker() throws Exception {
        MainActivity activity = plugins(null);
        StartTest.click(activity, "从本地文件安装");
        // The plugins page started the picker for a result; the test answers it as the document UI
        // would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(List.of(Intent.ACTION_OPEN_DOCUMENT, "*/*"), List.of(pick.getAction(), pick.getType()));
        Uri dex = share.put("plugin.dex", null, Host.sampleDex());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(dex));
        await(activity, INSTALLED, true);
        // A local install records the picked document's uri as sourceUrl.
        assertEquals(dex.toString(), ((PendingWrites) activity.nav.plugins.listeners).read().plugins.get(0).sourceUrl);
    }

    @Test
    public void checksumMismatchShown() throws Exception {
        // The published checksum is not computed from the dex, and the test expects the install to
        // fail with the mismatch message and leave the registry empty.
        MainActivity activity = plugins(Host.publishSample(source, Host.sampleDex(), "0".repeat(64)));
        StartTest.click(activity, "安装");
        await(activity, "文件校验失败（SHA-256 与清单不一致）", true);
        assertTrue(((PendingWrites) activity.nav.plugins.listeners).read().plugins.isEmpty());
    }
}
