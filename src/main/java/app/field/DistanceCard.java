/*
 * Draws one card body: a row holding a 120-size box with a canvas arrow, a 16-wide spacer, and a
 * weighted text column. The column shows the distance, a direction or arrival line, the position
 * status and an optional caption. Compose calls invoke() with the card's column scope, the
 * composer and the change bits, and it opens and closes the row, box and column nodes in strict
 * nested order. The arrow's draw callback is cached in the composition slot table and keyed on
 * bearing, heading and arrived, while the text column reads all six fields on every run.
 */
package app.field;

import app.compat.SharedHelpers;
import app.geo.GeoMath;
import app.localization.Localizer;
import app.location.GpsFix;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card with an arrow box beside a text column. Null fields select fallbacks: no distance shows a
 * searching message, and no heading shows a north label and a no-compass caption.
 */
public final class DistanceCard implements Function3 {
    /**
     * Direction shown by the arrow and named by compassDirection; when null the north label is
     * left out. It must be non-null whenever distance is non-null and arrived is false, because
     * invoke() calls checkNotNull on it in that case.
     */
    public final Double bearing;
    /**
     * Null means no compass: the north label is drawn over the arrow and the caption is added
     * under the position status.
     */
    public final Double heading;
    /**
     * Turns both text lines to statusFound and replaces the direction text with the arrival
     * message; it also keys the cached arrow callback.
     */
    public final boolean arrived;
    /**
     * While this is null the direction line is never built, so bearing is not checked at all.
     */
    public final Double distance;
    /**
     * Passed unchanged, together with the GpsFix, to ProjectScreens.positionStatus; neither value
     * affects the cached arrow callback.
     */
    public final MapViewModel viewModel;
    public final GpsFix fix;

    /**
     * Stores the values as given and validates nothing, so the bearing rule is enforced only when
     * invoke() builds the direction line.
     */
    public DistanceCard(Double bearing, Double heading, boolean arrived, Double distance, MapViewModel viewModel, GpsFix fix) {
        this.bearing = bearing;
        this.heading = heading;
        this.arrived = arrived;
        this.distance = distance;
        this.viewModel = viewModel;
        this.fix = fix;
    }

    /**
     * Runs as the Card's content lambda and returns Unit; its only effects are the nodes and slots
     * written through the composer.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope cardScope = (ColumnScope) scope;
        ComposerImpl composer0 = (ComposerImpl) composer;
        int changedBits = (Integer) changed;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // changedFlag is false only when the bits under mask 0x11 equal 16. shouldExecute may then
        // let the composer skip the whole body through skipToGroupEnd(), which keeps the earlier
        // output.
        boolean changedFlag = (changedBits & 0x11) != 16;
        int changedFlag1 = changedBits & 1;
        if (composer0.shouldExecute(changedFlag, changedFlag1)) {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Children of the row are laid out from the start and centred vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer0, 48);
            // The key hash and composition locals are captured before the node opens, so the
            // Updater calls below can write them into it.
            int hash = Long.hashCode(composer0.compoundKeyHash);
            PersistentCompositionLocalMap compositeKey = composer0.currentCompositionLocalMap();
            Modifier.Companion defaults = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer0, defaults);
            ComposeUiNode.Companion.getClass();
            Function0 setBlock = ComposeUiNode.Companion.getConstructor();
            // Opens the row node: on first composition (inserting) a new UI node is created with
            // the constructor, and later runs reuse the existing node. The last end(true) of the
            // body closes it.
            composer0.startReusableNode();
            if (composer0.inserting) {
                composer0.createNode(setBlock);
            } else {
                composer0.useNode();
            }
            Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each Updater.set writes its value only when the node is new or the value differs,
            // always in this order: measure policy, locals, key hash, then modifier.
            Updater.set(composer0, rowPolicy, setMeasure);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer0, compositeKey, setCompositeKey);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer0, hash, setHash);
            Function1 invalidate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer0, invalidate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer0, modifier, setModifier);
            // One size is shared by the box and the canvas, so the arrow fills its box exactly.
            float iconSize = 120;
            Modifier iconModifier = SizeKt.size(defaults, iconSize);
            // The box centres its child and does not propagate minimum constraints.
            MeasurePolicy iconAlignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash1 = Long.hashCode(composer0.compoundKeyHash);
            PersistentCompositionLocalMap compositeKey1 = composer0.currentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, iconModifier);
            // Opens the box node nested in the row; the end(true) after the north-label branch
            // closes it.
            composer0.startReusableNode();
            if (composer0.inserting) {
                composer0.createNode(setBlock);
            } else {
                composer0.useNode();
            }
            Updater.set(composer0, iconAlignment, setMeasure);
            Updater.set(composer0, compositeKey1, setCompositeKey);
            Updater.set(composer0, hash1, setHash);
            Updater.reconcile(composer0, invalidate);
            Updater.set(composer0, modifier1, setModifier);
            // Used only to align the north label inside this box.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier arrowModifier = SizeKt.size(defaults, iconSize);
            Double bearingValue = bearing;
            // The arrow callback is reused until bearing, heading or arrived changes. Distance,
            // viewModel or fix changing keeps the old instance.
            boolean changedBearing = composer0.changed(bearingValue);
            Double headingValue = heading;
            boolean changedHeading = changedBearing | composer0.changed(headingValue);
            boolean arrivedValue = arrived;
            boolean changedArrived = changedHeading | composer0.changed(arrivedValue);
            // Reads the next slot. The changed() checks and this read must keep the same order on
            // every run, or a stored value would be matched to the wrong call.
            Object arrowCallback = composer0.rememberedValue();
            // For example, heading moving from 10 to 12 makes changedArrived true, so a new
            // PointerDrawer replaces the stored one. A change only to distance leaves the old
            // drawer in place.
            if (changedArrived || arrowCallback == Composer.Companion.getEmpty()) {
                arrowCallback = new PointerDrawer(bearingValue, headingValue, arrivedValue);
                composer0.updateRememberedValue(arrowCallback);
            }
            // The canvas has the same 120 size as its box and draws through the cached callback.
            CanvasKt.Canvas(arrowModifier, (Function1) arrowCallback, composer0, 6);
            // Without a compass the arrow is drawn relative to north, so mark north above it
            if (headingValue == null && bearingValue != null) {
                // Both branches pair a keyed startReplaceGroup() with end(false), the else branch with nothing
                // between them. Keep the keys distinct.
                composer0.startReplaceGroup(1355655950);
                // The label for 0 degrees, placed at the box alignment Alignment.Companion.getTopCenter() with a 10 offset.
                TextKt.Text(GeoMath.compassDirection(0.0), PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, composer0.consume(TypographyKt.getLocalTypography()).labelSmall, composer0, 0, 0, 131068);
                composer0.end(false);
            } else {
                composer0.startReplaceGroup(-924195319);
                composer0.end(false);
            }
            // Closes the arrow box, so the spacer and the text column become its siblings inside
            // the row.
            composer0.end(true);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 16), composer0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the column all the row width left after the 120 box
            // and the 16 spacer.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer0, 0);
            int hash2 = Long.hashCode(composer0.compoundKeyHash);
            PersistentCompositionLocalMap compositeKey2 = composer0.currentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer0, weight);
            // Opens the text column; the first of the two final end(true) calls closes it.
            composer0.startReusableNode();
            if (composer0.inserting) {
                composer0.createNode(setBlock);
            } else {
                composer0.useNode();
            }
            Updater.set(composer0, columnPolicy, setMeasure);
            Updater.set(composer0, compositeKey2, setCompositeKey);
            Updater.set(composer0, hash2, setHash);
            Updater.reconcile(composer0, invalidate);
            Updater.set(composer0, modifier2, setModifier);
            Double distanceValue = distance;
            // A null distance means no reading yet. The large number and the direction line are
            // then replaced by a searching message.
            if (distanceValue == null) {
                composer0.startReplaceGroup(1552766793);
                // Shown in titleMedium in place of both the distance line and the direction line.
                TextKt.Text(Localizer.translate("Szukam pozycji…"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        composer0.consume(TypographyKt.getLocalTypography()).titleMedium, composer0, 0, 0, 131070);
                composer0.end(false);
            } else {
                composer0.startReplaceGroup(1552893862);
                // The distance value is what gets formatted large here. Arrival switches
                // its colour to statusFound.
                String distanceText = SharedHelpers.formatDistance(distanceValue);
                // The large distance uses 40 sp, the extra-bold exo family, and ink unless
                // arrived.
                long distanceSize = TextUnitKt.getSp(40);
                FontWeight distanceWeight = FontWeight.Companion.getExtraBold();
                FontListFontFamily distanceFamily = AppTypography.exoFontFamily;
                TextKt.Text(distanceText, null, arrivedValue ? ColorPalette.statusFound : ColorPalette.ink, distanceSize, distanceWeight, distanceFamily, 0L, null, 0L, 0, false, 0, 0, null, composer0, 1597440, 0,
                        261930);
                // Built only when a distance exists. arrived takes precedence, so bearing is not
                // read while it is true.
                String arrivalText;
                if (arrivedValue) {
                    arrivalText = Localizer.translate("Jesteś przy celu");
                } else {
                    // Throws NullPointerException if bearing is null here, so callers must supply
                    // one whenever distance is present and arrived is false.
                    Intrinsics.checkNotNull(bearingValue);
                    // Here bearingValue is read as an angle: its compass name, " · ", the value
                    // through formatDecimal with 0 places, and a degree sign.
                    arrivalText = GeoMath.compassDirection(bearingValue) + " · " + SharedHelpers.formatDecimal(bearingValue, 0) + "°";
                }
                TextStyle arrivalStyle = composer0.consume(TypographyKt.getLocalTypography()).titleSmall;
                // Blue marks a direction line and statusFound marks arrival, matching the distance
                // colour switch.
                TextKt.Text(arrivalText, null, arrivedValue ? ColorPalette.statusFound : ColorPalette.blue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, arrivalStyle, composer0, 0, 0,
                        131066);
                composer0.end(false);
            }
            // A 6-high gap before the position status; it appears after either branch.
            SpacerKt.Spacer(SizeKt.height(defaults, 6), composer0);
            // The position status is rendered in every state, including while the searching
            // message is shown.
            ProjectScreens.positionStatus(viewModel, fix, composer0, 0);
            // Shown only with no heading and a distance present. With no distance, the searching
            // message already fills the column.
            if (headingValue == null && distanceValue != null) {
                composer0.startReplaceGroup(1851226518);
                UiComponents.Caption(Localizer.translate("Bez kompasu: strzałka względem północy – ruszaj, a kierunek weźmie z GPS."),
                        null, 0L, composer0, 0, 6);
                composer0.end(false);
            } else {
                composer0.startReplaceGroup(1553551961);
                composer0.end(false);
            }
            // Pairs with the column's startReusableNode(), then the outer row's, in that order.
            composer0.end(true);
            composer0.end(true);
        } else {
            // When skipped, every node and the stored arrow callback from the last run stay as
            // they were.
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
