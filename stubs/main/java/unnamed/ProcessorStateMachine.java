// Stand-in for emoji2's EmojiProcessor.ProcessorSm state; the step logic is inlined in PluginManager.segmentText.
package unnamed;

import java.nio.ByteBuffer;

public final class ProcessorStateMachine {
    public int state = 1;
    private final EmojiNode root;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int lastCodepoint;
    public int currentDepth;

    public ProcessorStateMachine(EmojiNode root) {
        this.root = root;
        this.currentNode = root;
    }

    // Back to idle at the root.
    public void reset() {
        state = 1;
        currentNode = root;
        currentDepth = 0;
    }

    // A one-code-point match counts when its emoji has default emoji presentation or came with U+FE0F.
    public boolean shouldUseEmojiPresentationStyleForSingleCodepoint() {
        MetadataItem item = currentNode.data.getMetadataItem();
        int offset = item.offset(6);
        return offset != 0 && item.buffer.get(item.position + offset) != 0 || lastCodepoint == 0xFE0F;
    }
}
