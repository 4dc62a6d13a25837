// Stand-in for androidx.startup's InitializationProvider: runs the initializers named in its meta-data.
package com.filerelay;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import unnamed.PluginManager;
import unnamed.StartupException;

public final class StartupProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // No null check here: a null context fails with NullPointerException, where
        // androidx.startup throws StartupException.
        Context context = getContext();
        try {
            PluginManager.getInstance(context).discoverInitializers(context.getPackageManager()
                    .getProviderInfo(new ComponentName(context, getClass()), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StartupException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
