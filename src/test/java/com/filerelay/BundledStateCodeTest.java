/*
 * Exercises a saved-state registry held in a Multi, together with a mixed set of helpers, under
 * Robolectric. The first test saves, restores into a fresh controller, consumes entries and saves
 * again, so the second controller's output shows what survived. Later tests cover listener-map
 * removal, per-thread values, slot retention, flow collection, view services, coroutine contexts
 * and their interceptor ordering, and small value types. The last test drives the registry's
 * lifecycle and duplicate-key checks into their exceptions. The static helpers build the bundles,
 * registries, elements and interceptors that every test shares.
 */
package com.filerelay;

import static org.junit.Assert.*;

import android.content.ContentCaptureOptions;
import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.contentcapture.*;
import android.view.inputmethod.InputMethodManager;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class BundledStateCodeTest {
    /**
     * Each provider's bundle carries one int under "v", so a test can tell which provider produced
     * a saved entry by reading getInt("v").
     */
    static Bundle b(int v) {
        Bundle x = new Bundle();
        x.putInt("v", v);
        return x;
    }

    /**
     * The tests reach the StateRegistryCore through the Multi's first field and the
     * handle-recreation helper through its second field.
     */
    static Multi saved(StateOwner owner) {
        return new Multi(new StateRegistryCore(owner), 18);
    }

    /**
     * The key is fixed per element and toString returns the name, so a combined context prints as
     * a name list such as "[A, B]". Two elements built with the same key collide on plus.
     */
    static Element el(String name, ContextKey key) {
        return new Element() {
            public ContextKey getKey() { return key; }
            public String toString() { return name; }
        };
    }

    /**
     * Only toString is overridden, so each interceptor keeps the interface's own key, which the
     * plus test reads as ContextKey.interceptor.
     */
    static ContinuationInterceptor ic(String name) {
        return new ContinuationInterceptor() {
            public String toString() { return name; }
        };
    }

    @Test
    public void savedState() {
        Multi ctl = saved(new StateOwner());
        Bundle out = new Bundle();
        // Saving with no providers registered writes nothing, so the bundle stays empty.
        ctl.performSave(out);
        assertTrue(out.isEmpty());
        ctl.registerProvider("a", () -> b(1));
        ctl.registerProvider("b", () -> b(2));
        ((Multi) ctl.second).enableHandleRecreation();
        ctl.performSave(out);

        Multi ctl2 = saved(new StateOwner());
        // Restoring also attaches the core, which the next line checks.
        ctl2.performRestore(out);
        assertTrue(((StateRegistryCore) ctl2.first).attached);
        // A restored entry can be consumed once: the first call returns provider b's value 2, and
        // the repeat returns null.
        assertEquals(2, ctl2.consumeRestoredState("b").getInt("v"));
        assertNull(ctl2.consumeRestoredState("b"));
        // findHandlesProvider only finds a provider registered under the SavedStateHandlesProvider
        // key, so it returns null here.
        assertNull(ctl2.findHandlesProvider());
        StateProvider p = () -> b(3);
        ctl2.registerProvider("a", p);
        // The same provider object may sit under two keys, because the duplicate check is per key.
        ctl2.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", p);
        assertSame(p, ctl2.findHandlesProvider());
        // The save nests every entry under the BundlableSavedStateRegistry key. "a" now comes from
        // the new provider (3), and the consumed "b", with no provider, is gone.
        ctl2.performSave(out = new Bundle());
        Bundle s = out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        assertEquals(3, s.getBundle("a").getInt("v"));
        assertFalse(s.containsKey("b"));
        assertEquals(List.of(HandleAttacher.class.getName()),
                s.getBundle("androidx.savedstate.Restarter").getStringArrayList("classes_to_restore"));
    }

    @Test
    public void stateHelpers() throws Exception {
        var map = new MutableScatterMap();
        SaveableValueProvider l1 = new SaveableValueProvider(), l2 = new SaveableValueProvider();
        map.set("k", new ArrayList<>(List.of(l1, l2)));
        // removeCurrentListener takes its listener out of the list stored under "k". Removing the
        // last one drops the key itself, as the second call shows.
        new PluginManager(map, "k", l1).removeCurrentListener();
        assertEquals(List.of(l2), map.get("k"));
        new PluginManager(map, "k", l2).removeCurrentListener();
        assertFalse(map.containsKey("k"));

        var tail = new CheckedState("a", "a");
        // The chain is head "b" then tail. Only the tail changes between the two checks: its value
        // "a" gives false, and after it is set to "c", isLastChild gives true.
        var chain = new PluginManager(new CheckedState("b", "b"), new PluginManager(tail, null));
        assertFalse(chain.isLastChild());
        tail.value = "c";
        assertTrue(chain.isLastChild());

        var tl = new PluginManager(12);
        tl.setThreadValue("main");
        var seen = new Object[3];
        // early is constructed before late, so it gets the lower thread id.
        var early = new Thread(() -> { tl.setThreadValue("e"); seen[0] = tl.getThreadValue(); });
        // late reads before writing and so sees null, not the main thread's value. Its two writes
        // leave only the second, "l2".
        var late = new Thread(() -> { seen[1] = tl.getThreadValue(); tl.setThreadValue("l"); tl.setThreadValue("l2"); seen[2] = tl.getThreadValue(); });
        late.start();
        late.join();
        early.start();
        early.join();
        assertArrayEquals(new Object[] {"e", null, "l2"}, seen);
        assertEquals("main", tl.getThreadValue());
        // The map's keys are ordered by thread id even though late wrote first. The main thread,
        // which wrote before either, has no key there.
        assertArrayEquals(new long[] {early.getId(), late.getId()}, ((ThreadMap) ((AtomicReference) tl.cache).get()).keys);

        // The Transformer turns a slot id into its first character, and compatibility compares
        // those characters: "a1"/"a9" match, "a1"/"b1" don't.
        var reuse = new Multi((Transformer) slot -> ((String) slot).charAt(0));
        List<String> ids = new ArrayList<>(List.of("b0"));
        for (int i = 0; i < 9; i++) ids.add("a" + i);
        var set = new RetainSet(ids);
        // The ten ids b0, a0…a8 shrink to their first eight, b0 through a6.
        reuse.retainSlots(set);
        assertEquals(ids.subList(0, 8), set.slots);
        assertTrue(reuse.areCompatible("a1", "a9"));
        assertFalse(reuse.areCompatible("a1", "b1"));

        var got = new ArrayList<>();
        FlowSubscriber same = Objects::equals;
        // Collecting with Objects::equals as the subscriber drops an emission equal to the one
        // just before it, so 1, 1, 2, 1 arrives as 1, 2, 1.
        DataFlow up = (c, k) -> { for (Object v : List.of(1, 1, 2, 1)) c.emit(v, k); return Unit.INSTANCE; };
        assertSame(Unit.INSTANCE, new Multi(0, up, same).collect((v, k) -> got.add(v), null));
        assertEquals(List.of(1, 2, 1), got);
        Object z = SuspendMarkers.COROUTINE_SUSPENDED;
        // When the downstream collector returns COROUTINE_SUSPENDED, collect hands that same
        // marker back instead of Unit.
        assertSame(z, new Multi(0, (DataFlow) (c, k) -> c.emit(1, k), same).collect((v, k) -> z, null));

        var app = RuntimeEnvironment.getApplication();
        View view = new View(app);
        assertSame(app.getSystemService(InputMethodManager.class), new Multi(view).getInputMethodManager());
        var ccm = new ContentCaptureManager(app, new IContentCaptureManager.Default(), new ContentCaptureOptions(0));
        // The id joins the view's own autofill id with virtual child 5, as the next two assertions
        // check field by field.
        var id = new Multi(ccm.getMainContentCaptureSession(), view).newAutofillId(5);
        assertEquals(5, id.getVirtualChildLongId());
        assertEquals(view.getAutofillId().getViewId(), id.getViewId());
        // toString of the wrapper matches the platform Bounds' own text.
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                new Multi(new WindowInsetsAnimation.Bounds(Insets.of(1, 2, 3, 4), Insets.of(5, 6, 7, 8))).toString());
    }

    @Test
    public void coroutines() {
        ContextKey kb = new ContextKey();
        Element a = el("A", new ContextKey()), b = el("B", kb), b2 = el("B2", kb);
        // plus appends in call order, so a then b prints "[A, B]".
        CoroutineContext ctx = EmptyCoroutineContext.INSTANCE.plus(a).plus(b);
        assertEquals("[A, B]", ctx.toString());
        assertSame(a, new PluginPageLambdas(27).invoke(a, a));
        // Lambda 28 adds b2 to [A, B]. Because b2 shares b's key, it replaces B in place, giving
        // [A, B2]. Lambda 29 gives the same result.
        var viaCase = (CoroutineContext) new PluginPageLambdas(28).invoke(ctx, b2);
        assertEquals("[A, B2]", viaCase.toString());
        assertSame(b2, viaCase.get(kb));
        assertEquals("[A, B2]", new PluginPageLambdas(29).invoke(ctx, b2).toString());

        var done = new ArrayList<>();
        // resume stores "x" as the continuation's result and runs the block with the continuation
        // as its second argument. The block's return value, "got x", goes to the completion
        // callback done::add.
        var cont = new ResumableContinuation((arg, k) -> "got " + ((ResumableContinuation) k).result, done::add);
        cont.resume("x");
        assertEquals(List.of("got x"), done);
    }

    @Test
    public void plusKeepsInterceptorOutermost() {
        ContinuationInterceptor i = ic("I");
        Element a = el("A", new ContextKey()), b = el("B", new ContextKey());
        // The interceptor is added second but ends up last: [A, B, I]. This keeps it outermost,
        // where get finds it under ContextKey.interceptor.
        CoroutineContext ctx = a.plus(i).plus(b);
        assertEquals("[A, B, I]", ctx.toString());
        assertSame(i, ctx.get(ContextKey.interceptor));
        assertEquals("[B, I]", i.plus(b).toString());
        // Adding J replaces I, since both use the interceptor key, and J is kept last.
        assertEquals("[A, B, J]", ctx.plus(ic("J")).toString());
    }

    @Test
    public void smallValues() {
        List<Object> items = Arrays.asList("a", 'b', 3, null);
        // With 1 as the first argument, join uses ", " and ignores the "-" separator. With 0 it
        // uses "-". Chars, ints and null all print through their string form.
        assertEquals("a, b, 3, null", CollectionJoiner.join(1, "-", items));
        assertEquals("a-b-3-null", CollectionJoiner.join(0, "-", items));
        var bias = new VerticalBias(0.5f);
        // Placing 10 in 50 at bias 0.5 gives (50 − 10) / 2 × (1 + 0.5) = 30.
        assertEquals(30, bias.offset(10, 50));
        assertEquals("Vertical(bias=0.5)", bias.toString());
        var t = new VerbatimTtsAnnotation("abc");
        assertEquals(new VerbatimTtsAnnotation("abc"), t);
        assertEquals("VerbatimTtsAnnotation(verbatim=abc)", t.toString());
        // buildIcon depends on the constructor argument: 7 gives a DefaultLocalValue holding 0, 8
        // throws IllegalStateException, and 9 returns null.
        assertEquals(0, ((DefaultLocalValue) new IconProvider(7).buildIcon()).value);
        assertThrows(IllegalStateException.class, () -> new IconProvider(8).buildIcon());
        assertNull(new IconProvider(9).buildIcon());
    }

    @Test
    public void errorPathsThrow() {
        StateOwner owner = new StateOwner();
        Multi ctl = saved(owner);
        var core = (StateRegistryCore) ctl.first;
        StateProvider p = () -> b(1);
        ctl.registerProvider("k", p);
        // A second provider under an existing key is refused, and the first one stays registered.
        assertThrows(IllegalArgumentException.class, () -> ctl.registerProvider("k", () -> b(2)));
        assertSame(p, core.providers.get("k"));
        core.performAttach();
        owner.getLifecycle().currentState = LifecyclePhase.STARTED;
        // Once attached, restore is refused while the lifecycle is at STARTED. Consuming is
        // refused too, because nothing has been restored yet.
        assertThrows(IllegalStateException.class, () -> ctl.performRestore(null));
        assertThrows(IllegalStateException.class, () -> ctl.consumeRestoredState("k"));
        owner.getLifecycle().currentState = LifecyclePhase.CREATED;
        // At CREATED a null restore succeeds and leaves nothing to consume. A second restore is
        // refused.
        ctl.performRestore(null);
        assertNull(ctl.consumeRestoredState("k"));
        assertThrows(IllegalStateException.class, () -> ctl.performRestore(null));
        // With allowingSave false, enableHandleRecreation throws before it registers the Restarter
        // provider.
        core.allowingSave = false;
        assertThrows(IllegalStateException.class, ((Multi) ctl.second)::enableHandleRecreation);
        assertFalse(core.providers.containsKey("androidx.savedstate.Restarter"));
        // The message shows that getKeyboardActions on a bare PluginManager fails on an unset
        // lateinit field.
        assertEquals("lateinit property keyboardActions has not been initialized",
                assertThrows(RuntimeException.class, () -> new PluginManager().getKeyboardActions()).getMessage());
    }
}
