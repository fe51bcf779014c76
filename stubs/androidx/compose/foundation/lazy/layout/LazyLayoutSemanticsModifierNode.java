// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode (its semantic state only).
package androidx.compose.foundation.lazy.layout;

public final class LazyLayoutSemanticsModifierNode {
    public LazyLayoutSemanticState state;
}
