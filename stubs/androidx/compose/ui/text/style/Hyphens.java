// Stands for androidx.compose.ui.text.style.Hyphens (boxed).
package androidx.compose.ui.text.style;

/**
 * Compared by identity here; Compose compares value.
 */
public final class Hyphens {
    public final int value;

    public Hyphens(int value) {
        this.value = value;
    }
}
