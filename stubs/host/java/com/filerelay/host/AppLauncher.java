// Host stand-in: starts the app in Robolectric as the device would and prints its visible screen as text.
package com.filerelay.host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.filerelay.MainActivity;
import com.filerelay.StartupProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    // Command-line arguments (Maven passes an empty one when app.args is unset).
    static String[] args;

    public static void main(String[] argv) {
        args = Arrays.stream(argv).filter(a -> !a.isEmpty()).toArray(String[]::new);
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Robolectric's looper thread is not a daemon.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        // Android creates manifest providers at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(StartupProvider.class, "com.filerelay.androidx-startup");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + "[" + (view.getContentDescription() == null ? "icon" : view.getContentDescription()) + "]");
        }
        // Groups of several views indent their children one step.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), ((ViewGroup) view).getChildCount() > 1 ? indent + "  " : indent);
        }
    }
}
