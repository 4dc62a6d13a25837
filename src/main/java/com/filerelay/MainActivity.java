/*
 * Hosts the app's one screen and routes incoming files to it. onCreate restores saved state
 * through controller, registers a provider that saves nav.page under "page", reads back a restored
 * page, and only then composes the root with nav provided as Screens.nav. Shares (on a fresh start
 * or through onNewIntent) and the document picker's result hand their slow work to nav.work, whose
 * result runs on the main thread. The composed pages and the activity share page, message and
 * plugins through nav.
 */
package com.filerelay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.Closeables;
import unnamed.Composer;
import unnamed.KeyValuePair;
import unnamed.LifecyclePhase;
import unnamed.Multi;
import unnamed.PendingWrites;
import unnamed.PluginInfo;
import unnamed.PluginManager;
import unnamed.PluginPageLambdas;
import unnamed.SavedItem;
import unnamed.Screens;
import unnamed.StateOwner;
import unnamed.StateRegistryCore;
import unnamed.Unit;
import unnamed.AndroidComposeView;
import unnamed.StreamHelpers;

// The launcher activity: composes the app's root, keeps the page through the saved-state registry, receives shared
// files and the local plugin picker's result.
public final class MainActivity extends Activity {
    /**
     * Public so the composed pages and the tests reach the same instance; onCreate provides it
     * under Screens.nav.
     */
    public final Screens.Nav nav = new Screens.Nav(this);
    private final StateOwner owner = new StateOwner();
    /**
     * onCreate casts its second to the registry; performRestore must run before that registry is
     * read, and performSave in onSaveInstanceState writes what the registered provider returns.
     */
    private final Multi controller = new Multi(new StateRegistryCore(owner), 18);
    private AndroidComposeView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the provider is registered and before consumeRestoredState, so a recreated
        // activity can read back the page it saved.
        controller.performRestore(savedInstanceState);
        Multi registry = (Multi) controller.second;
        // The lambda reads nav.page when state is saved, not now, so the page open at that moment
        // is the one kept.
        registry.registerProvider("page", () -> Closeables.bundleOf(new KeyValuePair("page", nav.page)));
        // Null on a first launch; a bundle saved while on PLUGINS (2) reopens on page 2.
        Bundle saved = registry.consumeRestoredState("page");
        if (saved != null) {
            nav.page = saved.getInt("page");
        }
        owner.lifecycle.currentState = LifecyclePhase.CREATED;
        view = new AndroidComposeView(this);
        setContentView(view);
        // Screens.content consumes nav through this provide, so the root must be composed inside
        // it; the lambda returns Unit as composition callbacks do.
        view.setContent((composer, changed) -> {
            ((Composer) composer).provide(Screens.nav, nav, () -> new PluginPageLambdas(16, (byte) 0).invoke(composer, changed));
            return Unit.INSTANCE;
        });
        // A recreated activity gets its intent again, already received.
        if (savedInstanceState == null) {
            receive(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A share arriving while the activity lives goes through the same path, with no restore
        // check.
        receive(intent);
    }

    // Saves shared files (one reserved-names map per batch), records them and shows the relay list; failures are listed.
    // A share without a file (shared text) has no uri to save.
    @SuppressWarnings("deprecation")
    private void receive(Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        // ACTION_SEND carries one uri, ACTION_SEND_MULTIPLE a list; any other action, such as the
        // launcher's, returns before the page is changed.
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            // A share without a stream adds a null here, which the loop below skips.
            uris.add(intent.getParcelableExtra(Intent.EXTRA_STREAM));
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        } else {
            return;
        }
        // uris is reassigned above, so this effectively final copy is what the worker lambda
        // captures.
        ArrayList<Uri> shared = uris;
        // Switches to the relay page at once, before saving finishes, so the new items appear
        // there when the result is posted.
        nav.page = Screens.RELAY;
        nav.work(() -> {
            Multi relay = new Multi(this);
            // One map for the whole batch, passed to every saveToMediaStore call; the test sharing
            // photo.jpg twice expects the second to be saved as photo (1).jpg.
            LinkedHashMap reserved = new LinkedHashMap();
            ArrayList<SavedItem> saved = new ArrayList<>();
            StringBuilder failed = new StringBuilder();
            for (Uri uri : shared) {
                if (uri == null) {
                    continue;
                }
                try {
                    saved.add(relay.saveToMediaStore(uri, reserved));
                } catch (Throwable t) {
                    // Failures are joined as name：message lines with a newline only before the
                    // second and later ones, e.g. one failure gives exactly "lost.jpg：" followed
                    // by its message.
                    failed.append(failed.length() > 0 ? "\n" : "").append(uri.getLastPathSegment()).append("：").append(t.getMessage());
                }
            }
            // Runs on the main thread: each saved item is appended to relay.json, and nav.message
            // is set to the failure lines or cleared when all succeeded.
            return () -> {
                PendingWrites items = new PendingWrites(this, 1);
                saved.forEach(items::add);
                nav.message = failed.length() > 0 ? failed.toString() : null;
            };
        }, view.composer);
    }

    // The local plugin picker's file: every plugin the scan finds in it is installed.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns without starting any work.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = data.getData();
        PluginManager manager = nav.plugins;
        nav.work(() -> {
            byte[] bytes;
            // The whole document is read into memory because both the scan and every install use
            // the same bytes.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bytes = StreamHelpers.readBytes(in);
            }
            // Each plugin the scan reports is installed from those bytes with the document uri as
            // its source, which the test reads back as sourceUrl.
            for (Object info : manager.scanDexPlugins(bytes)) {
                manager.installPluginFile(bytes, (PluginInfo) info, uri.toString());
            }
            // Nothing to apply on the main thread; work still recomposes, so the registry list is
            // reread.
            return null;
        }, view.composer);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calls the registered providers, including the one that stores nav.page.
        controller.performSave(outState);
    }
}
