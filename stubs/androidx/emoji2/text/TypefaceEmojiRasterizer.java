// Stands for androidx.emoji2.text.TypefaceEmojiRasterizer: one emoji of the font, with its cached glyph check.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataItem;

public final class TypefaceEmojiRasterizer {
    public int mCache;
    private final MetadataItem item = new MetadataItem();

    public MetadataItem getMetadataItem() {
        return item;
    }
}
