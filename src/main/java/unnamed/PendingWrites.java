/*
 * Keeps one JSON object of the form version plus a rows array in a file under filesDir, and maps
 * its rows to InstalledPlugin records (read and write, kind 0) or SavedItem records (items, add,
 * remove, clear, kind 1). Every public method loads the whole file or rewrites it whole, so add
 * and remove are read-modify-write cycles. A missing file loads as an empty object, which makes
 * read return an empty registry with version "1" and items an empty list.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// JSON file store in filesDir: kind 0 = plugin registry (plugins.json), kind 1 = relay saved items (relay.json).
// Each call reads or writes the file, so every instance sees the same data; callers synchronize on the instance.
public final class PendingWrites {
    private final File file;

    public PendingWrites(Context context, int kind) {
        // Any kind other than 0 selects relay.json.
        this.file = new File(context.getFilesDir(), kind == 0 ? "plugins.json" : "relay.json");
    }

    public PluginRegistry read() {
        JSONObject root = load();
        ArrayList<InstalledPlugin> list = new ArrayList<>();
        for (JSONObject o : rows(root)) {
            list.add(new InstalledPlugin(stringOrNull(o, "id"), stringOrNull(o, "name"), stringOrNull(o, "version"),
                    stringOrNull(o, "description"), stringOrNull(o, "entry"), stringOrNull(o, "sourceUrl"),
                    o.optBoolean("enabled"), o.optLong("installedAt")));
        }
        String version = stringOrNull(root, "version");
        // "1" is used when the file or its version key is absent, e.g. before the first write.
        return new PluginRegistry(version == null ? "1" : version, list);
    }

    public void write(PluginRegistry registry) {
        ArrayList<Map<String, Object>> rows = new ArrayList<>();
        for (InstalledPlugin p : registry.plugins) {
            rows.add(map("id", p.id, "name", p.name, "version", p.version, "description", p.description,
                    "entry", p.entry, "sourceUrl", p.sourceUrl, "enabled", p.enabled, "installedAt", p.installedAtMillis));
        }
        save(registry.version, rows);
    }

    public List<SavedItem> items() {
        ArrayList<SavedItem> list = new ArrayList<>();
        for (JSONObject o : rows(load())) {
            list.add(new SavedItem(stringOrNull(o, "uri"), stringOrNull(o, "name"), stringOrNull(o, "mimeType"),
                    stringOrNull(o, "folder"), o.optLong("size"), o.optLong("savedAt")));
        }
        return list;
    }

    public void add(SavedItem item) {
        List<SavedItem> list = items();
        // Appended at the end, so items() lists in the order added; a duplicate uri is stored a
        // second time, not merged.
        list.add(item);
        saveItems(list);
    }

    public void remove(String uri) {
        List<SavedItem> list = items();
        // Drops every row with this uri, so duplicates go together; an unknown uri rewrites the
        // file unchanged.
        list.removeIf(i -> i.uri.equals(uri));
        saveItems(list);
    }

    public void clear() {
        saveItems(new ArrayList<>());
    }

    private void saveItems(List<SavedItem> items) {
        ArrayList<Map<String, Object>> rows = new ArrayList<>();
        for (SavedItem i : items) {
            rows.add(map("uri", i.uri, "name", i.name, "mimeType", i.mimeType, "folder", i.folder, "size", i.size,
                    "savedAt", i.savedAtMillis));
        }
        // Relay rows pass a null version, since only read() looks for one.
        save(null, rows);
    }

    private JSONObject load() {
        try {
            // Unreadable bytes surface as UncheckedIOException and malformed JSON as
            // IllegalStateException, so callers only ever see unchecked failures.
            return file.exists()
                    ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : new JSONObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(String version, List<Map<String, Object>> rows) {
        try {
            // Replaces the file's whole content with the UTF-8 JSON text.
            Files.write(file.toPath(), new JSONObject(map("version", version, "rows", rows)).toString()
                    .getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<JSONObject> rows(JSONObject root) {
        ArrayList<JSONObject> list = new ArrayList<>();
        JSONArray a = root.optJSONArray("rows");
        // The a != null test in the loop condition makes a file without rows, such as a new one,
        // give an empty list.
        for (int i = 0; a != null && i < a.length(); i++) {
            list.add(a.optJSONObject(i));
        }
        return list;
    }

    private static String stringOrNull(JSONObject o, String key) {
        // isNull is true for a missing key and for an explicit JSON null, so both read as null
        // rather than optString's empty string.
        return o.isNull(key) ? null : o.optString(key);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        LinkedHashMap<String, Object> m = new LinkedHashMap<>();
        // Arguments are taken as key, value pairs; an odd count fails at keysAndValues[i + 1].
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
