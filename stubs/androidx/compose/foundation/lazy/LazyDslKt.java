// Stands for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn composes every item (nothing is lazy).
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyDslKt {
    private static final LazyItemScope ITEM_SCOPE = new LazyItemScope() {
    };

    /**
     * Content padding, arrangement, alignment and contentType are ignored, unlike in the library.
     */
    public static void LazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed) {
        List<Object[]> batches = new ArrayList<>();
        content.invoke((LazyListScope) (count, key, contentType, itemContent) -> batches.add(new Object[] {count, key, itemContent}));
        ComposerImpl c = (ComposerImpl) composer;
        LayoutNode.open(composer, "Column", modifier);
        for (Object[] batch : batches) {
            Function1 key = (Function1) batch[1];
            for (int i = 0; i < (Integer) batch[0]; i++) {
                c.startReplaceGroup(key == null ? i : key.invoke(i).hashCode());
                ((Function4) batch[2]).invoke(ITEM_SCOPE, i, composer, 0);
                c.end(false);
            }
        }
        LayoutNode.close(composer);
    }
}
