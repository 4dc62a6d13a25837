// Host stand-in: starts the app in Robolectric as the device would and prints its visible screen as text.
// An argument shares that file in, or (http...) types a plugin source URL into the plugins page and loads it;
// "plugin-source" does that with the sample plugin served from 127.0.0.1, then installs it.
package com.filerelay.host;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.filerelay.MainActivity;
import com.filerelay.StartupProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    // The argument goes by a system property: the test runs in Robolectric's sandbox, which loads this class anew.
    // Maven passes an empty argument when app.args is unset.
    public static void main(String[] argv) {
        System.setProperty("app.arg", argv.length > 0 ? argv[0] : "");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Robolectric's looper thread is not a daemon.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Android creates manifest providers at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(StartupProvider.class, "com.filerelay.androidx-startup");
        ShareProvider share = Host.install();
        String arg = System.getProperty("app.arg", "");
        byte[] dex = Host.sampleDex();
        String url = arg.equals("plugin-source") ? Host.publishSample(new PluginSource(), dex, PluginSource.sha256(dex)) : arg;
        Intent intent = new Intent();
        if (!url.isEmpty() && !url.startsWith("http")) {
            File file = new File(url);
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM,
                    share.put(file.getName(), null, Files.readAllBytes(file.toPath())));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        if (url.startsWith("http")) {
            click(content, "设置");
            click(content, "插件");
            content.getFocusables(View.FOCUS_FORWARD).stream().filter(v -> v instanceof EditText)
                    .forEach(v -> ((EditText) v).setText(url));
            click(content, "加载");
        }
        if (!url.isEmpty()) {
            settle(content);
        }
        // The sample plugin is then installed from its .dex.
        if (arg.equals("plugin-source")) {
            click(content, "安装");
            settle(content);
        }
        System.out.print(screen(content, ""));
    }

    // Lets the worker's result reach the screen (up to 10 s).
    static void settle(View content) throws InterruptedException {
        String before = screen(content, "");
        for (int i = 0; screen(content, "").equals(before) && i < 200; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void click(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View v = found.get(0);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static String screen(View view, String indent) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(indent).append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView) {
            out.append(indent).append("[").append(view.getContentDescription() == null ? "icon" : view.getContentDescription()).append("]\n");
        }
        // Groups of several views indent their children one step.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(screen(((ViewGroup) view).getChildAt(i), ((ViewGroup) view).getChildCount() > 1 ? indent + "  " : indent));
        }
        return out.toString();
    }
}
