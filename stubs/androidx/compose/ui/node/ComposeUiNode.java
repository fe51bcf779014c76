// Stands for androidx.compose.ui.node.ComposeUiNode: Companion gives the node constructor and setters.
package androidx.compose.ui.node;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private static final Function0<LayoutNode> CONSTRUCTOR = LayoutNode::new;
        private static final Function2<LayoutNode, Object, Unit> IGNORE = (node, value) -> Unit.INSTANCE;
        private static final Function2<LayoutNode, Modifier, Unit> SET_MODIFIER = (node, modifier) -> {
            node.setModifier(modifier);
            return Unit.INSTANCE;
        };
        private static final Function2<LayoutNode, Object, Unit> SET_POLICY = (node, policy) -> {
            // This only records the kind name, and any other policy counts as Box; Compose stores
            // the policy and measures with it.
            node.kind = policy instanceof RowMeasurePolicy ? "Row" : policy instanceof ColumnMeasurePolicy ? "Column" : "Box";
            return Unit.INSTANCE;
        };
        private static final Function1<LayoutNode, Unit> NOTHING = node -> Unit.INSTANCE;

        public Function0<LayoutNode> getConstructor() {
            return CONSTRUCTOR;
        }

        public Function2 getSetModifier() {
            return SET_MODIFIER;
        }

        public Function2 getSetMeasurePolicy() {
            return SET_POLICY;
        }

        /**
         * This setter is ignored here; Compose stores these locals on the node.
         */
        public Function2 getSetResolvedCompositionLocals() {
            return IGNORE;
        }

        public Function2 getSetCompositeKeyHash() {
            return IGNORE;
        }

        public Function1 getApplyOnDeactivatedNodeAssertion() {
            return NOTHING;
        }
    }
}
