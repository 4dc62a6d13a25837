package com.filerelay;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import unnamed.PluginManager;
import unnamed.Initializer;

// Startup initializer (named in the manifest) that creates the app's PluginManager.
public final class PluginManagerInitializer implements Initializer {
    @Override
    public List<Class<?>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        return new PluginManager((Application) context.getApplicationContext());
    }
}
