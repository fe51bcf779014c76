/*
 * Builds the target screen body as one layout node inside the padding passed in as the first
 * argument. The wide flag picks the measure policy: a top-aligned row or a start-aligned column,
 * each spacing its children by 12. Only the column scrolls. The two slot lambdas are then called
 * in order as that node's children, so the side panel comes first: left of the form in the row,
 * above it in the column.
 */
package app.field;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of the target screen: the guide panel and the observation form side by side on a wide
 * screen, else one scrolling column with the panel above the form.
 */
public final class TargetLayout implements Function3 {
    public final boolean wide;
    public final Function2 sidePanel;
    public final Function2 form;

    public TargetLayout(boolean wide, Function2 sidePanel, Function2 form) {
        this.wide = wide;
        this.sidePanel = sidePanel;
        this.form = form;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues padding = (PaddingValues) p1;
        ComposerImpl composer = (ComposerImpl) p2;
        int flags = (Integer) p3;
        // When the composer reports nothing to redo, the whole group is skipped and the existing
        // node is kept as it is.
        if (!composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Order matters here. The incoming padding is applied first, then the node fills the
        // remaining space, and a further 12 of padding insets the content inside it.
        Modifier modifier = PaddingKt.padding(PaddingKt.padding(Modifier.Companion, padding).then(SizeKt.FillWholeMaxSize), 12);
        MeasurePolicy policy = this.wide
                ? RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(12), Alignment.Companion.getTop(), composer, 6)
                : ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
        if (!this.wide) {
            // Only the narrow column scrolls; the wide row gets no scroll modifier.
            modifier = ScrollKt.scroll(modifier, ScrollKt.rememberScrollState(composer), true);
        }
        composer.startReusableNode();
        // A fresh node is created while inserting on first composition; on recomposition the
        // existing node is reused and only the properties set below are updated.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set(composer, composer.currentCompositionLocalMap(), ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updater.set(composer, Long.hashCode(composer.compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        Updater.set(composer, ComposedModifierKt.materializeModifier(composer, modifier), ComposeUiNode.Companion.getSetModifier());
        this.sidePanel.invoke(composer, 6);
        this.form.invoke(composer, 6);
        // Closes the node opened by startReusableNode, after both children have been emitted into
        // it.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
