// Stands for androidx.compose.ui.text.TextRangeKt.
package androidx.compose.ui.text;

public final class TextRangeKt {
    /** TextRange(start, end), packed: start in the high 32 bits, end in the low 32. */
    public static long TextRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
