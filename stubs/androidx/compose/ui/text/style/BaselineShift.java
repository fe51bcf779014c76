// Stands for androidx.compose.ui.text.style.BaselineShift (boxed).
package androidx.compose.ui.text.style;

/**
 * Compared by identity here; Compose compares multiplier.
 */
public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
