// Stand-in for emoji2's EmojiProcessor.ProcessorSm state; the step logic is inlined in PluginManager.segmentText.
package unnamed;

import java.nio.ByteBuffer;

public final class ProcessorStateMachine {
    public int a = 1;
    private final EmojiNode root;
    public EmojiNode c;
    public EmojiNode d;
    public int e;
    public int f;

    public ProcessorStateMachine(EmojiNode root) {
        this.root = root;
        this.c = root;
    }

    // Back to idle at the root.
    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    // A one-code-point match counts when its emoji has default emoji presentation or came with U+FE0F.
    public boolean b() {
        MetadataItem item = c.b.b();
        int offset = item.a(6);
        return offset != 0 && ((ByteBuffer) item.g).get(item.d + offset) != 0 || e == 0xFE0F;
    }
}
