/*
 * Composable body that emits one column layout node, padded on every side by the stored padding,
 * with children spaced 8 apart and aligned to the start, then runs the stored content inside that
 * column's scope. The composer decides from the flags whether to emit or skip. When emitting, it
 * either creates a fresh node or reuses the existing one, then pushes the measure policy,
 * composition locals, key hash and modifier into it. It then composes the children and closes the
 * node.
 */
package app.field;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatPaddedContent implements Function2 {
    public final float padding;
    public final ComposableLambdaImpl content;

    public FloatPaddedContent(float padding, ComposableLambdaImpl content) {
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) flagsArg;
        // When the low two bits of flags are 2 the composer may skip this group. Skipping still
        // has to call skipToGroupEnd so the slot table stays in step.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode() here pairs with end(true) after the content; keep both on the same path.
            composer.startReusableNode();
            // inserting is true on first composition, when no node exists yet; on recomposition
            // the existing node is taken with useNode instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // 6 is passed as the content's changed flags, the same value handed to
            // columnMeasurePolicy above.
            Integer changedFlags = 6;
            content.invoke(columnScope, composer, changedFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
