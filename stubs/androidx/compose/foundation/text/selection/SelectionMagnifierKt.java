// Stands for androidx.compose.foundation.text.selection.SelectionMagnifierKt (the value read to initialise the class).
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.AnimationVector2D;

public final class SelectionMagnifierKt {
    public static final AnimationVector2D UnspecifiedAnimationVector2D = new AnimationVector2D(Float.NaN, Float.NaN);
}
