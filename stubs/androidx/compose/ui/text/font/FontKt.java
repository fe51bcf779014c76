// Stands for androidx.compose.ui.text.font.FontKt.
package androidx.compose.ui.text.font;

public final class FontKt {
    public static Font Font(int resId, FontWeight weight) {
        return new ResourceFont(resId, weight);
    }
}
