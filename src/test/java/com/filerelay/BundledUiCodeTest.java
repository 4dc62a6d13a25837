/*
 * Drives UI-tree code under Robolectric, using hand-built trees and inputs. Positioned callbacks
 * go through node chains and delegate lists, and are gated by per-node kind bits and
 * pending-layout flags. Other tests cover the relayout queue and the applier's insert, move and
 * remove operations, edit-command batches and their error text, and word and grapheme boundary
 * search. Emoji segmentation is checked against a small trie whose SpanInfo caches its glyph
 * check. Pointer events are forwarded to a view with coordinate offsets and cancel handling.
 */
package com.filerelay;

import static org.junit.Assert.*;

import android.icu.text.BreakIterator;
import android.text.Spannable;
import android.text.TextPaint;
import android.view.MotionEvent;
import java.util.*;
import java.util.regex.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class BundledUiCodeTest {
    /**
     * Pos sets kinds and aggregateKinds to 256, the bit the dispatcher follows to reach
     * position-aware nodes, and counts its onPositioned calls.
     */
    static class Pos extends ChainNode implements PositionAwareNode {
        int calls;
        Pos() { kinds = aggregateKinds = 256; }
        public void onPositioned(Object coordinates) { calls++; }
    }

    @Test
    public void positionedTreeCallsPositionAwareNodesAndDelegates() {
        UiNode root = new UiNode(), idle = new UiNode(), busy = new UiNode();
        root.owner = new Owner() { };
        PluginManager applier = new PluginManager(root);
        applier.insertBottomUp(0, idle);
        applier.insertBottomUp(1, busy);
        // With measurePending cleared, the root dispatches. busy keeps layoutPending true below,
        // so its busyPos receives no call.
        root.layoutDelegate.measurePending = false;
        Pos own = new Pos(), d1 = new Pos(), d2 = new Pos(), skipped = new Pos(), busyPos = new Pos();
        DelegateHolderNode holder = new DelegateHolderNode();
        // The holder carries the same bit, so the walk enters its delegate list d1 → d2 → skipped.
        holder.kinds = holder.aggregateKinds = 256;
        holder.firstDelegate = d1;
        d1.child = d2;
        d2.child = skipped;
        // With kinds 0, skipped is passed over even though it sits in the delegate list.
        skipped.kinds = 0;
        // Each chain's head must report 256 in aggregateKinds, or the walk would not descend to
        // the Pos nodes after it.
        root.chain.head.aggregateKinds = 256;
        root.chain.head.child = own;
        own.child = holder;
        busy.chain.head.aggregateKinds = 256;
        busy.chain.head.child = busyPos;
        busy.layoutDelegate.layoutPending = true;
        for (UiNode n : List.of(root, idle, busy)) n.positionDispatchPending = true;
        Multi.notifyPositionedTree(root);
        assertEquals(List.of(1, 1, 1, 0, 0), List.of(own.calls, d1.calls, d2.calls, skipped.calls, busyPos.calls));
        // All three flags end up cleared, including busy's, even though busy's node was not
        // called.
        for (UiNode n : List.of(root, idle, busy)) assertFalse(n.positionDispatchPending);
    }

    @Test
    public void relayoutQueueAndApplierEditTheTree() {
        Multi queue = new Multi(0, new NodeSet(16), new NodeSet(16));
        UiNode a = new UiNode(), b = new UiNode();
        assertFalse(queue.hasPending());
        // Enqueueing with true puts a into both sets, while false puts b only into the second.
        queue.enqueue(a, true);
        queue.enqueue(b, false);
        assertTrue(queue.hasPending());
        assertEquals(List.of(a), new ArrayList<>((RendererScope) ((NodeSet) queue.first).elements));
        assertEquals(List.of(a, b), new ArrayList<>((RendererScope) ((NodeSet) queue.second).elements));
        Multi forced = new Multi(0, new NodeSet(16), new NodeSet(16));
        ((NodeSet) forced.first).add(a);
        // Because a already sits in the first set, a non-forced enqueue leaves the second set
        // empty.
        forced.enqueue(a, false);
        assertTrue(((RendererScope) ((NodeSet) forced.second).elements).isEmpty());

        UiNode root = new UiNode(), x = new UiNode(), y = new UiNode(), z = new UiNode();
        root.owner = new Owner() { };
        PluginManager applier = new PluginManager(root);
        applier.insertBottomUp(0, x);
        applier.insertBottomUp(1, y);
        applier.insertBottomUp(2, z);
        // Moving one node from 0 to 3 counts the target before removal, so x ends last: [y, z, x].
        // Moving from 2 to 0 brings it back to the front, and moving from 1 to 1 changes nothing.
        applier.move(0, 3, 1);
        assertEquals(List.of(y, z, x), kids(root));
        applier.move(2, 0, 1);
        assertEquals(List.of(x, y, z), kids(root));
        applier.move(1, 1, 1);
        assertEquals(List.of(x, y, z), kids(root));
        applier.remove(1, 1);
        assertEquals(List.of(x, z), kids(root));
        // Nodes left after remove(1, 1) keep the root's owner.
        assertSame(root.owner, z.owner);
        applier.down(x);
        // clearAndReset leaves down(x) behind, makes the root current again, removes every child
        // and detaches their owner.
        applier.clearAndReset();
        assertSame(root, applier.getCurrent());
        assertEquals(List.of(), kids(root));
        assertNull(x.owner);
    }

    @Test
    public void editBatchKeepsDirectionAndNamesTheFailingCommand() {
        List<BufferEdit> batch = List.of(new BufferEdit.CommitText("hi", 1), new BufferEdit.SetSelection(2, 0));
        // Committing "hi" over the full selection of "hello" leaves "hi", and SetSelection(2, 0)
        // comes back as the forward range (0, 2).
        EditResult forward = new Multi(0, new EditResult(new BufferString("hello"), Ranges.pack(0, 5), null),
                new EditState("hello", Ranges.pack(0, 5))).apply(batch);
        assertEquals("hi", forward.text.text);
        assertEquals(Ranges.pack(0, 2), forward.selection);
        Multi reversed = new Multi(0, new EditResult(new BufferString("hello"), Ranges.pack(5, 0), null),
                new EditState("hello", Ranges.pack(0, 5)));
        // The result keeps the direction of the EditResult's selection: started as (5, 0), the
        // same batch ends as (2, 0).
        assertEquals(Ranges.pack(2, 0), reversed.apply(batch).selection);
        BufferEdit failing = new BufferEdit() {
            public void applyTo(EditState s) { throw new IllegalStateException(); }
        };
        try {
            // The EditState object is shared with the earlier apply and already holds "hi", hence
            // length=2 in the message. The message lists each applied command, then marks the
            // failing one with " > ".
            reversed.apply(List.of(new BufferEdit.SetSelection(1, 2), failing));
            fail();
        } catch (RuntimeException e) {
            assertEquals("Error while applying EditCommand batch to buffer (length=2, composition=null, selection=TextRange(1, 2)):\n"
                    + "   SetSelectionCommand(start=1, end=2)\n > Unknown EditCommand: {anonymous EditCommand}", e.getMessage());
        }
    }

    @Test
    public void wordBoundariesSkipWhitespaceAtBothEnds() {
        String text = "ab  cd";
        Multi words = new Multi(0, text, new TextSegments(text, Locale.US));
        // In "ab  cd", nextStart(0) skips both spaces to 4 and previousEnd(6) skips them back to
        // 2. Searching past the last word or before the first returns -1.
        assertEquals(List.of(4, 6, -1, 0, 2, -1), List.of(words.nextStart(0), words.nextEnd(2), words.nextStart(4),
                words.previousStart(4), words.previousEnd(6), words.previousEnd(2)));
    }

    @Test
    public void graphemeBoundariesAndMatchRange() {
        // Grapheme clusters are [0,2) for e plus the combining accent, [2,3) for x, and [3,7) for
        // the thumb with its skin tone. Boundaries therefore fall only at 0, 2, 3 and 7.
        String text = "e\u0301x\uD83D\uDC4D\uD83C\uDFFD";
        // Robolectric's legacy Paint answers 0: ICU grapheme cursors stand in for the device's.
        Multi chars = new Multi(6, text, new TextPaint() {
            @Override
            public int getTextRunCursor(CharSequence t, int start, int end, boolean rtl, int offset, int opt) {
                BreakIterator it = BreakIterator.getCharacterInstance();
                it.setText(t.toString());
                // opt 0 asks for the boundary after offset. Any other opt asks for the one before
                // it.
                return opt == 0 ? it.following(offset) : it.preceding(offset);
            }
        });
        assertEquals(List.of(2, 7, 3, -1, 3, 2, -1), List.of(chars.nextEnd(0), chars.nextEnd(3), chars.nextStart(2),
                chars.nextStart(3), chars.previousStart(7), chars.previousEnd(3), chars.previousEnd(2)));
        Matcher m = Pattern.compile("b+").matcher("abbc");
        m.find();
        // "bb" matches from 1 to 3 exclusive, so the range holds 1 and 2: its end is the last
        // index inside the match.
        assertEquals(List.of(1, 2), new ArrayList<>(new Multi(0, m, null).getRange()));
    }

    static final String SMILE = "\uD83D\uDE00", HEART = "\u2764", THUMB = "\uD83D\uDC4D\uD83C\uDFFD";

    /**
     * Builds a trie of three code-point sequences, only the smile's metadata varying per call, and
     * segments the whole text with no count limit. Each InfoSpan is reported as "start-end". A
     * null result means no spans.
     */
    static Object segment(String text, boolean all, SpanInfo smile) {
        EmojiNode root = new EmojiNode();
        root.put(new int[]{0x1F600}, smile);
        root.put(new int[]{0x2764}, new SpanInfo(MetadataItem.item(false, 1), false));
        root.put(new int[]{0x1F44D, 0x1F3FD}, new SpanInfo(MetadataItem.item(false, 4), false));
        PluginManager pm = new PluginManager();
        pm.listeners = new MetadataRepo(root);
        pm.context = new DefaultGlyphChecker();
        Object result = pm.segmentText(text, 0, text.length(), Integer.MAX_VALUE, all, new Multi(0, null, null));
        if (result == null) return List.of();
        Spannable s = ((SpannableHolder) result).getUnwrappedSpannable();
        List<String> spans = new ArrayList<>();
        for (InfoSpan span : s.getSpans(0, s.length(), InfoSpan.class)) spans.add(s.getSpanStart(span) + "-" + s.getSpanEnd(span));
        return spans;
    }

    @Test
    public void emojiSequencesGetSpans() {
        String text = "a" + SMILE + HEART + "\uFE0F " + HEART + "d" + THUMB;
        // Offsets: smile 1–3, heart 3 plus FE0F 4, space 5, bare heart 6, d 7, thumb 8–12. The
        // heart followed by FE0F gets a span that covers the selector, while the bare heart gets
        // none.
        assertEquals(List.of("1-3", "3-5", "8-12"), segment(text, true, new SpanInfo(MetadataItem.item(true, 1), false)));
        // A smile followed by FE0E gets no span. Only the second smile, at 3–5, does.
        assertEquals(List.of("3-5"), segment(SMILE + "\uFE0E" + SMILE, true, new SpanInfo(MetadataItem.item(true, 1), false)));
    }

    @Test
    public void glyphCheckIsCachedInTheDataBits() {
        SpanInfo smile = new SpanInfo(MetadataItem.item(true, 1), false);
        // With all false, the glyph check runs and its result is stored in the SpanInfo's cache,
        // here 1.
        assertEquals(List.of("0-2"), segment(SMILE, false, smile));
        assertEquals(1, smile.cache);
        smile.cache = 2;
        // Setting the cache to 2 by hand makes segmentation drop the span without rechecking.
        assertEquals(List.of(), segment(SMILE, false, smile));
        SpanInfo excluded = new SpanInfo(MetadataItem.item(true, 1), true);
        assertEquals(List.of(), segment(SMILE, false, excluded));
        // A SpanInfo built with true as its second argument gets no span, and its cache ends at 5.
        assertEquals(5, excluded.cache);
    }

    @Test
    public void pointerEventsReachTheViewUntilAChangeIsConsumedElsewhere() {
        List<String> seen = new ArrayList<>();
        PluginManager pm = new PluginManager();
        pm.context = new PointerInteropFilter(e -> {
            MotionEvent m = (MotionEvent) e;
            return seen.add(m.getActionMasked() + "@" + m.getX() + "," + m.getY());
        });
        // The coordinates offset is (3, 4), so the down at (10, 20) reaches the view as (7, 16).
        // The event's own x reads 10 again afterwards.
        pm.cache = new LayoutCoordinates(3f, 4f);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        PointerInputChange change = new PointerInputChange();
        InternalPointerEvent internal = new InternalPointerEvent(down);
        pm.dispatchPointerEvent(new PointerEvent(List.of(change), internal));
        assertSame(DispatchToViewState.Dispatching, pm.listeners);
        // A delivered down consumes the change and sets suppressMovementConsumption on the
        // internal event.
        assertTrue(change.isConsumed() && internal.suppressMovementConsumption);
        assertEquals(10f, down.getX(), 0f);
        MotionEvent move = MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 12f, 20f, 0);
        PointerInputChange consumed = new PointerInputChange();
        consumed.consume();
        // One change in the move was already consumed elsewhere. The view gets ACTION_CANCEL (3)
        // at (9, 16) and dispatch stops, while the move event itself keeps ACTION_MOVE.
        pm.dispatchPointerEvent(new PointerEvent(List.of(new PointerInputChange(), consumed), new InternalPointerEvent(move)));
        assertSame(DispatchToViewState.NotDispatching, pm.listeners);
        assertEquals(MotionEvent.ACTION_MOVE, move.getAction());
        assertEquals(List.of("0@7.0,16.0", "3@9.0,16.0"), seen);
    }

    /**
     * Only the first size entries of the children's content array are copied, since the array can
     * be longer than the list it holds.
     */
    static List<Object> kids(UiNode n) {
        return Arrays.asList(Arrays.copyOf(n.children().content, n.children().size));
    }
}
