/*
 * Builds the body of a target card in one of two layouts, chosen by the constructor. Kind 0 emits
 * one row: a 36-size status badge, a weighted column with the target number, amplitude and a
 * distance, direction and status caption, then a trailing text; distance comes from the GpsFix in
 * value. Kind 1 emits a row with a 40-size badge labelled from value and a column of amplitude and
 * depth details, then a second row of map and route buttons whose callbacks are cached in the slot
 * table. Each branch opens layout nodes with startReusableNode() and closes each with end(true) in
 * reverse order.
 */
package app.field;

import android.content.Context;

import app.compat.SharedHelpers;
import app.geo.LatLng;
import app.geo.GeoMath;
import app.localization.Localizer;
import app.location.GpsFix;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.Package;
import com.welbevel.teren.data.Target;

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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

/**
 * Card content for a target. Kind 0 shows distance, direction and status label;
 * kind 1 shows depth details with "on map" and "route" actions.
 */
public final class TargetCardContent implements Function3 {
    /**
     * Chosen by the constructor overload, never passed in. invoke() branches on it to decide how data,
     * value and extra are cast.
     */
    public final int kind;
    /**
     * Passed to both badges and filled into kind 0's heading template; in kind 1 it also keys both
     * cached button callbacks.
     */
    public final int targetId;
    /**
     * Supplies the status, local observation, target data and position for both kinds.
     */
    public final TargetView targetView;
    /**
     * A Package for kind 0, used for the status label lookup, and a MapViewModel for kind 1, used
     * by both button actions.
     */
    public final Object data;
    /**
     * Holds a GpsFix for kind 0 and a String for kind 1. invoke() casts the held value to match, so a
     * holder of the other type fails with ClassCastException.
     */
    public final MutableState value;
    /**
     * The LatLng the bearing starts from in kind 0, and the Context handed to the route action in
     * kind 1.
     */
    public final Object extra;

    /**
     * Kind 0: data is the Package whose statuses name the status, and extra is the LatLng
     * that the bearing is measured from.
     */
    public TargetCardContent(int targetId, TargetView target, Package pkg, MutableState value, LatLng position) {
        this.kind = 0;
        this.targetId = targetId;
        this.targetView = target;
        this.data = pkg;
        this.value = value;
        this.extra = position;
    }

    /**
     * Kind 1: value holds the badge's status String, data is the map model and extra is the
     * context used by the route action.
     */
    public TargetCardContent(int targetId, TargetView target, MutableState value, MapViewModel mapViewModel, Context context) {
        this.kind = 1;
        this.targetId = targetId;
        this.targetView = target;
        this.value = value;
        this.data = mapViewModel;
        this.extra = context;
    }

    /**
     * Called by Compose with the Card's column scope; each branch returns Unit after emitting its
     * nodes or skipping.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Modifier.Companion defaults = Modifier.Companion;
        Object extra = this.extra;
        Object data = this.data;
        State stateValue = value;
        TargetView target = targetView;
        switch (kind) {
            case 0: {
                Package pkg = (Package) data;
                LatLng origin = (LatLng) extra;
                ColumnScope cardScope = (ColumnScope) scope;
                ComposerImpl composer0 = (ComposerImpl) composer;
                int changedBits = (Integer) changed;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                boolean changedFlag = (changedBits & 0x11) != 16;
                // The body is skipped only when the bits under mask 0x11 equal 16 and the composer
                // allows skipping; skipToGroupEnd() then keeps the last output.
                if (composer0.shouldExecute(changedFlag, changedBits & 1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer0, 48);
                    int hash = Long.hashCode(composer0.compoundKeyHash);
                    PersistentCompositionLocalMap compositeKey = composer0.currentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer0, defaults);
                    ComposeUiNode.Companion.getClass();
                    Function0 setBlock = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer row; the final end(true) of this branch closes it.
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(setBlock);
                    } else {
                        composer0.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer0, rowPolicy, setMeasure);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer0, compositeKey, setCompositeKey);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(composer0, hash, setHash);
                    Function1 invalidate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(composer0, invalidate);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer0, modifier, setModifier);
                    String status = target.status;
                    float size = 36;
                    LocalObs local = target.local;
                    // pending is true only when a local observation exists and its state is
                    // exactly "pending"; a null local gives null, which compares false.
                    boolean pending = Intrinsics.areEqual(local != null ? local.state : null, "pending");
                    int targetId = this.targetId;
                    // Here the badge shows the target's own status, whereas kind 1 takes the
                    // status from value.
                    UiComponents.StatusBadge(targetId, status, size, pending, composer0, 384);
                    SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 10), composer0);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill gives the column the width left after the 36 badge and
                    // the 10 spacer, which keeps the trailing text at the row's end.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer0, 0);
                    int hash1 = Long.hashCode(composer0.compoundKeyHash);
                    PersistentCompositionLocalMap compositeKey1 = composer0.currentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, weight);
                    // Opens the text column nested in the row; the commented end(true) after the
                    // caption closes it.
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(setBlock);
                    } else {
                        composer0.useNode();
                    }
                    Updater.set(composer0, columnPolicy, setMeasure);
                    Updater.set(composer0, compositeKey1, setCompositeKey);
                    Updater.set(composer0, hash1, setHash);
                    Updater.reconcile(composer0, invalidate);
                    Updater.set(composer0, modifier1, setModifier);
                    // For example, targetId 3 fills the "Cel {0}" template with 3, then adds " · ",
                    // the amplitude passed through formatDecimal with 1, and " nT".
                    TextKt.Text(Localizer.translate("Cel {0}", targetId) + " · " + SharedHelpers.formatDecimal(target.target.amplitudeNt, 1) + " nT", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, composer0.consume(TypographyKt.getLocalTypography()).titleSmall, composer0, 0, 0, 131070);
                    // A null GpsFix leaves the distance null, so the caption then shows only the
                    // status part.
                    GpsFix fix = (GpsFix) stateValue.getValue();
                    LatLng position = target.position();
                    MapViewModel.Companion.getClass();
                    Number number;
                    // Distance is measured from the current GpsFix to the target, while the
                    // bearing below starts from origin, so the two parts can use different start
                    // points.
                    if (fix != null) {
                        number = GeoMath.distance(new LatLng(fix.lat, fix.lon), position);
                    } else {
                        number = null;
                    }
                    String locationText;
                    if (number != null) {
                        String distanceText = SharedHelpers.formatDistance(number.doubleValue());
                        // Throws NullPointerException if origin is null while a GpsFix exists;
                        // with no GpsFix, origin is never checked.
                        Intrinsics.checkNotNull(origin);
                        // The bearing starts from the constructor's LatLng, not from the fix,
                        // and ends at the target position.
                        locationText = distanceText + " " + GeoMath.compassDirection(GeoMath.bearing(origin, target.position()));
                    } else {
                        locationText = null;
                    }
                    // A status missing from statuses falls back to the raw status key.
                    String label = (String) pkg.statuses.get(status);
                    // filterNotNull drops a missing location part, and joinToString with limit -1
                    // joins every remaining part with " · ". For example, with no GpsFix and
                    // status "found" with no label, the caption is just "found"; with a GpsFix it
                    // is the distance, a space, the compass name, " · ", then the label.
                    UiComponents.Caption(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{locationText, label != null ? label : status}), " · ", "", "", -1, "...", null), null, 0L, composer0, 0, 6);
                    // Pairs with the column's startReusableNode() above, so the "Otwórz" text that follows sits in
                    // the row after the column.
                    composer0.end(true);
                    // Bold accentDark text that follows the weighted column, so it sits at the
                    // row's end.
                    TextKt.Text(Localizer.translate("Otwórz"), null, ColorPalette.accentDark, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer0, 1572864, 0, 262074);
                    // Pairs with the row's startReusableNode() opened first.
                    composer0.end(true);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                MapViewModel mapViewModel = (MapViewModel) data;
                Context context = (Context) extra;
                ColumnScope cardScope = (ColumnScope) scope;
                ComposerImpl composer0 = (ComposerImpl) composer;
                int changedBits = (Integer) changed;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                boolean changedFlag = (changedBits & 0x11) != 16;
                int changedFlag1 = changedBits & 1;
                if (composer0.shouldExecute(changedFlag, changedFlag1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer0, 48);
                    int hash = Long.hashCode(composer0.compoundKeyHash);
                    PersistentCompositionLocalMap compositeKey = composer0.currentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer0, defaults);
                    ComposeUiNode.Companion.getClass();
                    Function0 setBlock = ComposeUiNode.Companion.getConstructor();
                    // Opens the top row holding the badge and the column; the second of the two
                    // end(true) calls after the caption closes it.
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(setBlock);
                    } else {
                        composer0.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer0, rowPolicy, setMeasure);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer0, compositeKey, setCompositeKey);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(composer0, hash, setHash);
                    Function1 invalidate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(composer0, invalidate);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer0, modifier, setModifier);
                    // Cast to String; this badge shows whatever status value holds, not
                    // target.status.
                    String badge = (String) stateValue.getValue();
                    float size = 40;
                    LocalObs local = target.local;
                    boolean pending = Intrinsics.areEqual(local != null ? local.state : null, "pending");
                    Target targetData = target.target;
                    int targetId = this.targetId;
                    UiComponents.StatusBadge(targetId, badge, size, pending, composer0, 384);
                    // A 12 gap after the 40 badge; the weighted column below takes the rest of the
                    // row.
                    SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 12), composer0);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer0, 0);
                    int hash1 = Long.hashCode(composer0.compoundKeyHash);
                    PersistentCompositionLocalMap compositeKey1 = composer0.currentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, weight);
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(setBlock);
                    } else {
                        composer0.useNode();
                    }
                    Updater.set(composer0, columnPolicy, setMeasure);
                    Updater.set(composer0, compositeKey1, setCompositeKey);
                    Updater.set(composer0, hash1, setHash);
                    Updater.reconcile(composer0, invalidate);
                    Updater.set(composer0, modifier1, setModifier);
                    // Amplitude with one decimal place and " nT" in titleMedium; unlike kind 0, no
                    // target number is shown.
                    TextKt.Text(SharedHelpers.formatDecimal(targetData.amplitudeNt, 1).concat(" nT"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            composer0.consume(TypographyKt.getLocalTypography()).titleMedium, composer0, 0, 0, 131070);
                    // Ground depth is preferred. Sensor depth is used only when depthGround is
                    // null or its translated text is null, and the depth text stays null when both
                    // depths are missing. For example, depthGround null and depthSensor 1.25 fill
                    // the sensor template with formatDecimal(1.25, 1).
                    Number depthGround = targetData.depthGround;
                    String depthText;
                    if (depthGround == null || (depthText = Localizer.translate("ok. {0} m pod terenem", SharedHelpers.formatDecimal(depthGround.doubleValue(), 1))) == null) {
                        Number depthSensor = targetData.depthSensor;
                        if (depthSensor != null) {
                            depthText = Localizer.translate("ok. {0} m pod czujnikiem", SharedHelpers.formatDecimal(depthSensor.doubleValue(), 1));
                        } else {
                            depthText = null;
                        }
                    }
                    // Joins up to three parts with " · ": the depth text, "głębokość niepewna"
                    // only when depthOk is exactly FALSE, and "namagnesowanie szczątkowe" only
                    // when remanent is exactly TRUE. A null depthOk or remanent adds nothing, and
                    // if all three parts are null the caption is empty.
                    UiComponents.Caption(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{depthText,
                            Intrinsics.areEqual(targetData.depthOk, Boolean.FALSE) ? Localizer.translate("głębokość niepewna") : null,
                            Intrinsics.areEqual(targetData.remanent, Boolean.TRUE) ? Localizer.translate("namagnesowanie szczątkowe") : null}), " · ", "", "", -1, "...", null), null, 0L, composer0, 0, 6);
                    // Closes the column, then the top row, so the button row below becomes a
                    // separate child of the card's column.
                    composer0.end(true);
                    composer0.end(true);
                    // Buttons are spaced 8 apart and aligned to the top.
                    RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer0, 6);
                    int hash2 = Long.hashCode(composer0.compoundKeyHash);
                    PersistentCompositionLocalMap compositeKey2 = composer0.currentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer0, defaults);
                    // Opens the button row; the final end(true) closes it.
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(setBlock);
                    } else {
                        composer0.useNode();
                    }
                    Updater.set(composer0, rowPolicy2, setMeasure);
                    Updater.set(composer0, compositeKey2, setCompositeKey);
                    Updater.set(composer0, hash2, setHash);
                    Updater.reconcile(composer0, invalidate);
                    Updater.set(composer0, modifier2, setModifier);
                    String mapLabel = Localizer.translate("Na mapie");
                    // The stored click callback is rebuilt only when the model, targetId or target
                    // differs, or when nothing is stored yet. Otherwise the same instance is
                    // reused across redraws.
                    boolean changedMap = composer0.changedInstance(mapViewModel) | composer0.changed(targetId) | composer0.changedInstance(target);
                    Object onMapClick = composer0.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (changedMap || onMapClick == emptySlot) {
                        onMapClick = new ShowOnMapAction(mapViewModel, targetId, target);
                        composer0.updateRememberedValue(onMapClick);
                    }
                    UiComponents.SecondaryButton(mapLabel, (Function0) onMapClick, null, false, composer0, 0);
                    String routeLabel = Localizer.translate("Dojazd");
                    // The route callback is also keyed on context; if any of the four inputs
                    // differs, a new NavigateAction is built.
                    boolean changedRoute = composer0.changedInstance(target) | composer0.changed(targetId) | composer0.changedInstance(context) | composer0.changedInstance(mapViewModel);
                    // Read right after the map callback's slot, so the two remembered values must
                    // keep this order on every run.
                    Object onRouteClick = composer0.rememberedValue();
                    if (changedRoute || onRouteClick == emptySlot) {
                        onRouteClick = new NavigateAction(target, targetId, context, mapViewModel);
                        composer0.updateRememberedValue(onRouteClick);
                    }
                    UiComponents.SecondaryButton(routeLabel, (Function0) onRouteClick, null, false, composer0, 0);
                    // Pairs with the button row's startReusableNode() above.
                    composer0.end(true);
                } else {
                    // When skipped, both rows and the stored button callbacks stay unchanged.
                    composer0.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
