// Host stand-in for the device's MediaStore provider ("media"): rows in memory, file bytes in the cache dir.
package com.filerelay.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    private final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri collection, ContentValues values) {
        Uri row = ContentUris.withAppendedId(collection, nextId++);
        rows.put(row, new ContentValues(values));
        return row;
    }

    // A collection uri gives its rows, a row uri that row.
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Selection, arguments and sort order are ignored here, unlike MediaStore, which filters
        // and sorts by them; matching rows come back in insertion order.
        rows.forEach((row, values) -> {
            if (row.equals(uri) || row.toString().startsWith(uri + "/")) {
                Object[] cells = new Object[projection.length];
                for (int i = 0; i < cells.length; i++) {
                    cells[i] = values.get(projection[i]);
                }
                cursor.addRow(cells);
            }
        });
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues row = rows.get(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        file(uri).delete();
        return rows.remove(uri) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, where MediaStore reports a MIME type for its uris.
        return null;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!rows.containsKey(uri)) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    private File file(Uri row) {
        return new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(row));
    }
}
