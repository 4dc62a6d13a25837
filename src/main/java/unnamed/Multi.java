/*
 * Bundles several unrelated behaviours into one tagged object: an int kind picks a behaviour, and
 * two untyped slots, first and second, hold that behaviour's collaborators. The behaviours include
 * a saved-state registry front end (register, restore, save, consume), copying content into a
 * MediaStore folder under a unique name, text boundary navigation, dispatch of position callbacks
 * through a UI node tree, span collection, slot retention and batched buffer edits. Each
 * constructor fixes the kind and fills the slots. The methods then cast those slots to the types
 * they expect. A caller must only use the methods that match the instance's constructor, or the
 * casts fail with ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Most methods read first or second through a cast and store no other state. A method used on an
 * instance built for a different kind therefore fails at the cast rather than doing something
 * else.
 */
public final class Multi implements Resolver, ValueProvider, Indexer, StateSaver {

    // Selects which behaviour this instance has; first and second hold kind-specific state.
    public final int kind;

    /**
     * Not fixed after construction: handleSpan creates a SpannableHolder here on first use, and
     * apply replaces it with the latest EditResult so the next call can compare against it.
     */
    public Object first;

    /**
     * Outside the constructors, only enableHandleRecreation assigns this slot, installing a
     * RecreatorSet when it is still null.
     */
    public Object second;

    /**
     * Kinds 10, 12, 13, 16, 21 and 23 get fresh containers, and kind 3 leaves both slots null.
     * Every other kind gets two NodeSets of capacity 8. enqueue and hasPending read these, with
     * second as the pending set and first as the forced set.
     */
    public Multi(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                break;
            case 10:
                this.first = new SyncQueue(0);
                this.second = new SyncQueue(0);
                break;
            case 12:
                this.first = new DoublyLinkedList();
                this.second = new DoublyLinkedList();
                break;
            case 13:
                this.first = new NodeList(new UiNode[16]);
                break;
            case 16:
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                break;
            case 21:
                this.first = new BoundedCache(28);
                this.second = new ObjectPool(16);
                break;
            case 23:
                this.first = new NodeList(new Reference[16]);
                this.second = new ReferenceQueue();
                break;
            default:
                this.first = new NodeSet(8);
                this.second = new NodeSet(8);
                break;
        }
    }

    /**
     * newAutofillId reads both slots: the view in first supplies the parent autofill id, and the
     * session in second creates the child id.
     */
    public Multi(ContentCaptureSession contentCaptureSession, View view) {
        this.kind = 1;
        this.second = contentCaptureSession;
        this.first = view;
    }

    /**
     * second receives what LazyFactory.create builds from a SwitchLambda given this instance;
     * getInputMethodManager later casts that slot to LazyHolder and reads its value.
     */
    public Multi(View view) {
        this.kind = 0;
        this.first = view;
        this.second = LazyFactory.create(new SwitchLambda(14, this));
    }

    /**
     * Both the resolver and PendingWrites come from the application context, so the instance keeps
     * no reference to the context that was passed in. queryFileInfo and saveToMediaStore read
     * these two slots.
     */
    public Multi(Context context) {
        this.kind = 15;
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        this.first = contentResolver;
        this.second = new PendingWrites(Objects.requireNonNull(context.getApplicationContext()), 1);
    }

    /**
     * retainSlots and areCompatible use the transformer to map slots to a type key; the fresh
     * CountMap is reused and cleared by retainSlots on each call.
     */
    public Multi(Transformer transformer) {
        this.kind = 8;
        this.first = transformer;
        CountMap empty = Defaults.EMPTY;
        this.second = new CountMap();
    }

    public Multi(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * first keeps the node, and second holds what StateFactory builds from the wrapper; getWrapper
     * casts that slot to LazyValue and reads its value.
     */
    public Multi(UiNode uiNode, Wrapper wrapper) {
        this.kind = 7;
        this.first = uiNode;
        this.second = StateFactory.create(wrapper);
    }

    /**
     * For kind 18 a nested kind-17 instance over the same registry goes into second. For any other
     * kind second stays null, and enableHandleRecreation treats null as no RecreatorSet yet.
     */
    public Multi(StateRegistryCore registry, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.first = registry;
                this.second = new Multi(registry, 17);
                break;
            default:
                this.first = registry;
                break;
        }
    }

    /**
     * Only the two bound values are kept; toString prints them for kind 24.
     */
    public Multi(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 24;
        this.first = BoundsValue.of(bounds.getLowerBound());
        this.second = BoundsValue.of(bounds.getUpperBound());
    }

    /**
     * Ordinals 0 to 3 map to the images, video, audio and downloads collections, in the same order
     * as the folder switch in saveToMediaStore, so the two must change together. Any other ordinal
     * reaches Failures.noBranchMatched, and if that returns the result is null.
     */
    public static Uri contentUriFor(MediaKind mediaKind) {
        int ordinal = mediaKind.ordinal();
        if (ordinal == 0) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if (ordinal == 1) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        if (ordinal == 2) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (ordinal == 3) {
            return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        }
        Failures.noBranchMatched();
        return null;
    }

    // Re-dispatches position callbacks through the idle, attached part of the tree.
    public static void notifyPositionedTree(UiNode uiNode) {
        // The node's own chain is only walked when layout is idle, no measure or layout is
        // pending, and the node is live and attached. Its children are recursed into whether or
        // not this guard passes.
        LayoutPhase phase = uiNode.layoutDelegate.state;
        LayoutPhase idle = LayoutPhase.Idle;
        int i = 0;
        if (phase == idle && !uiNode.measurePending() && !uiNode.layoutPending() && !uiNode.deactivated && uiNode.isAttached()) {
            ChainNode chainNode = uiNode.chain.head;
            // Bit 256 in aggregateKinds at the head lets the whole chain walk be skipped when no
            // node in it carries that kind.
            if ((chainNode.aggregateKinds & 256) != 0) {
                for (; chainNode != null; chainNode = chainNode.child) {
                    if ((chainNode.kinds & 256) != 0) {
                        ChainNode candidate = chainNode;
                        NodeList stack = null;
                        // Depth-first walk of one matching node and its delegates, using an
                        // explicit stack instead of recursion. The stack is only allocated once a
                        // holder turns out to have two or more matching delegates.
                        while (candidate != null) {
                            if (candidate instanceof PositionAwareNode) {
                                PositionAwareNode positionAwareNode = (PositionAwareNode) candidate;
                                // The callback receives the coordinator that
                                // Closeables.requireCoordinator returns for this node and kind
                                // 256.
                                positionAwareNode.onPositioned(Closeables.requireCoordinator(positionAwareNode, 256));
                            } else if ((candidate.kinds & 256) != 0 && (candidate instanceof DelegateHolderNode)) {
                                // With exactly one matching delegate, that delegate becomes the
                                // next candidate directly. From the second match on, the pending
                                // candidate and each further match are pushed, and candidate is
                                // cleared. For example, with delegates A and C matching and B not,
                                // A is taken first, then A and C both end up on the stack.
                                ChainNode delegate = ((DelegateHolderNode) candidate).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 256) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeList(new ChainNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match means candidate already holds that delegate,
                                // so the loop restarts on it without touching the stack. With zero
                                // or several matches, the next candidate is popped.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Non-matching nodes, finished callbacks and multi-match holders all
                            // take their next candidate from the stack. The walk ends when the
                            // stack is empty or was never created.
                            candidate = Closeables.popOrNull(stack);
                        }
                    }
                    // A clear aggregate bit on the current node is taken to mean no later node in
                    // the chain carries the kind, so the scan stops early.
                    if ((chainNode.aggregateKinds & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // The flag is cleared even when the guard above skipped dispatch. The recursion below then
        // depth-first visits every child, so stack depth grows with tree depth.
        uiNode.positionDispatchPending = false;
        NodeList children = uiNode.children();
        Object[] content = children.content;
        int size = children.size;
        for (; i < size; i++) {
            notifyPositionedTree((UiNode) content[i]);
        }
    }

    /**
     * Reads display name and size from the first row only. A missing column, a SQL NULL value, an
     * empty cursor or any throwable, including from the query itself, leaves name null and size 0.
     * The method returns FileInfo in every case.
     */
    public FileInfo queryFileInfo(Uri uri) {
        String name = null;
        long size = 0L;
        try {
            Cursor cursor = ((ContentResolver) this.first).query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                            name = cursor.getString(columnIndex);
                        }
                        int sizeColumnIndex = cursor.getColumnIndex("_size");
                        if (sizeColumnIndex >= 0 && !cursor.isNull(sizeColumnIndex)) {
                            size = cursor.getLong(sizeColumnIndex);
                        }
                    }
                } catch (Throwable th) {
                    // The failure path hands the cursor to Closeables.closeFinally with the
                    // throwable before rethrowing; the outer catch then swallows it.
                    Closeables.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
            }
        } catch (Throwable ignored) {
        }
        return new FileInfo(name, size);
    }

    /**
     * The check and the insert both happen under the registry lock, so two threads cannot both
     * register the same key. A duplicate key throws, and the earlier provider stays registered.
     */
    public void registerProvider(String key, StateProvider stateProvider) {
        StateRegistryCore registry = (StateRegistryCore) this.first;
        synchronized (registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.providers.put(key, stateProvider);
        }
    }

    public void enableHandleRecreation() {
        // Only allowed while the registry still accepts saves; otherwise Failures.illegalState is
        // reached.
        if (((StateRegistryCore) this.first).allowingSave) {
            RecreatorSet recreatorSet = (RecreatorSet) this.second;
            // The set is reused when one already exists and created around this instance
            // otherwise. It is stored before the constructor check, so it stays installed even if
            // that check throws.
            this.second = recreatorSet == null ? new RecreatorSet(this) : recreatorSet;
            try {
                // A null parameter-type array asks for the no-argument constructor; its absence is
                // turned into an IllegalArgumentException before the class name is recorded.
                HandleAttacher.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + HandleAttacher.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            RecreatorSet current = (RecreatorSet) this.second;
            if (current != null) {
                String name = HandleAttacher.class.getName();
                current.classNames.add(name);
            }
            return;
        }
        Failures.illegalState("Can not perform this action after onSaveInstanceState");
    }

    @Override
    public Object getResult() {
        return this.first;
    }

    @Override
    public Object collect(Scope scope, ContinuationRef continuation) {
        Holder holder = new Holder();
        // The holder, scope and subscriber from second are wrapped into one collector for the flow
        // in first. When the flow suspends, the suspension marker is passed up so the caller is
        // resumed later. Otherwise completion is reported as UnitValue.
        Object result = ((DataFlow) this.first).collect(new CollectorWrapper(holder, scope, (FlowSubscriber) this.second, 1), continuation);
        if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object restore(Object saved) {
        return ((Mapper) this.second).map(saved);
    }

    @Override
    public boolean handleSpan(CharSequence charSequence, int start, int end, SpanInfo spanInfo) {
        // Spans with flag bit 4 set are skipped, and true is still returned.
        if ((spanInfo.flags & 4) > 0) {
            return true;
        }
        if (this.first == null) {
            // Created on the first span that is kept. Text that is already Spannable is wrapped
            // directly; other text is copied into a SpannableString first.
            this.first = new SpannableHolder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        // The span is exclusive at both ends, so it does not grow when text is inserted at its edges.
        InfoSpan span = new InfoSpan(spanInfo);
        ((SpannableHolder) this.first).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    // Keeps at most seven slots per content type; the rest are removed from the set.
    @Override
    public void retainSlots(RetainSet retainSet) {
        // Clearing makes the counts per call, so each call can keep up to seven slots per type key
        // again.
        CountMap countMap = (CountMap) this.second;
        countMap.clear();
        for (Object slot : retainSet) {
            Object type = ((Transformer) this.first).transform(slot);
            int index = countMap.indexOf(type);
            int count;
            if (index >= 0) {
                count = countMap.values[index];
            } else {
                count = 0;
            }
            // Example: if eight slots in iteration order map to the same type key, the first seven
            // raise its count from 1 to 7. The eighth, and any later one, finds 7 and is removed.
            if (count == 7) {
                retainSet.remove(slot);
                continue;
            }
            count++;
            countMap.set(count, type);
        }
    }

    @Override
    public Object save(Key key, Object value) {
        return ((Invoker) this.first).invoke(key, value);
    }

    /**
     * A forced node goes into both sets. A non-forced node goes into the pending set only when it
     * is not already in the forced set. hasPending reports true if either set is non-empty.
     */
    public void enqueue(UiNode uiNode, boolean force) {
        NodeSet pending = (NodeSet) this.second;
        NodeSet forced = (NodeSet) this.first;
        if (force) {
            forced.add(uiNode);
            pending.add(uiNode);
            return;
        }
        if (!((RendererScope) forced.elements).contains(uiNode)) {
            pending.add(uiNode);
        }
    }

    /**
     * Applies the edits in list order to the EditState in second. It then builds a result from the
     * buffer, selection and composition and stores that result in first. first must therefore
     * already hold an EditResult before the first call.
     */
    public EditResult apply(List list) {
        PackedRange keptRange = null;
        BufferEdit bufferEdit = null;
        try {
            int size = list.size();
            bufferEdit = null;
            for (int i = 0; i < size; i++) {
                // bufferEdit keeps the edit that was being applied when an exception escapes; the
                // error path passes it to Describer along with the whole list.
                bufferEdit = (BufferEdit) list.get(i);
                bufferEdit.applyTo((EditState) this.second);
            }
        } catch (Exception e) {
            // Edits applied before the failure are not undone. The exception message records the
            // buffer length, composition and packed selection at the moment of failure, followed
            // by the joined edit list.
            StringBuilder sb = new StringBuilder();
            int length = ((EditState) this.second).buffer.length();
            String composition = String.valueOf(((EditState) this.second).getComposition());
            EditState editState = (EditState) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + PackedRange.describe(Ranges.pack(editState.selectionStart, editState.selectionEnd)) + "):");
            sb.append('\n');
            CollectionHelpers.joinTo(list, sb, new Describer(bufferEdit, this), 60);
            String message = sb.toString();
            throw new RuntimeException(message, e);
        }
        EditState editState = (EditState) this.second;
        String text = editState.buffer.toString();
        BufferString bufferString = new BufferString(text);
        EditState current = (EditState) this.second;
        long selection = Ranges.pack(current.selectionStart, current.selectionEnd);
        PackedRange packedRange = new PackedRange(selection);
        // If the previous result's selection was not reversed, the new selection is kept as is.
        // Otherwise its ends are swapped. For example, a new selection of 2..5 after a reversed
        // one is packed as 5..2, so the direction carries over between calls.
        if (!PackedRange.isReversed(((EditResult) this.first).selection)) {
            keptRange = packedRange;
        }
        long newSelection = keptRange != null ? keptRange.packed : Ranges.pack(PackedRange.maxOf(selection), PackedRange.minOf(selection));
        PackedRange composition = ((EditState) this.second).getComposition();
        EditResult editResult = new EditResult(bufferString, newSelection, composition);
        this.first = editResult;
        return editResult;
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        Transformer transformer = (Transformer) this.first;
        return Checks.areEqual(transformer.transform(slotId), transformer.transform(reusableSlotId));
    }

    public Bundle consumeRestoredState(String key) {
        StateRegistryCore registry = (StateRegistryCore) this.first;
        // Only valid after performRestore has marked the registry restored; before that,
        // Failures.illegalState is reached.
        if (registry.restored) {
            Bundle restoredState = registry.restoredState;
            if (restoredState == null) {
                return null;
            }
            // Each key can be consumed once: its entry is removed after reading. Once nothing is
            // left the whole bundle is dropped, and every later call returns null.
            Bundle bundle = restoredState.containsKey(key) ? SavedStateBundles.getBundle(key, restoredState) : null;
            restoredState.remove(key);
            if (restoredState.isEmpty()) {
                registry.restoredState = null;
            }
            return bundle;
        }
        Failures.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    // Copies the content at uri into a pending MediaStore entry under a unique name and publishes it.
    public SavedItem saveToMediaStore(Uri uri, LinkedHashMap linkedHashMap) {
        try {
            FileInfo fileInfo = queryFileInfo(uri);
            String name = fileInfo.name;
            // A null or blank source name is replaced by a fixed prefix followed by the current
            // time in milliseconds.
            if (name == null || StringHelpers.isBlank(name)) {
                name = "中转文件_" + System.currentTimeMillis();
            }
            Object type;
            try {
                // A failure in getType is captured as FailureResult and then treated like a
                // missing type.
                type = ((ContentResolver) this.first).getType(uri);
            } catch (Throwable th) {
                type = new FailureResult(th);
            }
            String reportedType = (String) (type instanceof FailureResult ? null : type);
            if (reportedType == null || StringHelpers.isBlank(reportedType)) {
                reportedType = null;
            }
            String mimeType;
            // Only a missing type or the generic octet-stream type is refined from the file
            // extension. Any other reported type is used unchanged.
            if (reportedType == null || reportedType.equals("application/octet-stream")) {
                String trimmed = StringHelpers.trim(name).toString();
                if (trimmed == null) {
                    trimmed = "";
                }
                int dot = StringHelpers.lastIndexOf(trimmed, '.');
                String extension;
                // The dot must be neither first nor last. For example, "Photo.JPG" gives "jpg",
                // while ".env" and "notes." give no extension.
                if (dot > 0 && dot != trimmed.length() - 1) {
                    extension = trimmed.substring(dot + 1).toLowerCase(Locale.ROOT);
                } else {
                    extension = null;
                }
                if (extension != null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                } else {
                    mimeType = null;
                }
                // If the extension is unknown to MimeTypeMap, the reported octet-stream type is
                // kept. With no reported type at all, octet-stream is used.
                if (mimeType == null) {
                    if (reportedType == null) {
                        mimeType = "application/octet-stream";
                    } else {
                        mimeType = reportedType;
                    }
                }
            } else {
                mimeType = reportedType;
            }
            // Only the image, video and audio prefixes get their own collection; every other type,
            // octet-stream included, is stored as a document in downloads.
            MediaKind mediaKind = mimeType.startsWith("image/") ? MediaKind.IMAGE
                    : mimeType.startsWith("video/") ? MediaKind.VIDEO
                    : mimeType.startsWith("audio/") ? MediaKind.AUDIO : MediaKind.DOCUMENT;
            int ordinal = mediaKind.ordinal();
            String relativePath;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Failures.noBranchMatched();
                            return null;
                        }
                        relativePath = "Download/中转站/";
                    } else {
                        relativePath = "Music/中转站/";
                    }
                } else {
                    relativePath = "Movies/中转站/";
                }
            } else {
                relativePath = "Pictures/中转站/";
            }
            // Collects every name already taken in the target folder. This covers existing
            // MediaStore entries, entries held by PendingWrites and names the caller reserved in
            // linkedHashMap for this relative path.
            NameSet nameSet = new NameSet();
            String folder = StringHelpers.trimEnd(relativePath, '/');
            Set existingNames = new LinkedHashSet<>();
            try {
                // The query covers the whole collection and is filtered here by relative_path with
                // trailing slashes removed. Column indexes 0 and 1 follow the projection order. If
                // the query fails, only the other two sources count.
                Cursor cursor = ((ContentResolver) this.first)
                        .query(contentUriFor(mediaKind), new String[]{"_display_name", "relative_path"}, null, null, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(1);
                            if (string != null) {
                                String entryFolder = StringHelpers.trimEnd(string, '/');
                                if (entryFolder == null || !entryFolder.equals(folder)) {
                                    continue;
                                }
                                String displayName = cursor.getString(0);
                                if (displayName != null) {
                                    existingNames.add(displayName);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                }
            } catch (Throwable ignored) {
            }
            nameSet.addAll(existingNames);
            PendingWrites pendingWrites = (PendingWrites) this.second;
            Set pendingNames;
            // The pending items are read under the PendingWrites monitor and copied out as a set
            // of names before the lock is released.
            synchronized (pendingWrites) {
                String pendingFolder = StringHelpers.trimEnd(relativePath, '/');
                Iterable items = pendingWrites.items();
                ArrayList matching = new ArrayList<>();
                for (Object item : items) {
                    if (Checks.areEqual(((SavedItem) item).folder, pendingFolder)) {
                        matching.add(item);
                    }
                }
                int capacity = SizeHelpers.sizeOrDefault(matching);
                ArrayList matchingNames = new ArrayList<>(capacity);
                int size = matching.size();
                int index = 0;
                while (index < size) {
                    Object item = matching.get(index);
                    index++;
                    matchingNames.add(((SavedItem) item).name);
                }
                pendingNames = CollectionHelpers.toSet(matchingNames);
            }
            nameSet.addAll(pendingNames);
            Set reservedNames = (Set) linkedHashMap.get(relativePath);
            nameSet.addAll((Collection) (reservedNames == null ? EmptySet.INSTANCE : reservedNames));
            BackingMap backing = nameSet.backing;
            // Once frozen the set is read-only, and an empty set is replaced by the shared EMPTY
            // instance.
            backing.checkIsMutable();
            backing.isReadOnly = true;
            if (nameSet.backing.size <= 0) {
                nameSet = NameSet.EMPTY;
            }
            // A taken name gets a counter before its extension. For example, "report.pdf" becomes
            // "report (1).pdf", then "report (2).pdf", and so on. A name without a dot after its
            // first character, like ".env", becomes ".env (1)". After 999 taken candidates, the
            // counter is replaced by the current time in milliseconds, which is not checked
            // against the set.
            if (nameSet.backing.containsKey(name)) {
                int dot = StringHelpers.lastIndexOf(name, '.');
                boolean hasExtension = dot > 0;
                String base = hasExtension ? name.substring(0, dot) : name;
                String extension = hasExtension ? name.substring(dot) : "";
                int attempt = 1;
                while (true) {
                    if (attempt >= 1000) {
                        name = base + " (" + System.currentTimeMillis() + ")" + extension;
                        break;
                    }
                    name = base + " (" + attempt + ")" + extension;
                    if (!nameSet.backing.containsKey(name)) {
                        break;
                    }
                    attempt++;
                }
            }
            // The chosen name is recorded in the caller's map. Later calls that share the same map
            // then avoid it even before MediaStore lists the new entry.
            Object reservedForFolder = linkedHashMap.get(relativePath);
            if (reservedForFolder == null) {
                reservedForFolder = new LinkedHashSet<>();
                linkedHashMap.put(relativePath, reservedForFolder);
            }
            ((Set) reservedForFolder).add(name);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", name);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", relativePath);
            // is_pending 1 keeps the entry hidden from other apps until the copy finishes and the
            // flag is cleared below.
            contentValues.put("is_pending", Integer.valueOf(1));
            Uri insert = ((ContentResolver) this.first).insert(contentUriFor(mediaKind), contentValues);
            if (insert == null) {
                throw new IOException("无法在「" + StringHelpers.trimEnd(relativePath, '/') + "」中创建文件");
            }
            // copied stays null when either stream cannot be opened, and that is turned into an
            // IOException.
            Long copied;
            try {
                InputStream openInputStream = ((ContentResolver) this.first).openInputStream(uri);
                if (openInputStream != null) {
                    try {
                        OutputStream openOutputStream = ((ContentResolver) this.first).openOutputStream(insert);
                        if (openOutputStream != null) {
                            try {
                                copied = StreamHelpers.copy(openInputStream, openOutputStream);
                            } catch (Throwable th) {
                                Closeables.closeFinally(openOutputStream, th);
                                throw th;
                            }
                            openOutputStream.close();
                        } else {
                            copied = null;
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                } else {
                    copied = null;
                }
                if (copied == null) {
                    throw new IOException("无法读取源文件或写入中转文件");
                }
            } catch (Throwable th) {
                // On any failure after the insert, the new row is deleted so no half-written entry
                // remains. A failure of the delete itself is ignored, and the original throwable
                // is rethrown.
                try {
                    ((ContentResolver) this.first).delete(insert, null, null);
                } catch (Throwable ignored) {
                }
                throw th;
            }
            // Clearing the earlier values means the update only changes is_pending, which
            // publishes the finished entry.
            contentValues.clear();
            contentValues.put("is_pending", Integer.valueOf(0));
            ((ContentResolver) this.first).update(insert, contentValues, null, null);
            String uriString = insert.toString();
            Object storedName;
            try {
                // The name actually stored is read back because it may differ from the requested
                // one. If that read fails or returns nothing, the chosen name is used.
                Cursor cursor = ((ContentResolver) this.first)
                        .query(insert, new String[]{"_display_name"}, null, null, null);
                if (cursor == null) {
                    storedName = null;
                } else {
                    try {
                        if (cursor.moveToFirst()) {
                            storedName = cursor.getString(0);
                        } else {
                            storedName = null;
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                }
            } catch (Throwable th) {
                storedName = new FailureResult(th);
            }
            String resolvedName = (String) (storedName instanceof FailureResult ? null : storedName);
            String finalName = resolvedName == null ? name : resolvedName;
            String savedFolder = StringHelpers.trimEnd(relativePath, '/');
            // The size comes from the source query and is 0 when unknown; it is not the number of
            // bytes copied.
            long size = fileInfo.size;
            long currentTimeMillis = System.currentTimeMillis();
            return new SavedItem(uriString, finalName, mimeType, savedFolder, size, currentTimeMillis);
        } catch (Throwable th) {
            // Checked exceptions such as the IOExceptions above escape unchanged even though the
            // method declares none.
            throw sneakyThrow(th);
        }
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyHolder) this.second).getValue();
    }

    public Wrapper getWrapper() {
        return (Wrapper) ((LazyValue) this.second).getValue();
    }

    public IndexRange getRange() {
        Matcher matcher = (Matcher) this.first;
        // Uses the matcher's current match; start and end throw IllegalStateException when no
        // match has been made.
        return RangeFactory.create(matcher.start(), matcher.end());
    }

    public StateProvider findHandlesProvider() {
        StateRegistryCore registry = (StateRegistryCore) this.first;
        // A linear scan under the registry lock for the one provider with this fixed key; null
        // when none is registered.
        synchronized (registry.lock) {
            Iterator it = registry.providers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                StateProvider stateProvider = (StateProvider) entry.getValue();
                if (Checks.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    return stateProvider;
                }
            }
            return null;
        }
    }

    public boolean hasPending() {
        return !(((RendererScope) ((NodeSet) this.second).elements).isEmpty()
                && ((RendererScope) ((NodeSet) this.first).elements).isEmpty());
    }

    public AutofillId newAutofillId(long id) {
        // The new id is a virtual child of the view's own autofill id, made through the session in
        // second.
        return ((ContentCaptureSession) this.second).newAutofillId(((View) this.first).getAutofillId(), id);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 24:
                return "Bounds{lower=" + ((BoundsValue) this.first) + " upper=" + ((BoundsValue) this.second) + "}";
            default:
                return super.toString();
        }
    }

    public int nextEnd(int offset) {
        switch (this.kind) {
            case 6: {
                // Kind 6 asks the paint for the next cursor position after offset. A result of -1
                // is passed through.
                Paint paint = (TextPaint) this.second;
                CharSequence charSequence = (CharSequence) this.first;
                // The whole text is treated as one left-to-right run.
                return paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, Paint.CURSOR_AFTER);
            }
            default:
                do {
                    // Keeps advancing until a boundary whose preceding character is not
                    // whitespace. For example, if following returns 4 and the character at 3 is a
                    // space, the loop continues. Every -1 from following ends the search.
                    offset = ((TextSegments) this.second).following(offset);
                    if (offset == -1) {
                        return -1;
                    }
                } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
                return offset;
        }
    }

    public int nextStart(int offset) {
        switch (this.kind) {
            case 6: {
                Paint paint = (TextPaint) this.second;
                CharSequence charSequence = (CharSequence) this.first;
                // The next position is accepted as a start only if yet another position follows
                // it, so the position at the end of the text is rejected.
                int textRunCursor = paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, Paint.CURSOR_AFTER);
                return (textRunCursor == -1 || ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, textRunCursor, Paint.CURSOR_AFTER) == -1) ? -1 : textRunCursor;
            }
            default: {
                CharSequence charSequence = (CharSequence) this.first;
                do {
                    // Returns -1 at the end of the text, since no word can start there. Boundaries
                    // whose own character is whitespace are skipped.
                    offset = ((TextSegments) this.second).following(offset);
                    if (offset == -1 || offset == charSequence.length()) {
                        return -1;
                    }
                } while (Character.isWhitespace(charSequence.charAt(offset)));
                return offset;
            }
        }
    }

    public void performRestore(Bundle bundle) {
        StateRegistryCore registry = (StateRegistryCore) this.first;
        StateOwner owner = registry.owner;
        // The registry is attached before the lifecycle check, even if that check then throws.
        if (!registry.attached) {
            registry.performAttach();
        }
        // Restoring is only allowed before the owner reaches STARTED; at STARTED or later an
        // IllegalStateException is thrown.
        if (owner.getLifecycle().currentState.compareTo(LifecyclePhase.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().currentState);
        }
        if (!registry.restored) {
            // A missing bundle or missing key still marks the registry restored, with no restored
            // state. A second call reaches Failures.illegalState.
            registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ? SavedStateBundles.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            registry.restored = true;
            return;
        }
        Failures.illegalState("SavedStateRegistry was already restored.");
    }

    public void performSave(Bundle bundle) {
        StateRegistryCore registry = (StateRegistryCore) this.first;
        // Starts from an empty bundle and copies in restored state that has not yet been consumed,
        // so it survives another save.
        Bundle state = Closeables.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        // Providers are asked under the registry lock. A provider whose key matches a leftover
        // restored entry overwrites that entry.
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle saved = ((StateProvider) entry.getValue()).saveState();
                state.putBundle(key, saved);
            }
        }
        // Nothing is written when there is neither leftover state nor any provider, so the
        // caller's bundle stays untouched.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    public int previousEnd(int offset) {
        switch (this.kind) {
            case 6: {
                Paint paint = (TextPaint) this.second;
                CharSequence charSequence = (CharSequence) this.first;
                // An end is accepted only if another position
                // precedes it, so offset 0 never counts.
                int textRunCursor = paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, Paint.CURSOR_BEFORE);
                return (textRunCursor == -1 || ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, textRunCursor, Paint.CURSOR_BEFORE) == -1) ? -1 : textRunCursor;
            }
            default:
                do {
                    // Walks backwards and rejects offset 0, since no end can lie there. Boundaries
                    // whose preceding character is whitespace are skipped.
                    offset = ((TextSegments) this.second).preceding(offset);
                    if (offset == -1 || offset == 0) {
                        return -1;
                    }
                } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
                return offset;
        }
    }

    public int previousStart(int offset) {
        switch (this.kind) {
            case 6: {
                Paint paint = (TextPaint) this.second;
                CharSequence charSequence = (CharSequence) this.first;
                // Kind 6 returns the previous cursor position as is, including -1 when the paint
                // reports none.
                return paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, Paint.CURSOR_BEFORE);
            }
            default:
                do {
                    // Walks backwards until a boundary whose own character is not whitespace. A -1
                    // from preceding ends the search.
                    offset = ((TextSegments) this.second).preceding(offset);
                    if (offset == -1) {
                        return -1;
                    }
                } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
                return offset;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast has no effect at run time and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw at
        // the call site.
        throw (T) thrown;
    }
}
