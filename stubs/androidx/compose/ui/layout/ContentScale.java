// Stands for androidx.compose.ui.layout.ContentScale.
package androidx.compose.ui.layout;

public interface ContentScale {
    Companion Companion = new Companion();

    final class Companion {
        private static final ContentScale CROP = new ContentScale() {
        };

        /**
         * Crop here computes no scale factor, unlike Compose's Crop, which scales content to fill
         * its bounds.
         */
        public ContentScale getCrop() {
            return CROP;
        }
    }
}
