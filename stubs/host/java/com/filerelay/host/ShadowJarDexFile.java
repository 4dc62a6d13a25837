// Host stand-in (Robolectric shadow) for DexFile: a .dex here is a jar; entries() lists its classes.
package com.filerelay.host;

import dalvik.system.DexFile;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

@Implements(DexFile.class)
public class ShadowJarDexFile extends ShadowDexFile {
    private ZipFile zip;

    // DexFile(File) and DexFile(String) both end here.
    @Implementation
    protected void __constructor__(String fileName, ClassLoader loader,
            @ClassName("[Ldalvik.system.DexPathList$Element;") Object elements) throws IOException {
        // The loader and elements are ignored; a genuine dex file, not being a zip, throws
        // IOException here where DexFile would open it.
        zip = new ZipFile(fileName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        ArrayList<String> names = new ArrayList<>();
        for (ZipEntry entry : Collections.list(zip.entries())) {
            String name = entry.getName();
            if (name.endsWith(".class")) {
                names.add(name.substring(0, name.length() - 6).replace('/', '.'));
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() throws IOException {
        zip.close();
    }
}
