package com.filerelay;

import android.app.Activity;
import android.os.Bundle;

import unnamed.Closeables;
import unnamed.Composer;
import unnamed.KeyValuePair;
import unnamed.LifecyclePhase;
import unnamed.Multi;
import unnamed.PluginPageLambdas;
import unnamed.Screens;
import unnamed.StateOwner;
import unnamed.StateRegistryCore;
import unnamed.Unit;
import unnamed.a4;

// The launcher activity: composes the app's root and keeps the page through the saved-state registry.
public final class MainActivity extends Activity {
    public final Screens.Nav nav = new Screens.Nav(this);
    private final StateOwner owner = new StateOwner();
    private final Multi controller = new Multi(new StateRegistryCore(owner), 18);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.performRestore(savedInstanceState);
        Multi registry = (Multi) controller.second;
        registry.registerProvider("page", () -> Closeables.bundleOf(new KeyValuePair("page", nav.page)));
        Bundle saved = registry.consumeRestoredState("page");
        if (saved != null) {
            nav.page = saved.getInt("page");
        }
        owner.lifecycle.currentState = LifecyclePhase.CREATED;
        a4 view = new a4(this);
        setContentView(view);
        view.setContent((composer, changed) -> {
            ((Composer) composer).provide(Screens.nav, nav, () -> new PluginPageLambdas(16, (byte) 0).invoke(composer, changed));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.performSave(outState);
    }
}
