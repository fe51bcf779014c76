// Stands for androidx.compose.ui.CombinedModifier.
package androidx.compose.ui;

/**
 * Lacks the library's foldIn, foldOut, any and all over both halves.
 */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
