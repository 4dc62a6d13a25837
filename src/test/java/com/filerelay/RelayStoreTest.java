/*
 * Tests saving a shared item into MediaStore through Multi.saveToMediaStore. The MIME type chooses
 * Pictures, Movies or Download, each with a "中转站" folder. A name is picked that avoids the
 * folder's MediaStore rows, the relay's own records and the caller's reserved names. The type
 * comes from the extension when missing or generic, and a failed copy leaves no row behind. Each
 * test installs a fresh ShareProvider, and the save helper passes an empty reservation map.
 */
package com.filerelay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import com.filerelay.host.Host;
import com.filerelay.host.ShareProvider;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Multi;
import unnamed.PendingWrites;
import unnamed.SavedItem;

@RunWith(RobolectricTestRunner.class)
public class RelayStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private final byte[] bytes = {1, 2, 3};
    private ShareProvider share;
    private Multi relay;

    @Before
    public void setUp() {
        share = Host.install();
        relay = new Multi(app);
    }

    private SavedItem save(String name, String type) throws IOException {
        // The reservation map starts empty, so only MediaStore rows and relay records block a
        // name.
        return relay.saveToMediaStore(share.put(name, type, bytes), new LinkedHashMap());
    }

    @Test
    public void savesImageUnderUniqueName() throws Exception {
        SavedItem first = save("a.jpg", "image/jpeg");
        assertEquals(List.of("a.jpg", "image/jpeg", "Pictures/中转站", 3L),
                List.of(first.name, first.mimeType, first.folder, first.size));
        Uri row = Uri.parse(first.uri);
        try (Cursor c = resolver.query(row, new String[] {"_display_name", "relative_path", "is_pending"}, null, null, null);
                InputStream in = resolver.openInputStream(row)) {
            c.moveToFirst();
            // The stored relative path ends in "/" while SavedItem's folder does not. is_pending
            // is 0 once the copy has finished.
            assertEquals(List.of("a.jpg", "Pictures/中转站/", 0), List.of(c.getString(0), c.getString(1), c.getInt(2)));
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // Taken names: the folder's MediaStore rows, the relay's records (a.jpg, its row gone) and the caller's reserved names.
        assertEquals("a (1).jpg", save("a.jpg", "image/jpeg").name);
        resolver.delete(row, null, null);
        new PendingWrites(app, 1).add(first);
        // "a (1).jpg" still has a row and "a.jpg" is still recorded, so the next free name is "a
        // (2).jpg".
        assertEquals("a (2).jpg", save("a.jpg", "image/jpeg").name);
        // Reservations are keyed by the relative path with its trailing "/".
        LinkedHashMap reserved = new LinkedHashMap(Map.of("Pictures/中转站/", new LinkedHashSet<>(Set.of("b.jpg"))));
        assertEquals("b (1).jpg", relay.saveToMediaStore(share.put("b.jpg", "image/jpeg", bytes), reserved).name);
    }

    @Test
    public void typeFromExtension() throws Exception {
        // With no type given, the upper-case ".PNG" still maps to image/png.
        SavedItem photo = save("Photo.PNG", null);
        assertEquals(List.of("image/png", "Pictures/中转站"), List.of(photo.mimeType, photo.folder));
        // A generic application/octet-stream type is replaced by the extension's video/mp4, which
        // then picks Movies.
        SavedItem clip = save("clip.mp4", "application/octet-stream");
        assertEquals(List.of("video/mp4", "Movies/中转站"), List.of(clip.mimeType, clip.folder));
    }

    @Test
    public void unknownTypeGoesToDownload() throws Exception {
        SavedItem item = save("data.zzq", null);
        assertEquals(List.of("application/octet-stream", "Download/中转站"), List.of(item.mimeType, item.folder));
    }

    @Test
    public void failedCopyDeletesRow() throws Exception {
        // The shared item has no bytes, so the copy fails.
        Uri lost = share.put("lost.jpg", "image/jpeg", null);
        assertEquals("无法读取源文件或写入中转文件", assertThrows(IOException.class,
                () -> relay.saveToMediaStore(lost, new LinkedHashMap())).getMessage());
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_display_name"}, null, null, null)) {
            // The Images table is empty afterwards: the row created for the failed copy was
            // deleted.
            assertEquals(0, c.getCount());
        }
    }
}
