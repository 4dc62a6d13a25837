package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Trace;
import android.util.SparseArray;

import com.filerelay.R;
import com.filerelay.plugin.RelayPlugin;

import dalvik.system.DexClassLoader;
import dalvik.system.DexFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PluginManager implements Applier {
    public static volatile PluginManager instance = null;
    public static final Object lock = new Object();

    public Object cache;
    public Object listeners;
    public Object context;

    public PluginManager() {
    }
    public PluginManager(Object cache, Object listeners, Object context) {
        this.cache = cache;
        this.listeners = listeners;
        this.context = context;
    }
    public PluginManager(CheckedState m, PluginManager next) {
        this.cache = m;
        this.listeners = next;
        this.context = m.d;
    }
    public PluginManager(UiNode root) {
        this.cache = root;
        this.listeners = new ArrayList<>();
        this.context = root;
    }
    public PluginManager(int size) {
        switch (size) {
            case 12:
                this.cache = new AtomicReference(ThreadMap.EMPTY);
                this.listeners = new Object();
                break;
            case 14:
                this.cache = new WeakHashMap();
                this.listeners = new WeakHashMap();
                this.context = new WeakHashMap();
                break;
            default:
                context = new HashMap(28);

        }
    }
    public static PluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    PluginManager manager = new PluginManager();
                    manager.context = context.getApplicationContext();
                    manager.listeners = new HashSet<>();
                    manager.cache = new HashMap<>();
                    instance = manager;
                }
            }
        }
        return instance;
    }
    public static byte[] downloadBytes(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }

            InputStream input = connection.getInputStream();
            byte[] bytes;
            try {
                bytes = StreamHelpers.readBytes(input);
            } catch (Throwable th) {
                Closeables.closeFinally(input, th);
                throw th;
            }
            input.close();
            return bytes;
        } finally {
            connection.disconnect();
        }
    }
    public static RelayPlugin loadPlugin(String className, String dex) throws IOException,
            ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {

        ClassLoader loader = new DexClassLoader(dex, null, null, PluginManager.class.getClassLoader());

        Class<?> clazz = loader.loadClass(className);

        Constructor<?> constructor = clazz.getDeclaredConstructor();

        Object instance = constructor.newInstance();

        if (instance instanceof RelayPlugin)
            return (RelayPlugin) instance;
        throw new IOException("入口类未实现 RelayPlugin 接口");
    }
    public static ArrayList<PluginManifestEntry> parseManifest(String urlStr) throws IOException, JSONException {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = downloadBytes(urlStr);
        String text = new String(bytes, charset);
        JSONObject root = new JSONObject(text);
        JSONArray array = root.getJSONArray("plugins");

        IndexRange indices = RangeFactory.create(0, array.length());
        ArrayList list = new ArrayList<>(SizeHelpers.sizeOrDefault(indices));

        Iterator iterator = indices.iterator();
        while (true) {
            IntProgressionIterator ite = (IntProgressionIterator) iterator;
            if (!ite.f) {
                break;
            }
            int i = ite.nextInt();
            JSONObject obj = array.getJSONObject(i);

            String id = obj.getString("id");

            String name = obj.getString("name");

            String desc = obj.optString("description", "");

            String ver = obj.optString("version", "");

            String entry = obj.getString("entry");

            String file = obj.getString("file");

            String sha = obj.optString("sha256", "");

            // a blank checksum means the download is not verified
            if (StringHelpers.isBlank(sha)) sha = null;

            list.add(new PluginManifestEntry(id, name, desc, ver, entry, file, sha));

        }
        return list;
    }
    public void dispatchPointerEvent(PointerEvent event) {
        PointerInteropFilter pointerHandler = (PointerInteropFilter) this.context;
        List<PointerInputChange> changes = event.a;
        for (int i = 0; i < changes.size(); i++) {
            if (((PointerInputChange) changes.get(i)).b()) {
                if ((DispatchToViewState) this.listeners == DispatchToViewState.Dispatching) {
                    LayoutCoordinates coordinates = (LayoutCoordinates) this.cache;
                    if (coordinates == null) {
                        Failures.illegalState("layoutCoordinates not set");
                        return;
                    }
                    long internalPointerCurrent = coordinates.Q(0L);
                    PointerInteropUtils.v(event, internalPointerCurrent, new TouchEventForwarder(25, pointerHandler), true);
                }
                this.listeners = DispatchToViewState.NotDispatching;
                return;
            }
        }
        LayoutCoordinates coordinates2 = (LayoutCoordinates) this.cache;
        if (coordinates2 != null) {
            long internalPointerCurrent2 = coordinates2.Q(0L);
            PointerInteropUtils.v(event, internalPointerCurrent2, new DispatchStateUpdater(24, this, pointerHandler), false);
            if ((DispatchToViewState) this.listeners == DispatchToViewState.Dispatching) {
                int size = changes.size();
                for (int i2 = 0; i2 < size; i2++) {
                    PointerInputChange change = (PointerInputChange) changes.get(i2);
                    change.a();
                }
                InternalPointerEvent eventState = event.b;
                if (eventState != null) {
                    eventState.b = !pointerHandler.c;
                }
            }
            return;
        }
        Failures.illegalState("layoutCoordinates not set");
    }
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
    public Object segmentText(CharSequence charSequence, int start, int end, int maxCount, boolean includeAll, ValueProvider callback) {
        ProcessorStateMachine state = new ProcessorStateMachine((EmojiNode) ((MetadataRepo) this.listeners).c);
        int codePointAt = Character.codePointAt(charSequence, start);
        int position = start;
        boolean shouldSegment = true;
        int segmentCount = 0;

        outer:
        while (true) {
            int segmentStart = position;
            while (position < end && segmentCount < maxCount && shouldSegment) {
                SparseArray children = state.c.a;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(codePointAt);
                }
                // 1: no match at the segment start, 2: keep matching, 3: match complete
                int action;
                if (state.a != 2) {
                    if (next == null) {
                        state.a();
                        action = 1;
                    } else {
                        state.a = 2;
                        state.c = next;
                        state.f = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    state.c = next;
                    state.f++;
                    action = 2;
                } else if (codePointAt == 65038) {
                    state.a();
                    action = 1;
                } else if (codePointAt != 65039) {
                    EmojiNode current = state.c;
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (state.b()) {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            } else {
                                state.a();
                                action = 1;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.e = codePointAt;

                switch (action) {
                    case 1:
                        int codePointSize = Character.codePointAt(charSequence, segmentStart);
                        position = segmentStart + Character.charCount(codePointSize);
                        if (position < end) {
                            codePointAt = Character.codePointAt(charSequence, position);
                        }
                        continue outer;
                    case 2:
                        position += Character.charCount(codePointAt);
                        if (position < end) {
                            codePointAt = Character.codePointAt(charSequence, position);
                        }
                        break;
                    case 3:
                        SpanInfo matched = state.d.b;
                        if (includeAll || !hasGlyph(charSequence, segmentStart, position, matched)) {
                            shouldSegment = callback.handleSpan(charSequence, segmentStart, position, matched);
                            segmentCount++;
                        }
                        continue outer;
                    default:
                }
            }
            if (state.a == 2) {
                EmojiNode node = state.c;
                if (node.b != null && (state.f > 1 || state.b()) && segmentCount < maxCount && shouldSegment) {
                    if (!includeAll) {
                        SpanInfo pending = state.c.b;
                        if (hasGlyph(charSequence, segmentStart, position, pending)) {
                            return callback.getResult();
                        }
                    }
                    SpanInfo last = state.c.b;
                    callback.handleSpan(charSequence, segmentStart, position, last);
                }
            }
            return callback.getResult();
        }
    }
    public void setThreadValue(Object obj) {
        long id = Threads.currentThreadId();
        if (id == Threads.mainThreadId) {
            this.context = obj;
            return;
        }
        synchronized (this.listeners) {
            ThreadMap values = (ThreadMap) ((AtomicReference) this.cache).get();
            int index = values.a(id);
            if (index >= 0) {
                values.c[index] = obj;
                return;
            }
            ThreadMap put = values.b(id, obj);
            ((AtomicReference) this.cache).set(put);
        }
    }
    public void setCurrentConfig(AnimationConfig config) {
        ((AnimationStateHolder) context).d.c = config;
    }
    public void setCurrentSource(AnimationSource source) {
        ((AnimationStateHolder) this.context).d.a = source;
    }
    public void setCurrentTarget(AnimationTarget target) {
        ((AnimationStateHolder) this.context).d.b = target;
    }
    public void setCurrentDuration(long duration) {
        ((AnimationStateHolder) this.context).d.d = duration;
    }
    public void removeCurrentListener() {
        MutableScatterMap storage = (MutableScatterMap) this.cache;
        String address = (String) this.listeners;
        List<SaveableValueProvider> list = (List<SaveableValueProvider>) storage.j(address);
        if (list != null) {
            list.remove((SaveableValueProvider) this.context);
        }
        if (list != null && !list.isEmpty()) {
            storage.l(address, list);
        }
    }
    public void clearAndReset() {
        ((ArrayList) this.listeners).clear();
        this.context = this.cache;
        ((UiNode) this.cache).Q();
    }
    public void discoverInitializers(Bundle bundle) {
        HashSet<Class<? extends Initializer>> initializers = (HashSet<Class<? extends Initializer>>) this.listeners;

        Context context = (Context) this.context;
        String reference = context.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            HashSet<Class<?>> discovered = new HashSet<>();
            for (String key : bundle.keySet()) {
                if (reference.equals(bundle.getString(key, null))) {

                    Class<?> clazz = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        Class<Initializer> providerClass = (Class<Initializer>) clazz;
                        initializers.add(providerClass);
                    }
                }
            }
            for (Class<?> initializer : initializers) {
                initializeComponent(initializer, discovered);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }
    @Override
    public void c(int index, Object obj) {
        UiNode node = (UiNode) obj;
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.B(index, node);
    }
    @Override
    public void d(Object obj) {
        ((ArrayList) this.listeners).add(this.context);
        this.context = obj;
    }
    @Override
    public void e() {
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.a();
    }
    @Override
    public void f(int index, Object obj) {
        UiNode node = (UiNode) obj;
    }
    @Override
    public void g(int from, int to, int count) {
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.L(from, to, count);
    }

    @Override
    public Object h() {
        return this.context;
    }
    @Override
    public void i(int index, int count) {
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.R(index, count);
    }
    public Object initializeComponent(Class<?> componentClass, HashSet<Class<?>> hashSet) {
        HashMap<Class<?>, Object> objectHashMap = (HashMap<Class<?>, Object>) this.cache;
        boolean enabled = Trace.isEnabled();
        try {
            if (enabled) {
                String name = componentClass.getSimpleName();
                Trace.beginSection(name);
            }
            if (hashSet.contains(componentClass)) {
                String name2 = componentClass.getName();
                String message = "Cannot initialize " + name2 + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (objectHashMap.containsKey(componentClass)) {
                return objectHashMap.get(componentClass);
            }
            hashSet.add(componentClass);
            try {
                Constructor<?> constructor = componentClass.getDeclaredConstructor();
                Object newInstance = constructor.newInstance();
                Initializer provider = (Initializer) newInstance;
                List<Class<?>> dependencies = provider.a();
                if (!dependencies.isEmpty()) {
                    for (Class<?> dependency : dependencies) {
                        if (!objectHashMap.containsKey(dependency)) {
                            initializeComponent(dependency, hashSet);
                        }
                    }
                }
                Context context = (Context) this.context;
                Object create = provider.b(context);
                hashSet.remove(componentClass);
                objectHashMap.put(componentClass, create);
                return create;
            } catch (Throwable th) {
                throw new StartupException(th);
            }
        } finally {
            Trace.endSection();
        }
    }
    public Object getThreadValue() {
        long id = Threads.currentThreadId();
        if (id == Threads.mainThreadId) {
            return this.context;
        }
        ThreadMap requestedValues = (ThreadMap) ((AtomicReference) this.cache).get();
        int index = requestedValues.a(id);
        if (index >= 0) {
            return requestedValues.c[index];
        }
        return null;
    }
    public AnimationConfig getCurrentConfig() {
        return ((AnimationStateHolder) this.context).d.c;
    }
    @Override
    public void o() {
        ArrayList<Object> list = (ArrayList<Object>) this.listeners;
        this.context = list.remove(list.size() - 1);
    }
    public long getCurrentDuration() {
        return ((AnimationStateHolder) this.context).d.d;
    }
    public boolean hasGlyph(CharSequence sequence, int start, int end, SpanInfo glyph) {
        if ((glyph.c & 3) == 0) {
            DefaultGlyphChecker glyphChecker = (DefaultGlyphChecker) this.context;
            MetadataItem metadata = glyph.b();
            int offset = metadata.a(8);
            if (offset != 0) {
                ((ByteBuffer) metadata.g).getShort(offset + metadata.d);
            }
            ThreadLocal<StringBuilder> builderThreadLocal = DefaultGlyphChecker.b;
            if (builderThreadLocal.get() == null) {
                builderThreadLocal.set(new StringBuilder());
            }
            StringBuilder stringBuilder = builderThreadLocal.get();
            stringBuilder.setLength(0);
            while (start < end) {
                stringBuilder.append(sequence.charAt(start));
                start++;
            }
            Paint paint = glyphChecker.a;
            String str = stringBuilder.toString();
            boolean hasGlyph = paint.hasGlyph(str);
            // keep bit 4, store 2 when the glyph exists and 1 when it does not
            int check = glyph.c & 4;
            int result = hasGlyph ? check | 2 : check | 1;
            glyph.c = result;
        }
        return (glyph.c & 3) == 2;
    }
    public KeyboardActions getKeyboardActions() {
        KeyboardActions actions = (KeyboardActions) this.listeners;
        if (actions != null) {
            return actions;
        }
        Failures.uninitializedProperty("keyboardActions");
        throw null;
    }
    public ArrayList scanDexPlugins(byte[] dexBytes) throws IOException {
        File dir = (File) this.cache;
        File temp = new File(dir, "inspect.dex");

        FileOutputStream fos = new FileOutputStream(temp);
        try {
            fos.write(dexBytes);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(fos, th);
            }
        }
        fos.close();
        temp.setReadOnly();

        ArrayList list = new ArrayList();
        DexFile dexFile = null;
        try {
            ClassLoader loader =
                    new DexClassLoader(temp.getAbsolutePath(), null, null, PluginManager.class.getClassLoader());

            dexFile = new DexFile(temp);
            Enumeration<String> names = dexFile.entries();
            while (names.hasMoreElements()) {
                String className = names.nextElement();

                Object loaded;
                try {
                    loaded = Class.forName(className, false, loader);
                } catch (Throwable th) {
                    loaded = new FailureResult(th);
                }

                if (loaded instanceof FailureResult) {
                    loaded = null;
                }
                Class<?> clazz = (Class<?>) loaded;
                if (clazz == null) continue;

                if (RelayPlugin.class.isAssignableFrom(clazz)
                        && !clazz.isInterface()
                        && !Modifier.isAbstract(clazz.getModifiers())) {

                    Object created;
                    try {
                        Object instance = clazz.getDeclaredConstructor().newInstance();

                        created = instance instanceof RelayPlugin ? (RelayPlugin) instance : null;
                    } catch (Throwable th) {
                        created = new FailureResult(th);
                    }

                    if (created instanceof FailureResult) {
                        created = null;
                    }
                    RelayPlugin plugin = (RelayPlugin) created;
                    if (plugin == null) continue;

                    list.add(
                            new PluginInfo(
                                    Objects.requireNonNull(plugin.getId()),
                                    Objects.requireNonNull(plugin.getName()),
                                    Objects.requireNonNull(plugin.getVersion()),
                                    Objects.requireNonNull(plugin.getDescription()),
                                    Objects.requireNonNull(className),
                                    plugin.getPreviewMode()));
                }
            }
        } catch (Throwable e) {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Throwable ignored) {
                }
            }
            temp.delete();
            throw e;
        }

        try {
            dexFile.close();
        } catch (Throwable ignored) {
        }
        temp.delete();
        return list;
    }

    public InstalledPlugin installFromUrl(PluginManifestEntry descriptor, String manifestUrl) throws IOException, NoSuchAlgorithmException {
        String downloadUrl;
        Object resolved;
        String file = descriptor.file;
        // relative file paths are resolved against the manifest URL
        if (!file.startsWith("http://") && !file.startsWith("https://")) {
            try {
                resolved = new URI(manifestUrl).resolve(file).toString();
            } catch (Throwable th) {
                resolved = new FailureResult(th);
            }
            if (FailureResult.exceptionOrNull(resolved) == null) {
                downloadUrl = (String) resolved;
            } else {
                int slash = StringHelpers.lastIndexOf(manifestUrl, '/');
                if (slash >= 0) {
                    downloadUrl = manifestUrl.substring(0, slash + 1).concat(file);
                } else {
                    downloadUrl = file;
                }
            }
        } else {
            downloadUrl = file;
        }
        byte[] bytes = downloadBytes(downloadUrl);
        String expectedSha = descriptor.sha256;
        if (expectedSha != null) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(bytes);

            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int loop = 0;
            for (byte b : hash) {
                loop++;
                if (loop > 1) {
                    sb.append((CharSequence) "");
                }
                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[] {Byte.valueOf(b)}, 1)));
            }
            sb.append((CharSequence) "");
            String actualSha = sb.toString();
            if (!actualSha.equalsIgnoreCase(expectedSha)) {
                throw new IOException("文件校验失败（SHA-256 与清单不一致）");
            }
        }
        PluginInfo plugin = new PluginInfo(
                descriptor.id,
                descriptor.name,
                descriptor.version,
                descriptor.description,
                descriptor.entry,
                -1
        );
        return installPluginFile(bytes, plugin, manifestUrl);
    }

    public InstalledPlugin installPluginFile(byte[] dexBytes, PluginInfo plugin, String sourceUrl) {
        try {
            String id = Flows.safeFileName(plugin.id);
            File target = new File((File) this.cache, id + ".dex");
            File tmp = new File((File) this.cache, id + ".dex.tmp");
            File old = new File((File) this.cache, id + ".dex.old");

            java.io.FileOutputStream outputStream = new java.io.FileOutputStream(tmp);
            try {
                outputStream.write(dexBytes);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    Closeables.closeFinally(outputStream, th2);
                }
            }
            outputStream.close();
            tmp.setReadOnly();
            old.delete();
            if (target.exists() && !target.renameTo(old)) {
                tmp.delete();
                throw new IOException("无法替换旧版本，请先删除已安装的同名插件");
            }
            if (!tmp.renameTo(target)) {
                old.renameTo(target);
                tmp.delete();
                throw new IOException("无法保存插件文件");
            }
            target.setReadOnly();
            RelayPlugin installedInstance;
            try {
                String path = target.getAbsolutePath();
                installedInstance = loadPlugin(plugin.entry, path);
            } catch (Throwable th3) {
                target.delete();
                old.renameTo(target);
                String reason = th3.getMessage();
                if (reason == null) {
                    reason = th3.getClass().getSimpleName();
                }
                throw new IOException("插件入口无效：" + reason);
            }
            old.delete();
            LinkedHashMap<String, RelayPlugin> ids = (LinkedHashMap<String, RelayPlugin>) this.context;
            ids.put(id, installedInstance);

            InstalledPlugin entry = new InstalledPlugin(
                    id,
                    plugin.name,
                    plugin.version,
                    plugin.description,
                    plugin.entry,
                    sourceUrl,
                    true,
                    System.currentTimeMillis()
            );
            PendingWrites pendingWrites = (PendingWrites) this.listeners;
            synchronized (pendingWrites) {
                PluginRegistry registry = pendingWrites.read();
                String version = registry.version;
                Iterable<InstalledPlugin> plugins = registry.plugins;
                // replace any earlier record with the same id
                ArrayList temp = new ArrayList();
                for (Object item : plugins) {
                    Object itemEntry = (InstalledPlugin) item;
                    if (!((InstalledPlugin) itemEntry).id.equals(entry.id)) {
                        temp.add(item);
                    }
                }
                ArrayList updated = CollectionHelpers.plus(temp, entry);
                pendingWrites.write(new PluginRegistry(version, updated));
            }
            return entry;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    // removes an installed plugin (id as recorded): its file, its loaded instance and its registry record
    public void deletePlugin(String id) {
        new File((File) this.cache, id + ".dex").delete();
        LinkedHashMap<String, RelayPlugin> ids = (LinkedHashMap<String, RelayPlugin>) this.context;
        ids.remove(id);
        PendingWrites pendingWrites = (PendingWrites) this.listeners;
        synchronized (pendingWrites) {
            PluginRegistry registry = pendingWrites.read();
            ArrayList temp = new ArrayList();
            for (InstalledPlugin item : registry.plugins) {
                if (!item.id.equals(id)) {
                    temp.add(item);
                }
            }
            pendingWrites.write(new PluginRegistry(registry.version, temp));
        }
    }
    public boolean isLastChild() {
        if ((Object) ((State) this.cache).getValue() == this.context) {
            PluginManager manager = (PluginManager) this.listeners;
            if (manager == null || !manager.isLastChild()) {
                return false;
            }
        }
        return true;
    }
    public void releaseSource() {
        UiNode layoutNode = (UiNode) this.cache;
        Owner content = layoutNode.q;
        if (content != null) {
            AndroidComposeView owner = (AndroidComposeView) content;
            owner.x();
        }
    }
    public PluginManager(Application app) {
        Context context = app.getApplicationContext();
        File filesDir = new File(context.getFilesDir(), "plugins");
        filesDir.mkdirs();
        this.cache = filesDir;
        this.listeners = new PendingWrites(context, 0);
        this.context = new LinkedHashMap();
    }
}
