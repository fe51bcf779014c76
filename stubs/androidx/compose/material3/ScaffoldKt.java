// Stands for androidx.compose.material3.ScaffoldKt: top bar, content, bottom bar and button, in that order.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Unlike the library, snackbarHost and the button position go unused, and content gets zero
 * padding rather than padding past the bars; the null entry marks where content runs.
 */
public final class ScaffoldKt {
    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        LayoutNode.open(composer, "Scaffold", modifier);
        for (Function2 slot : new Function2[] {topBar, null, bottomBar, floatingActionButton}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            } else if (content != null) {
                content.invoke(new PaddingValuesImpl(0, 0, 0, 0), composer, 0);
                content = null;
            }
        }
        LayoutNode.close(composer);
    }
}
