// Stands for androidx.compose.ui.text.style.TextDirection (boxed).
package androidx.compose.ui.text.style;

/**
 * Compared by identity here; Compose compares value.
 */
public final class TextDirection {
    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }
}
