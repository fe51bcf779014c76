// Stands for androidx.compose.ui.text.style.TextMotion (Linearity as its int).
package androidx.compose.ui.text.style;

/**
 * Compared by identity here, as is Linearity; Compose compares their values.
 */
public final class TextMotion {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public TextMotion(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    public static final class Linearity {
        public final int value;

        public Linearity(int value) {
            this.value = value;
        }
    }
}
