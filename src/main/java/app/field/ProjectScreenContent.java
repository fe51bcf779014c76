/*
 * Draws the project screen body for the scaffold padding it receives, reading loading, mode, the
 * given project and the given package. Each layer's content is handed to ProjectScreens. Every
 * startReplaceGroup is matched by end(false) and every startReusableNode by end(true) on the same
 * path, so the composer's group stack stays balanced in every branch. When the padding is
 * unchanged and nothing forces recomposition, the whole body is skipped.
 */
package app.field;

import com.welbevel.teren.data.LocalProject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.localization.Localizer;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Project screen body. A row holds the optional navigation rail and a weighted column. The column shows a
 * progress bar while loading, then the code error, then either a waiting caption or the content
 * for the current map layer.
 */
public final class ProjectScreenContent implements Function3 {
    public final MapViewModel viewModel;
    public final LocalProject project;
    /**
     * May be null, in which case a centered caption takes the place of the layer content.
     */
    public final com.welbevel.teren.data.Package projectPackage;
    /**
     * When true, a NavigationRail comes first in the row, ahead of the content column.
     */
    public final boolean showRail;

    public ProjectScreenContent(boolean showRail, MapViewModel viewModel, LocalProject project, com.welbevel.teren.data.Package projectPackage) {
        this.showRail = showRail;
        this.viewModel = viewModel;
        this.project = project;
        this.projectPackage = projectPackage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MapViewModel viewModel = this.viewModel;
        MutableState loading = viewModel.loading;
        PaddingValues pad = (PaddingValues) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        // Change flags from the caller. Bits 1 and 2 (mask 6) record whether pad is known to be
        // unchanged (2) or changed (4).
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(pad, "pad");
        // When neither bit is set, the composer compares pad itself and records 4 if it changed or
        // 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(pad) ? 4 : 2;
        }
        // The result is 18 only when pad is unchanged (bit 1), bit 4 is set and the force bit 0 is
        // clear. In that case changed is false and the body is skipped. A changed pad gives 4,
        // which masks to 0, so it is never 18.
        boolean changed = (intValue & 0x13) != 18;
        int forced = intValue & 1;
        if (composer.shouldExecute(changed, forced)) {
            // Scaffold padding is applied first, and the row then fills all the space left inside
            // it.
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, pad);
            FillElement fillSize = SizeKt.FillWholeMaxSize;
            Modifier rowModifier = paddedModifier.then(fillSize);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // This position's compound key hash is stored on the node set up below.
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the node already
            // in this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node is set up in a fixed order: measure policy, composition locals, key hash,
            // the deactivated-node check, then the modifier. The column and box below reuse the
            // same setter functions.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, rowLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, rowHash, setHash);
            Function1 updateHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer, updateHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, rowMaterialized, setModifier);
            if (this.showRail) {
                // The rail and no-rail arms use different group keys, so the composer treats them
                // as different shapes when showRail flips.
                composer.startReplaceGroup(-1366255575);
                NavigationRailKt.NavigationRail(null, ColorPalette.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1866155206, true, new TabsAndCardsContent(viewModel, 1), composer), composer, 196608);
                composer.end(false);
            } else {
                composer.startReplaceGroup(596290219);
                composer.end(false);
            }
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set gives the column all the row width the rail leaves free,
            // plus the full height.
            Modifier weightModifier = new LayoutWeightElement(1.0F, true).then(fillSize);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocals, setLocals);
            Updater.set(composer, columnHash, setHash);
            Updater.reconcile(composer, updateHash);
            Updater.set(composer, columnMaterialized, setModifier);
            // Opens the column's content group. It is closed only after the layer content, just
            // before the column node ends.
            composer.startReplaceGroup(99438466);
            // Both arms call startReplaceGroup with their own key and then share the end(false) below, so the group
            // stays balanced whether or not the bar is shown.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(695944169);
                ProgressIndicatorKt.LinearProgressIndicator(SizeKt.FillWholeMaxWidth, ColorPalette.accent, ColorPalette.divider, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(99521173);
            }
            composer.end(false);
            LocalProject project = this.project;
            String codeError;
            // Without a project there is no code error to show.
            if (project != null) {
                codeError = project.codeError;
            } else {
                codeError = null;
            }
            if (codeError == null) {
                composer.startReplaceGroup(99554714);
            } else {
                composer.startReplaceGroup(99554715);
                // codeError fills the {0} slot of the translated message. The rest of the column
                // still renders below this label.
                ProjectScreens.label(Localizer.translate("Kod nie dzia\u0142a: {0} Dane w telefonie zostaj\u0105 \u2013 popro\u015b o nowy kod.", codeError), 0L, 0L, composer, 0);
            }
            composer.end(false);
            com.welbevel.teren.data.Package projectPackage = this.projectPackage;
            // No package yet: a box padded by 24 dp centers a caption. The caption shows one
            // message while loading and another while waiting.
            if (projectPackage == null) {
                composer.startReplaceGroup(99684109);
                Modifier boxModifier = PaddingKt.padding(fillSize, 24);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, boxPolicy, setMeasurePolicy);
                Updater.set(composer, boxLocals, setLocals);
                Updater.set(composer, boxHash, setHash);
                Updater.reconcile(composer, updateHash);
                Updater.set(composer, boxMaterialized, setModifier);
                UiComponents.Caption(((Boolean) loading.getValue()).booleanValue() ? Localizer.translate("Pobieram projekt\u2026") : Localizer.translate("Projekt pobierze si\u0119, gdy b\u0119dzie zasi\u0119g."), null, 0L, composer, 0, 6);
                // end(true) closes the box node and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // The package group is closed at once. The layer content that follows sits
                // directly in the column group, under its own replace group for each layer.
                composer.startReplaceGroup(99968565);
                composer.end(false);
                // Ordinal 0 shows mapTab, 1 shows targetsList and 2 shows flightsTab. Any other
                // ordinal closes its own group and then throws NoWhenBranchMatchedException.
                int ordinal = viewModel.mode.getValue().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(695962178);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(695966655);
                        ProjectScreens.flightsTab(viewModel, projectPackage, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(695965082);
                        ProjectScreens.targetsList(viewModel, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(695963483);
                    ProjectScreens.mapTab(viewModel, projectPackage, composer, 0);
                    composer.end(false);
                }
            }
            // Closes the column content group, then the column node, then the row node, in that
            // order.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            // Skipped: the output this group produced before is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
