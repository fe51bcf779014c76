/*
 * Composes the body of one target card as a row. The row holds a status badge, then a weighted
 * column with amplitude and depth text and a caption, then a trailing column with distance and a
 * direction arrow when the user position is known. Each layout node is emitted by hand in the same
 * order: start a reusable node, create or reuse it, set its measure policy, composition locals,
 * key hash and modifier, run the deactivation check, and later end it. Status and find codes
 * become display names through the maps of the current package in MapViewModel.
 */
package app.field;

import app.compat.SharedHelpers;
import app.geo.GeoMath;
import app.geo.LatLng;
import app.localization.Localizer;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.Package;
import com.welbevel.teren.data.Target;

import java.util.Map;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class TargetListCard implements Function3 {
    /**
     * Device heading in degrees, or null when unknown. It is read during composition, so each new
     * heading recomposes the arrow.
     */
    public final State $deviceHeadingDegrees;
    /**
     * The user's position, and a null value leaves out the distance and arrow column.
     */
    public final LatLng $position;
    public final MapViewModel $viewModel;
    public final TargetView $target;

    public TargetListCard(TargetView targetView, LatLng latLng, MapViewModel mapViewModel, State state) {
        this.$target = targetView;
        this.$position = latLng;
        this.$viewModel = mapViewModel;
        this.$deviceHeadingDegrees = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // False only when bit 4 of flags is set and bit 0 is clear. Bit 0 goes to shouldExecute
        // separately as forced.
        boolean changed = (flags & 0x11) != 16;
        int forced = flags & 1;
        // When composer.shouldExecute returns false, nothing is emitted and only composer.skipToGroupEnd runs.
        if (composer.shouldExecute(changed, forced)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centred vertically.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int key = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // Resolves any composed modifiers against this composer before the node receives the
            // modifier.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is built from the constructor, and otherwise the node
            // already at this position is reused. The setters that follow run on that node in both
            // cases.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Updater.set calls the setter only when inserting or when the value differs from the
            // stored one, so a composition with unchanged values does little work.
            Updater.set(composer, rowMeasurePolicy, setter);
            Function2 setter3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, compositionLocalMap, setter3);
            Function2 setter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, Integer.valueOf(key), setter2);
            Function1 nodeAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer, nodeAction);
            Function2 setter4 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, modifier, setter4);
            TargetView targetView = this.$target;
            Target target = targetView.target;
            String status = targetView.status;
            LocalObs local = targetView.local;
            // The badge's pending flag is true only when a LocalObs exists and its state equals
            // "pending", so a null local gives false.
            UiComponents.StatusBadge(target.targetId, status, 38, Intrinsics.areEqual(local != null ? local.state : null, "pending"), composer, 384);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 12), composer);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes this column take all the row width left over
            // after the badge, the spacer and the trailing column are measured.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int key2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnMeasurePolicy, setter);
            Updater.set(composer, compositionLocalMap2, setter3);
            Updater.set(composer, Integer.valueOf(key2), setter2);
            Updater.reconcile(composer, nodeAction);
            Updater.set(composer, modifier2, setter4);
            // With depthGround null, the line is only the one-decimal amplitude followed by " nT".
            // Otherwise " · " and the translated depth phrase follow, with the one-decimal depth
            // in slot {0}.
            String amplitude = SharedHelpers.formatDecimal(target.amplitudeNt, 1);
            Number depth = target.depthGround;
            TextKt.Text(amplitude + " nT" + (depth != null ? " · " + Localizer.translate("ok. {0} m", SharedHelpers.formatDecimal(depth.doubleValue(), 1)) : ""), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).titleSmall, composer, 0, 0, 131070);
            MapViewModel mapViewModel = this.$viewModel;
            Package currentPackage = mapViewModel.getPackage();
            Map statusNames;
            String statusName;
            // A missing package, a missing statuses map or a status code absent from the map all
            // give a null name. Nulls are dropped from the caption below.
            if (currentPackage != null && (statusNames = currentPackage.statuses) != null) {
                statusName = (String) statusNames.get(status);
            } else {
                statusName = null;
            }
            String find = targetView.find;
            Package findPackage;
            Map findNames;
            String findName;
            // A null find skips the lookup. The package is fetched from the view model again here
            // and not taken from currentPackage.
            if (find != null && (findPackage = mapViewModel.getPackage()) != null && (findNames = findPackage.finds) != null) {
                findName = (String) findNames.get(find);
            } else {
                findName = null;
            }
            // The caption is built from statusName, findName and localError joined with " · ". Its
            // colour switches to accent whenever localError is non-null.
            UiComponents.Caption(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{statusName, findName, targetView.localError()}), " · ", "", "", -1, "...", null), null, targetView.localError() != null ? ColorPalette.accent : ColorPalette.blue, composer, 0, 2);
            // Closes the weighted text column, while the row stays open for the optional trailing
            // column.
            composer.end(true);
            LatLng position = this.$position;
            // Each branch opens a replace group with its own key, so the runtime can tell which
            // branch was composed before and swap the content when the position appears or
            // disappears. The else branch emits an empty group for that reason.
            if (position != null) {
                composer.startReplaceGroup(-1441063601);
                // Bearing from the user position to the target, computed once and used for the
                // arrow rotation below.
                double bearing = GeoMath.bearing(position, targetView.position());
                // End alignment pushes the distance text and the arrow to the right edge of this
                // column.
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getEnd(), composer, 48);
                int key3 = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap compositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, columnMeasurePolicy2, setter);
                Updater.set(composer, compositionLocalMap3, setter3);
                Updater.set(composer, Integer.valueOf(key3), setter2);
                Updater.reconcile(composer, nodeAction);
                Updater.set(composer, modifier3, setter4);
                TextKt.Text(SharedHelpers.formatDistance(GeoMath.distance(position, targetView.position())), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).titleSmall, composer, 0, 0, 131070);
                // A null heading counts as 0, so the arrow then shows the raw bearing. For
                // example, a bearing of 90 with a heading of 30 turns the arrow by 60.
                Double heading = (Double) this.$deviceHeadingDegrees.getValue();
                // Arrow rotated by the bearing relative to the device heading.
                float rotation = (float) (bearing - (heading != null ? heading.doubleValue() : 0.0d));
                // An exact 0 rotation uses the bare modifier and skips GraphicsLayerModifierKt.graphicsLayer.
                Modifier graphicsLayer = rotation == 0.0f ? companion : GraphicsLayerModifierKt.graphicsLayer(companion, 0.0f, rotation, null, 524031);
                TextKt.Text("↑", graphicsLayer, ColorPalette.colorTeal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).titleLarge, composer, 6, 0, 131064);
                // The first end closes the trailing column node, and the second closes the replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1440576374);
                composer.end(false);
            }
            // Closes the row node opened at the start.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
