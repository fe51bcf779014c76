// Stands for androidx.emoji2.text.EmojiProcessor: its callback and its matching state machine.
package androidx.emoji2.text;

public final class EmojiProcessor {
    public interface EmojiProcessCallback<T> {
        boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata);

        T getResult();
    }

    public static final class ProcessorSm {
        public int mState = 1;
        public MetadataRepo.Node mCurrentNode;
        public MetadataRepo.Node mFlushNode;
        public int mLastCodepoint;
        public int mCurrentDepth;
        private final MetadataRepo.Node mRootNode;

        public ProcessorSm(MetadataRepo.Node rootNode) {
            mRootNode = rootNode;
            mCurrentNode = rootNode;
        }

        public int reset() {
            mState = 1;
            mCurrentNode = mRootNode;
            mCurrentDepth = 0;
            return 1;
        }

        /**
         * Always false here; the real one checks default-emoji metadata and the emoji style
         * selector.
         */
        public boolean shouldUseEmojiPresentationStyleForSingleCodepoint() {
            return false;
        }
    }
}
