// Host setup for tests and the launcher: media provider, share source, and the sample plugin's ".dex" (a jar).
package com.filerelay.host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.robolectric.Robolectric;

public final class Host {
    // The sample plugin's manifest fields; its class is only in the .dex the build packs.
    public static final String SAMPLE_ENTRY = "com.filerelay.sample.SamplePlugin";

    // Replaces Robolectric's media provider and installs the share source, which it returns.
    public static ShareProvider install() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        return Robolectric.setupContentProvider(ShareProvider.class, ShareProvider.AUTHORITY);
    }

    // The sample plugin's .dex (target/sample-plugin.dex), with the given class-path classes packed in beside it.
    public static byte[] sampleDex(Class<?>... more) throws IOException {
        byte[] sample = Files.readAllBytes(Path.of(System.getProperty("sample.plugin.dex")));
        if (more.length == 0) {
            return sample;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream jar = new ZipOutputStream(bytes);
                ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(sample))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                jar.putNextEntry(new ZipEntry(entry.getName()));
                in.transferTo(jar);
            }
            for (Class<?> c : more) {
                String path = c.getName().replace('.', '/') + ".class";
                jar.putNextEntry(new ZipEntry(path));
                try (InputStream cls = c.getResourceAsStream("/" + path)) {
                    cls.transferTo(jar);
                }
            }
        }
        return bytes.toByteArray();
    }

    // Publishes the sample plugin's manifest entry and the given file on the source; returns the manifest URL.
    public static String publishSample(PluginSource source, byte[] dex, String sha256) {
        return source.publish("sample", "示例插件", "A sample relay plugin", "1.0", SAMPLE_ENTRY, dex, sha256);
    }
}
