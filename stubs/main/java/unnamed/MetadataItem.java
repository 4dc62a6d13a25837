// Stand-in for emoji2's flatbuffer MetadataItem table (vtable offsets 4 id, 6 emojiStyle, 8 sdkAdded).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataItem {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // Position of a field relative to the table, 0 when the table lacks it (flatbuffers __offset).
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    // One table holding emojiStyle and sdkAdded (id absent): vtable at 0, table at 12.
    public static MetadataItem item(boolean emojiStyle, int sdkAdded) {
        ByteBuffer bb = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(0, (short) 10).putShort(2, (short) 8).putShort(4, (short) 0).putShort(6, (short) 4).putShort(8, (short) 6);
        bb.putInt(12, 12).put(16, (byte) (emojiStyle ? 1 : 0)).putShort(18, (short) sdkAdded);
        return new MetadataItem(bb, 12);
    }
}
