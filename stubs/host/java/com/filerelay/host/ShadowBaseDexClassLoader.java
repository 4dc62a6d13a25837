// Host stand-in (Robolectric shadow): a .dex here is a jar of classes; findClass defines them from the jar.
package com.filerelay.host;

import dalvik.system.BaseDexClassLoader;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BaseDexClassLoader.class)
public class ShadowBaseDexClassLoader {
    private JarLoader jar;

    @Implementation
    protected void __constructor__(String dexPath, String librarySearchPath, ClassLoader parent,
            ClassLoader[] sharedLibraryLoaders, ClassLoader[] sharedLibraryLoadersAfter, boolean isTrusted) {
        jar = new JarLoader(dexPath, parent);
    }

    // Reached by loadClass once the parent fails.
    @Implementation
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        return jar.loadClass(name);
    }

    // ClassLoader.defineClass is protected, so the jar's classes are defined by this helper loader.
    static final class JarLoader extends ClassLoader {
        private final String path;

        JarLoader(String path, ClassLoader parent) {
            super(parent);
            this.path = path;
        }

        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            try (ZipFile zip = new ZipFile(path)) {
                ZipEntry entry = zip.getEntry(name.replace('.', '/') + ".class");
                if (entry == null) {
                    throw new ClassNotFoundException(name);
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(name, bytes, 0, bytes.length);
                }
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
