/*
 * Tests PluginManager's install flow against a PluginSource that publishes the sample dex behind a
 * manifest URL. Covered are manifest parsing, installing from the URL with the entry class loaded
 * out of the saved file, and scanning and installing a local dex. Rejection of a bad entry class,
 * replacement by id, and deletion are checked as well. Each check of the stored registry reads it
 * through a fresh manager, so it sees what was written rather than the test manager's memory.
 */
package com.filerelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.filerelay.host.Host;
import com.filerelay.host.PluginSource;
import com.filerelay.plugin.RelayPlugin;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.InstalledPlugin;
import unnamed.PendingWrites;
import unnamed.PluginInfo;
import unnamed.PluginManager;
import unnamed.PluginManifestEntry;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PluginManager manager = new PluginManager(app);
    private final PluginSource source = new PluginSource();
    private final String entry = Host.SAMPLE_ENTRY;

    /**
     * The constructor declares IOException because the source field's initializer runs inside it.
     */
    public PluginsTest() throws IOException {
    }

    /**
     * The source is stopped after each test.
     */
    @After
    public void stop() {
        source.stop();
    }

    /**
     * A new PluginManager reads the registry back from storage, so these assertions cover
     * persisted records.
     */
    private List<InstalledPlugin> registry() {
        return ((PendingWrites) new PluginManager(app).listeners).read().plugins;
    }

    /**
     * Installed plugins are stored as plugins/<id>.dex under the app's files directory.
     */
    private File file(String id) {
        return new File(app.getFilesDir(), "plugins/" + id + ".dex");
    }

    private void install(String id, String version) throws IOException {
        // Every install helper uses the sample dex with the sample entry class; only id and
        // version vary.
        manager.installPluginFile(Host.sampleDex(), new PluginInfo(id, "n", version, "d", entry, 0), null);
    }

    @Test
    public void parseManifest() throws Exception {
        byte[] dex = Host.sampleDex();
        String sha = PluginSource.sha256(dex);
        PluginManifestEntry e = PluginManager.parseManifest(Host.publishSample(source, dex, sha)).get(0);
        assertEquals(List.of("sample", "示例插件", "A sample relay plugin", "1.0", entry, "files/sample.dex", sha),
                List.of(e.id, e.name, e.description, e.version, e.entry, e.file, e.sha256));
        // A blank sha256 value in the manifest parses as null.
        assertEquals(null, PluginManager.parseManifest(Host.publishSample(source, dex, " ")).get(0).sha256);
    }

    @Test
    public void installFromUrl() throws Exception {
        byte[] dex = Host.sampleDex();
        String url = Host.publishSample(source, dex, PluginSource.sha256(dex));
        manager.installFromUrl(PluginManager.parseManifest(url).get(0), url);
        assertTrue(file("sample").exists());
        // The manager's context holds the loaded plugins keyed by id.
        RelayPlugin loaded = ((Map<String, RelayPlugin>) manager.context).get("sample");
        assertEquals("sample", loaded.getId());
        // The entry class comes from the installed file, not from the app's class path.
        assertNotSame(PluginManager.class.getClassLoader(), loaded.getClass().getClassLoader());
        InstalledPlugin p = registry().get(0);
        assertEquals(List.of("sample", "示例插件", "1.0", entry, url), List.of(p.id, p.name, p.version, p.entry, p.sourceUrl));
    }

    @Test
    public void installsScannedLocalDex() throws Exception {
        // A dex packing RelayPlugin and Host alongside the sample still yields exactly one plugin.
        byte[] dex = Host.sampleDex(RelayPlugin.class, Host.class);
        ArrayList<PluginInfo> found = manager.scanDexPlugins(dex);
        assertEquals(1, found.size());
        PluginInfo info = found.get(0);
        assertEquals(List.of("sample", "1.0", entry), List.of(info.id, info.version, info.entry));
        manager.installPluginFile(dex, info, null);
        assertTrue(file("sample").exists());
        assertEquals("示例插件", registry().get(0).name);
    }

    @Test
    public void badEntryClass() throws Exception {
        PluginInfo info = new PluginInfo("bad", "n", "1", "d", "com.filerelay.host.Missing", 0);
        // The failing install leaves no file and no registry record.
        assertEquals("插件入口无效：com.filerelay.host.Missing", assertThrows(IOException.class,
                () -> manager.installPluginFile(Host.sampleDex(), info, null)).getMessage());
        assertFalse(file("bad").exists());
        assertTrue(registry().isEmpty());
        // An update whose entry fails keeps the installed version's file and record.
        install("sample", "1.0");
        PluginInfo update = new PluginInfo("sample", "n", "2.0", "d", info.entry, 0);
        assertThrows(IOException.class, () -> manager.installPluginFile(Host.sampleDex(), update, null));
        // Loading the file directly still gives the sample entry, so the failed update left the
        // old file in place.
        assertEquals("sample", PluginManager.loadPlugin(entry, file("sample").getAbsolutePath()).getId());
        assertEquals("1.0", registry().get(0).version);
    }

    @Test
    public void sameIdReplacesRecord() throws Exception {
        install("sample", "1.0");
        // Reinstalling an id replaces its record rather than adding a second one.
        install("sample", "2.0");
        assertEquals(1, registry().size());
        assertEquals("2.0", registry().get(0).version);
    }

    @Test
    public void deletePlugin() throws Exception {
        install("sample", "1.0");
        install("other", "1.0");
        // Deleting removes the file, the loaded instance and the record, and leaves the other
        // plugin untouched.
        manager.deletePlugin("sample");
        assertFalse(file("sample").exists());
        assertFalse(((Map<?, ?>) manager.context).containsKey("sample"));
        assertEquals(1, registry().size());
        assertEquals("other", registry().get(0).id);
    }
}
