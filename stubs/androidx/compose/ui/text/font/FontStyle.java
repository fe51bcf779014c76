// Stands for androidx.compose.ui.text.font.FontStyle (boxed).
package androidx.compose.ui.text.font;

/**
 * Compared by identity here, so new FontStyle(1) is not Italic; Compose compares value.
 */
public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public static final FontStyle Normal = new FontStyle(0);
    public static final FontStyle Italic = new FontStyle(1);
}
