// Stands for androidx.compose.ui.text.font.FontSynthesis (boxed).
package androidx.compose.ui.text.font;

/**
 * Compared by identity here; Compose compares value.
 */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
