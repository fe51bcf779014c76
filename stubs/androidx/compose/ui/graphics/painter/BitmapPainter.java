// Stands for androidx.compose.ui.graphics.painter.BitmapPainter.
package androidx.compose.ui.graphics.painter;

import androidx.compose.ui.graphics.AndroidImageBitmap;

/**
 * Has no srcOffset; in the library it defaults to zero.
 */
public final class BitmapPainter extends Painter {
    public final AndroidImageBitmap image;
    public final long srcSize;
    public int filterQuality = 1;

    public BitmapPainter(AndroidImageBitmap image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }
}
