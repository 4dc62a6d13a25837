// Host setup for tests and the launcher: media provider, share source, and packing classes into a ".dex" (a jar).
package com.filerelay.host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.robolectric.Robolectric;

public final class Host {
    // Replaces Robolectric's media provider and installs the share source, which it returns.
    public static ShareProvider install() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        return Robolectric.setupContentProvider(ShareProvider.class, ShareProvider.AUTHORITY);
    }

    // A jar of the given classes, read from the class path: the host's form of a .dex.
    public static byte[] dex(Class<?>... classes) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream jar = new ZipOutputStream(bytes)) {
            for (Class<?> c : classes) {
                String path = c.getName().replace('.', '/') + ".class";
                jar.putNextEntry(new ZipEntry(path));
                try (InputStream in = c.getResourceAsStream("/" + path)) {
                    in.transferTo(jar);
                }
                jar.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
