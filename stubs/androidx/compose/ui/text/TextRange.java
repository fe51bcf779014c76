// Stands for androidx.compose.ui.text.TextRange (boxed; the ranges themselves are passed as packed longs, start high, end low).
package androidx.compose.ui.text;

public final class TextRange {
    public static int $stable;
}
