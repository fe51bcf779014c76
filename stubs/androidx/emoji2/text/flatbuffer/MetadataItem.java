// Stands for androidx.emoji2.text.flatbuffer.MetadataItem: one emoji's entry in the font's metadata table.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public final class MetadataItem {
    public ByteBuffer bb = ByteBuffer.allocate(0);
    public int bb_pos;

    public int __offset(int vtableOffset) {
        return 0;
    }
}
