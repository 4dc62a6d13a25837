// Host stand-in for another app's file-sharing provider: answers _display_name and _size, opens the bytes.
package com.filerelay.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ShareProvider extends ContentProvider {
    public static final String AUTHORITY = "com.filerelay.host.share";
    private final Map<String, String> types = new HashMap<>();

    // Shares bytes under a name with a type (null: none reported); null bytes give a file that cannot be opened.
    public synchronized Uri put(String name, String type, byte[] bytes) throws IOException {
        types.put(name, type);
        if (bytes != null) {
            Files.write(file(name).toPath(), bytes);
        }
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(name).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String name = uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(projection);
        if (types.containsKey(name)) {
            Object[] cells = new Object[projection.length];
            for (int i = 0; i < cells.length; i++) {
                cells[i] = projection[i].equals("_display_name") ? name
                        : projection[i].equals("_size") ? file(name).length() : null;
            }
            cursor.addRow(cells);
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        return types.get(uri.getLastPathSegment());
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri.getLastPathSegment());
        // The mode is ignored, the file always opens read-only, and a missing file gives null
        // where Android's openFile contract calls for a FileNotFoundException.
        return file.exists() ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    private File file(String name) {
        return new File(getContext().getCacheDir(), "share-" + name);
    }
}
