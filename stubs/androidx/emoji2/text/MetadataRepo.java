// Stands for androidx.emoji2.text.MetadataRepo: the emoji font's code point trie.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class MetadataRepo {
    public final Node mRootNode = new Node();

    public static class Node {
        public SparseArray<Node> mChildren;
        public TypefaceEmojiRasterizer mData;
    }
}
