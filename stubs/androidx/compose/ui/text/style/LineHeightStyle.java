// Stands for androidx.compose.ui.text.style.LineHeightStyle (Alignment as its float, Trim as its int).
package androidx.compose.ui.text.style;

public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
