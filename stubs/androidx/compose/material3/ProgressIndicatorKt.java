// Stands for androidx.compose.material3.ProgressIndicatorKt.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

/**
 * Colors, cap and gap go unused, unlike the library, which draws with them; progress becomes
 * rounded percent text, 0.456 giving 46%.
 */
public final class ProgressIndicatorKt {
    public static void LinearProgressIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        LayoutNode.leaf(composer, "Progress", modifier).value = Math.round(((Number) progress.invoke()).floatValue() * 100) + "%";
    }

    public static void LinearProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        LayoutNode.leaf(composer, "Progress", modifier);
    }
}
