// Stands for androidx.compose.ui.text.style.LineBreak (boxed).
package androidx.compose.ui.text.style;

/**
 * Compared by identity here; Compose compares mask.
 */
public final class LineBreak {
    public final int mask;

    public LineBreak(int mask) {
        this.mask = mask;
    }
}
