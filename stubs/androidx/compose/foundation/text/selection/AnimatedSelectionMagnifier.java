/*
 * Stands for the composed factory of Modifier.animatedSelectionMagnifier (SelectionMagnifier.kt):
 * { platformMagnifier { animatedCenter } }. kind is the lambda group's index. The centre is not animated here.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedSelectionMagnifier implements Function3<Modifier, Object, Object, Modifier> {
    private final Function0 magnifierCenter;
    private final Function1<Function0, Modifier> platformMagnifier;

    public AnimatedSelectionMagnifier(int kind, Function0 magnifierCenter, Function1<Function0, Modifier> platformMagnifier) {
        this.magnifierCenter = magnifierCenter;
        this.platformMagnifier = platformMagnifier;
    }

    @Override
    public Modifier invoke(Modifier modifier, Object composer, Object changed) {
        return platformMagnifier.invoke(magnifierCenter);
    }
}
