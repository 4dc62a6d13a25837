/*
 * Bundles several unrelated helpers behind three untyped fields, cache, listeners and context,
 * whose meaning is fixed by the constructor that built the instance. Built from an Application, it
 * installs, loads, scans and deletes dex plugins: cache is the plugin directory, listeners the
 * PendingWrites registry and context a map from id to loaded RelayPlugin. Built by getInstance, it
 * runs startup initializers with a result map and a class set; built from a UiNode, it acts as an
 * Applier that keeps a stack of ancestor nodes. Other methods cover emoji span segmentation,
 * per-thread values, pointer forwarding and animation state, each casting the fields to the types
 * its role needs, so on an instance built for another role those casts do not match.
 */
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

/**
 * As an Applier, the current node lives in context and its ancestors in the listeners list: down
 * pushes, up pops, and insert, move, remove and reuse act on the current node.
 */
public final class PluginManager implements Applier {
    /**
     * Written once under lock and read without it; volatile makes the fully filled manager visible
     * to threads that skip the synchronized block.
     */
    public static volatile PluginManager instance = null;
    /**
     * Monitor used by getInstance so that two racing first calls create only one manager.
     */
    public static final Object lock = new Object();

    /**
     * Depending on the constructor: plugin directory, initializer result map, root UiNode,
     * LayoutCoordinates, ThreadMap reference or scatter map.
     */
    public Object cache;
    /**
     * Depending on the constructor: PendingWrites registry, initializer class set, ancestor stack,
     * dispatch state, emoji MetadataRepo or lock object.
     */
    public Object listeners;
    /**
     * Depending on the constructor: loaded plugin map, application Context, current UiNode,
     * main-thread value or a helper object cast by the method using it.
     */
    public Object context;

    public PluginManager() {
    }
    /**
     * Stores the three values as given; the caller must pass the types that the intended methods
     * cast to.
     */
    public PluginManager(Object cache, Object listeners, Object context) {
        this.cache = cache;
        this.listeners = listeners;
        this.context = context;
    }
    /**
     * Chain link for isLastChild: cache is the observed state, listeners the next link (null ends
     * the chain) and context a snapshot of its recordedValue taken at construction.
     */
    public PluginManager(CheckedState m, PluginManager next) {
        this.cache = m;
        this.listeners = next;
        this.context = m.recordedValue;
    }
    /**
     * Applier over a node tree: root starts as the current node and is kept in cache so
     * clearAndReset can return to it; the new list is the empty ancestor stack.
     */
    public PluginManager(UiNode root) {
        this.cache = root;
        this.listeners = new ArrayList<>();
        this.context = root;
    }
    /**
     * Kind 12 prepares per-thread values (an AtomicReference to the empty ThreadMap plus a plain
     * lock object); kind 14 fills all three fields with WeakHashMaps; any other kind sets only
     * context, to a HashMap with initial capacity 28, leaving cache and listeners null.
     */
    public PluginManager(int kind) {
        switch (kind) {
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
    /**
     * Double-checked lazy singleton: the argument is used only by the call that creates the
     * manager, and later calls return the same manager whatever context they pass.
     */
    public static PluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    PluginManager manager = new PluginManager();
                    // Keeping the application context means the singleton holds no reference to
                    // the caller's own context object.
                    manager.context = context.getApplicationContext();
                    manager.listeners = new HashSet<>();
                    manager.cache = new HashMap<>();
                    // Published only after all fields are set, so a thread reading the volatile
                    // field never sees a half-built manager.
                    instance = manager;
                }
            }
        }
        return instance;
    }
    /**
     * Fetches a URL into memory with redirects followed, a 15 s connect timeout and a 30 s read
     * timeout; any status outside 200..299 becomes an IOException such as "HTTP 404".
     */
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
                // If reading fails, the stream is handed to closeFinally with the original
                // throwable before that throwable is rethrown; on success it is closed below, and
                // the finally block disconnects on every path.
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
    /**
     * Loads className from the dex file at path dex with a fresh DexClassLoader and instantiates
     * it through its no-arg constructor; an entry class that does not implement RelayPlugin gives
     * an IOException.
     */
    public static RelayPlugin loadPlugin(String className, String dex) throws IOException,
            ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {

        // The parent is this class's loader, so RelayPlugin resolves to the app's own interface
        // and the instanceof check below can succeed; the null arguments give no optimized-dex
        // directory and no native library path.
        ClassLoader loader = new DexClassLoader(dex, null, null, PluginManager.class.getClassLoader());

        Class<?> clazz = loader.loadClass(className);

        Constructor<?> constructor = clazz.getDeclaredConstructor();

        // Exceptions thrown by the plugin's constructor arrive wrapped in
        // InvocationTargetException; a class without a no-arg constructor gives
        // NoSuchMethodException.
        Object instance = constructor.newInstance();

        if (instance instanceof RelayPlugin)
            return (RelayPlugin) instance;
        throw new IOException("入口类未实现 RelayPlugin 接口");
    }
    /**
     * Downloads the manifest, decodes it as UTF-8 and turns each element of the top-level
     * "plugins" array into a PluginManifestEntry, in array order.
     */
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
            if (!ite.hasNext()) {
                break;
            }
            int i = ite.nextInt();
            JSONObject obj = array.getJSONObject(i);

            // id, name, entry and file are required: getString throws JSONException when a key is
            // absent, which aborts the whole parse; description and version fall back to empty
            // strings.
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
    /**
     * Forwards pointer input to the interop handler in context, using cache as the layout
     * coordinates and listeners as the DispatchToViewState. If any change is already consumed, a
     * running dispatch is forwarded once more with the flag true and the state reset; otherwise
     * the event is forwarded with a DispatchStateUpdater and the flag false.
     */
    public void dispatchPointerEvent(PointerEvent event) {
        PointerInteropFilter pointerHandler = (PointerInteropFilter) this.context;
        List<PointerInputChange> changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            if (((PointerInputChange) changes.get(i)).isConsumed()) {
                if ((DispatchToViewState) this.listeners == DispatchToViewState.Dispatching) {
                    LayoutCoordinates coordinates = (LayoutCoordinates) this.cache;
                    if (coordinates == null) {
                        Failures.illegalState("layoutCoordinates not set");
                        return;
                    }
                    long internalPointerCurrent = coordinates.localToRoot(0L);
                    PointerInteropUtils.toMotionEventScope(event, internalPointerCurrent, new TouchEventForwarder(25, pointerHandler), true);
                }
                // Reset even when no dispatch was running, so the next event starts from
                // NotDispatching.
                this.listeners = DispatchToViewState.NotDispatching;
                return;
            }
        }
        LayoutCoordinates coordinates2 = (LayoutCoordinates) this.cache;
        if (coordinates2 != null) {
            long internalPointerCurrent2 = coordinates2.localToRoot(0L);
            PointerInteropUtils.toMotionEventScope(event, internalPointerCurrent2, new DispatchStateUpdater(24, this, pointerHandler), false);
            // Read after forwarding because the DispatchStateUpdater was given this manager; while
            // dispatching, every change is consumed and movement consumption is suppressed unless
            // the handler disallows interception.
            if ((DispatchToViewState) this.listeners == DispatchToViewState.Dispatching) {
                int size = changes.size();
                for (int i2 = 0; i2 < size; i2++) {
                    PointerInputChange change = (PointerInputChange) changes.get(i2);
                    change.consume();
                }
                InternalPointerEvent eventState = event.internalPointerEvent;
                if (eventState != null) {
                    eventState.suppressMovementConsumption = !pointerHandler.disallowIntercept;
                }
            }
            return;
        }
        // Reached only when the coordinates are null; no event is forwarded.
        Failures.illegalState("layoutCoordinates not set");
    }
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T has no effect at run time, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(th) to end the flow.
        throw (T) th;
    }
    /**
     * Scans code points from start towards end through the emoji trie rooted at the MetadataRepo
     * in listeners, passing each complete match as the range [segmentStart, position) to
     * callback.handleSpan. Scanning stops after maxCount reported spans or when handleSpan returns
     * false, and the result comes from callback.getResult().
     */
    public Object segmentText(CharSequence charSequence, int start, int end, int maxCount, boolean includeAll, ValueProvider callback) {
        ProcessorStateMachine state = new ProcessorStateMachine(((MetadataRepo) this.listeners).root);
        int codePointAt = Character.codePointAt(charSequence, start);
        int position = start;
        boolean shouldSegment = true;
        int segmentCount = 0;

        // Each pass of the labelled loop starts a new segment at the current position; continue
        // outer is how actions 1 and 3 begin the next segment.
        outer:
        while (true) {
            int segmentStart = position;
            while (position < end && segmentCount < maxCount && shouldSegment) {
                SparseArray children = state.currentNode.children;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(codePointAt);
                }
                // 1: no match at the segment start, 2: keep matching, 3: match complete
                int action;
                // Outside a match (state not 2) the code point either starts a match at depth 1 or
                // is rejected; inside a match a child node extends it.
                if (state.state != 2) {
                    if (next == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.state = 2;
                        state.currentNode = next;
                        state.currentDepth = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    state.currentNode = next;
                    state.currentDepth++;
                    action = 2;
                } else if (codePointAt == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePointAt != 65039) {
                    EmojiNode current = state.currentNode;
                    if (current.data != null) {
                        // A one-code-point match is reported only if the state machine chooses
                        // emoji presentation for it; longer matches are reported whenever the node
                        // carries data.
                        if (state.currentDepth == 1) {
                            if (state.shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                                state.flushNode = state.currentNode;
                                state.reset();
                                action = 3;
                            } else {
                                state.reset();
                                action = 1;
                            }
                        } else {
                            state.flushNode = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    // Code point 65039 (U+FE0F, the emoji presentation selector) lands here: it is
                    // stepped over as action 2 while the match stays on the same node.
                    action = 2;
                }
                state.lastCodepoint = codePointAt;

                switch (action) {
                    case 1:
                        // Backs up to one code point after the segment start rather than keeping
                        // position, so a failed partial match is retried from its second code
                        // point; a two-code-point prefix that fails on the third restarts the scan
                        // at the second.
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
                    // position is not advanced here: the code point that ended the match becomes
                    // the first one examined in the next segment, with the state already reset.
                    case 3:
                        SpanInfo matched = state.flushNode.data;
                        // With includeAll false, a sequence the font can already draw is skipped
                        // and does not count towards maxCount.
                        if (includeAll || !hasGlyph(charSequence, segmentStart, position, matched)) {
                            shouldSegment = callback.handleSpan(charSequence, segmentStart, position, matched);
                            segmentCount++;
                        }
                        continue outer;
                    default:
                }
            }
            // Reached when the inner loop stops; a match still open is reported if its node has
            // data and passes the same depth or presentation rule, still subject to maxCount and
            // the callback's last answer, and the handleSpan result here is not used.
            if (state.state == 2) {
                EmojiNode node = state.currentNode;
                if (node.data != null && (state.currentDepth > 1 || state.shouldUseEmojiPresentationStyleForSingleCodepoint()) && segmentCount < maxCount && shouldSegment) {
                    if (!includeAll) {
                        SpanInfo pending = state.currentNode.data;
                        // With includeAll false, a drawable sequence ends the scan here without
                        // being reported.
                        if (hasGlyph(charSequence, segmentStart, position, pending)) {
                            return callback.getResult();
                        }
                    }
                    SpanInfo last = state.currentNode.data;
                    callback.handleSpan(charSequence, segmentStart, position, last);
                }
            }
            return callback.getResult();
        }
    }
    /**
     * Stores value for the calling thread: the main thread writes context directly without
     * locking, and any other thread has a slot keyed by its id in the ThreadMap held by the
     * AtomicReference in cache. Writers serialize on the lock object in listeners; an existing
     * slot is overwritten in place, and a new id gets the map returned by newWith, published with
     * set so getThreadValue reads either the previous map or the new one.
     */
    public void setThreadValue(Object value) {
        long id = Threads.currentThreadId();
        if (id == Threads.mainThreadId) {
            this.context = value;
            return;
        }
        synchronized (this.listeners) {
            ThreadMap values = (ThreadMap) ((AtomicReference) this.cache).get();
            int index = values.find(id);
            if (index >= 0) {
                values.values[index] = value;
                return;
            }
            ThreadMap put = values.newWith(id, value);
            ((AtomicReference) this.cache).set(put);
        }
    }
    /**
     * These setters and the matching getters assume context is an AnimationStateHolder and assign
     * straight into its data with no validation.
     */
    public void setCurrentConfig(AnimationConfig config) {
        ((AnimationStateHolder) context).data.config = config;
    }
    public void setCurrentSource(AnimationSource source) {
        ((AnimationStateHolder) this.context).data.source = source;
    }
    public void setCurrentTarget(AnimationTarget target) {
        ((AnimationStateHolder) this.context).data.target = target;
    }
    public void setCurrentDuration(long duration) {
        ((AnimationStateHolder) this.context).data.duration = duration;
    }
    /**
     * Removes the provider held in context from the list stored under the key in listeners. The
     * list is taken out first and put back only when something remains, so a key whose last
     * provider leaves disappears from the map; a missing key leaves the map unchanged.
     */
    public void removeCurrentListener() {
        MutableScatterMap storage = (MutableScatterMap) this.cache;
        String address = (String) this.listeners;
        List<SaveableValueProvider> list = (List<SaveableValueProvider>) storage.remove(address);
        if (list != null) {
            list.remove((SaveableValueProvider) this.context);
        }
        if (list != null && !list.isEmpty()) {
            storage.set(address, list);
        }
    }
    /**
     * Empties the ancestor stack and makes the root current again before all of the root's
     * children are removed.
     */
    public void clearAndReset() {
        ((ArrayList) this.listeners).clear();
        this.context = this.cache;
        ((UiNode) this.cache).removeAll();
    }
    /**
     * Finds metadata entries whose value equals the androidx_startup string resource and whose key
     * names an Initializer class, adds those classes to the set in listeners, then initializes
     * every class in that set, sharing one discovered set for cycle detection.
     */
    public void discoverInitializers(Bundle bundle) {
        HashSet<Class<? extends Initializer>> initializers = (HashSet<Class<? extends Initializer>>) this.listeners;

        Context context = (Context) this.context;
        String reference = context.getString(R.string.androidx_startup);
        // A null bundle returns only after the resource lookup, so the string resource must exist
        // even when there is no metadata.
        if (bundle == null) {
            return;
        }
        try {
            HashSet<Class<?>> discovered = new HashSet<>();
            for (String key : bundle.keySet()) {
                if (reference.equals(bundle.getString(key, null))) {

                    // A key naming a class that is not an Initializer is ignored, but a key naming
                    // no loadable class aborts the scan with a StartupException.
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
    public void insertBottomUp(int index, Object instance) {
        UiNode node = (UiNode) instance;
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.insertAt(index, node);
    }
    /**
     * Pushes the current node and descends into node, which later inserts, moves and removals then
     * target.
     */
    @Override
    public void down(Object node) {
        ((ArrayList) this.listeners).add(this.context);
        this.context = node;
    }
    @Override
    public void reuse() {
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.onReuse();
    }
    @Override
    public void insertTopDown(int index, Object instance) {
        UiNode node = (UiNode) instance;
    }
    /**
     * Delegates to UiNode.move on the current node with the same from, to and count.
     */
    @Override
    public void move(int from, int to, int count) {
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.move(from, to, count);
    }

    @Override
    public Object getCurrent() {
        return this.context;
    }
    @Override
    public void remove(int index, int count) {
        UiNode layoutNode = (UiNode) this.context;
        layoutNode.removeAt(index, count);
    }
    /**
     * Creates componentClass once and caches the result in the map in cache; hashSet holds the
     * classes on the current initialization path. Dependencies are built depth-first before
     * provider.create runs with the stored context, and any failure inside is wrapped in
     * StartupException. For A depending on B and B on A: A enters the set, B enters, B asks for A,
     * A is found in the set and the cycle IllegalStateException is wrapped by B's and then A's
     * catch.
     */
    public Object initializeComponent(Class<?> componentClass, HashSet<Class<?>> hashSet) {
        HashMap<Class<?>, Object> objectHashMap = (HashMap<Class<?>, Object>) this.cache;
        // A trace section named after the simple class name is opened when tracing is on; the
        // finally block ends a section on every exit path.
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
            // Added before construction and dependencies run and removed only after create
            // succeeds, so meeting the class again during that window is the cycle signal.
            hashSet.add(componentClass);
            try {
                Constructor<?> constructor = componentClass.getDeclaredConstructor();
                Object newInstance = constructor.newInstance();
                Initializer provider = (Initializer) newInstance;
                List<Class<?>> dependencies = provider.dependencies();
                if (!dependencies.isEmpty()) {
                    for (Class<?> dependency : dependencies) {
                        // Dependencies already cached are skipped; the others are built here, and
                        // their results go into the cache rather than being passed to create.
                        if (!objectHashMap.containsKey(dependency)) {
                            initializeComponent(dependency, hashSet);
                        }
                    }
                }
                Context context = (Context) this.context;
                Object create = provider.create(context);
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
    /**
     * Reads the calling thread's value without locking: the main thread gets context, any other
     * thread its slot in the current ThreadMap snapshot, and a thread that never stored a value
     * gets null, which cannot be told apart from a stored null.
     */
    public Object getThreadValue() {
        long id = Threads.currentThreadId();
        if (id == Threads.mainThreadId) {
            return this.context;
        }
        ThreadMap requestedValues = (ThreadMap) ((AtomicReference) this.cache).get();
        int index = requestedValues.find(id);
        if (index >= 0) {
            return requestedValues.values[index];
        }
        return null;
    }
    public AnimationConfig getCurrentConfig() {
        return ((AnimationStateHolder) this.context).data.config;
    }
    /**
     * down and up must be paired: up removes the last pushed element, so an extra up on an empty
     * stack throws IndexOutOfBoundsException.
     */
    @Override
    public void up() {
        ArrayList<Object> list = (ArrayList<Object>) this.listeners;
        this.context = list.remove(list.size() - 1);
    }
    public long getCurrentDuration() {
        return ((AnimationStateHolder) this.context).data.duration;
    }
    /**
     * Reports whether the paint can draw the chars in [start, end), memoizing the answer in the
     * low two bits of glyph.cache so Paint.hasGlyph runs only while those bits are 0.
     */
    public boolean hasGlyph(CharSequence sequence, int start, int end, SpanInfo glyph) {
        if ((glyph.cache & 3) == 0) {
            DefaultGlyphChecker glyphChecker = (DefaultGlyphChecker) this.context;
            MetadataItem metadata = glyph.getMetadataItem();
            int offset = metadata.offset(8);
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.position);
            }
            // A per-thread StringBuilder is reused and cleared with setLength(0), avoiding an
            // allocation per call without sharing one builder between threads.
            ThreadLocal<StringBuilder> builderThreadLocal = DefaultGlyphChecker.stringBuilder;
            if (builderThreadLocal.get() == null) {
                builderThreadLocal.set(new StringBuilder());
            }
            StringBuilder stringBuilder = builderThreadLocal.get();
            stringBuilder.setLength(0);
            while (start < end) {
                stringBuilder.append(sequence.charAt(start));
                start++;
            }
            Paint paint = glyphChecker.textPaint;
            String str = stringBuilder.toString();
            boolean hasGlyph = paint.hasGlyph(str);
            // keep bit 4, store 2 when the glyph exists and 1 when it does not
            int check = glyph.cache & 4;
            int result = hasGlyph ? check | 2 : check | 1;
            glyph.cache = result;
        }
        return (glyph.cache & 3) == 2;
    }
    /**
     * Returns the keyboard actions stored in listeners; when unset, the failure is reported and
     * throw null makes sure the method cannot return normally.
     */
    public KeyboardActions getKeyboardActions() {
        KeyboardActions actions = (KeyboardActions) this.listeners;
        if (actions != null) {
            return actions;
        }
        Failures.uninitializedProperty("keyboardActions");
        throw null;
    }
    /**
     * Writes dexBytes to inspect.dex in the plugin directory, lists every class in it and returns
     * a PluginInfo for each concrete RelayPlugin that loads and builds with its no-arg
     * constructor. Classes that fail to load or construct are skipped, while a plugin returning
     * null from a metadata getter throws NullPointerException and aborts the scan; the file is
     * deleted on both the normal and the failing path.
     */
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
                    // initialize is false, so loading a class here does not run its static
                    // initializer; classes that qualify do run it when instantiated below.
                    loaded = Class.forName(className, false, loader);
                } catch (Throwable th) {
                    loaded = new FailureResult(th);
                }

                // FailureResult marks a class that could not be loaded; turning it into null makes
                // the continue below skip it.
                if (loaded instanceof FailureResult) {
                    loaded = null;
                }
                Class<?> clazz = (Class<?>) loaded;
                if (clazz == null) continue;

                // Interfaces and abstract classes are excluded because they cannot be
                // instantiated.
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

                    // className is the dex entry name, which installPluginFile later passes to
                    // loadPlugin as the entry.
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
            // On failure the DexFile is closed if it was opened, the file removed and the original
            // throwable rethrown; close errors are swallowed so they cannot replace it.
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

    /**
     * Resolves the entry's file against the manifest URL, downloads it, checks the SHA-256 when
     * the manifest gave one and hands the bytes to installPluginFile with previewMode -1 and the
     * manifest URL as source.
     */
    public InstalledPlugin installFromUrl(PluginManifestEntry descriptor, String manifestUrl) throws IOException, NoSuchAlgorithmException {
        String downloadUrl;
        Object resolved;
        String file = descriptor.file;
        // relative file paths are resolved against the manifest URL
        if (!file.startsWith("http://") && !file.startsWith("https://")) {
            // For a manifest at .../p/index.json, file a.dex becomes .../p/a.dex and ../a.dex
            // becomes .../a.dex.
            try {
                resolved = new URI(manifestUrl).resolve(file).toString();
            } catch (Throwable th) {
                resolved = new FailureResult(th);
            }
            if (FailureResult.exceptionOrNull(resolved) == null) {
                downloadUrl = (String) resolved;
            } else {
                // If the manifest URL does not parse as a URI, file is appended after its last
                // '/'; with no '/' at all, file is used as is.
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
        // A null checksum (blank in the manifest) skips verification entirely.
        if (expectedSha != null) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(bytes);

            StringBuilder sb = new StringBuilder();
            sb.append("");
            int loop = 0;
            for (byte b : hash) {
                loop++;
                if (loop > 1) {
                    sb.append("");
                }
                // Each digest byte becomes two lowercase hex digits, for example 10 gives 0a and
                // -1 gives ff, so the 32-byte digest yields 64 characters; the comparison below
                // ignores case.
                sb.append(String.format("%02x", Arrays.copyOf(new Object[] {Byte.valueOf(b)}, 1)));
            }
            sb.append("");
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

    /**
     * Installs dexBytes as <safe id>.dex in the plugin directory, loads its entry class, registers
     * the instance in the context map and records an InstalledPlugin in the registry, replacing
     * any earlier record with that id. Every throwable, IOException included, escapes through
     * rethrowUnchecked although none is declared.
     */
    public InstalledPlugin installPluginFile(byte[] dexBytes, PluginInfo plugin, String sourceUrl) {
        try {
            String id = Flows.safeFileName(plugin.id);
            File target = new File((File) this.cache, id + ".dex");
            // The new bytes go to a .tmp file and the current version is set aside as .old, so a
            // failed write, rename or load can leave the previous install in place.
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
            // Clears a leftover .old from an earlier run so the rename below has a free name.
            old.delete();
            // If the existing version cannot be moved aside, the new file is dropped and the
            // installed version stays untouched.
            if (target.exists() && !target.renameTo(old)) {
                tmp.delete();
                throw new IOException("无法替换旧版本，请先删除已安装的同名插件");
            }
            // If the new file cannot take the target name, the set-aside version is moved back.
            if (!tmp.renameTo(target)) {
                old.renameTo(target);
                tmp.delete();
                throw new IOException("无法保存插件文件");
            }
            target.setReadOnly();
            RelayPlugin installedInstance;
            try {
                String path = target.getAbsolutePath();
                // Loading the entry class is the final check; on failure the new file is deleted,
                // the previous one moved back and the IOException carries the throwable's message
                // or, without one, its simple class name.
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
            // The previous version is discarded only after the new one has loaded.
            old.delete();
            LinkedHashMap<String, RelayPlugin> ids = (LinkedHashMap<String, RelayPlugin>) this.context;
            // Keyed by the sanitized id, the same id stored in the record, which is the id
            // deletePlugin expects.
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
            // The read-modify-write of the registry runs under the PendingWrites monitor, the same
            // lock deletePlugin takes, so concurrent installs and deletes on this object do not
            // drop each other's records.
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
        // A missing file or unknown id does no harm: delete and remove do nothing, and the
        // registry is rewritten with the records that remain.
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
    /**
     * Returns true if this link's state value is no longer the identical snapshot, otherwise asks
     * the next link; reaching the end of the chain with every value unchanged gives false. For
     * links A then B: A unchanged and B changed gives true, both unchanged gives false.
     */
    public boolean isLastChild() {
        if (((State) this.cache).getValue() == this.context) {
            PluginManager manager = (PluginManager) this.listeners;
            if (manager == null || !manager.isLastChild()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Notifies the root's owner, when the root is attached to one, that applying changes has
     * ended; a detached root does nothing.
     */
    public void releaseSource() {
        UiNode layoutNode = (UiNode) this.cache;
        Owner content = layoutNode.owner;
        if (content != null) {
            AndroidComposeView owner = (AndroidComposeView) content;
            owner.onEndApplyChanges();
        }
    }
    /**
     * Plugin role: ensures files/plugins exists (mkdirs is harmless when it already does), opens
     * the PendingWrites registry and starts an empty id-to-plugin map that keeps insertion order.
     */
    public PluginManager(Application app) {
        Context context = app.getApplicationContext();
        File filesDir = new File(context.getFilesDir(), "plugins");
        filesDir.mkdirs();
        this.cache = filesDir;
        this.listeners = new PendingWrites(context, 0);
        this.context = new LinkedHashMap();
    }
}
