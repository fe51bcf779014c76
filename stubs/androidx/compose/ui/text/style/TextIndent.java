// Stands for androidx.compose.ui.text.style.TextIndent (TextUnits as longs).
package androidx.compose.ui.text.style;

public final class TextIndent {
    public final long firstLine, restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
