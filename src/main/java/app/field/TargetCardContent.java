package app.field;

import android.content.Context;

import app.compat.SharedHelpers;
import app.geo.Coordinates;
import app.geo.GeoMath;
import app.localization.Localizer;
import app.location.GpsFix;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.Package;
import com.welbevel.teren.data.Target;

import java.util.List;

import k2.f2_2;

import q0.e5_2;
import q0.f5_2;
import q0.w4_2;

import t0.m2;

/**
 * Card content for a target. Kind 0 shows distance, direction and status label;
 * kind 1 shows depth details with "on map" and "route" actions.
 */
public final class TargetCardContent implements m5.f_2 {
    /**
     * Chosen by the constructor overload, never passed in. f() branches on it to decide how data,
     * value and extra are cast.
     */
    public final int kind;
    public final int index;
    public final TargetView state;
    public final Object data;
    /**
     * Holds a GpsFix for kind 0 and a String for kind 1. f() casts the held value to match, so a
     * holder of the other type fails with ClassCastException.
     */
    public final t0.u0_2 value;
    public final Object extra;

    /**
     * Kind 0: data is the Package whose statusLabels name the status, and extra is the Coordinates
     * that the bearing is measured from.
     */
    public TargetCardContent(int index, TargetView target, Package pkg, t0.u0_2 value, Coordinates units) {
        this.kind = 0;
        this.index = index;
        this.state = target;
        this.data = pkg;
        this.value = value;
        this.extra = units;
    }

    /**
     * Kind 1: data is the view model and extra the Context, and both are handed to the two action
     * callbacks.
     */
    public TargetCardContent(int index, TargetView target, t0.u0_2 value, MapViewModel mapViewModel, Context context) {
        this.kind = 1;
        this.index = index;
        this.state = target;
        this.value = value;
        this.data = mapViewModel;
        this.extra = context;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        z4.x_2 unitValue = z4.x_2.a;
        k1.n_2 defaults = k1.n_2.a;
        Object extra = this.extra;
        Object data = this.data;
        m2 stateValue = value;
        TargetView target = state;
        switch (kind) {
            case 0: {
                Package pkg = (Package) data;
                Coordinates unitSystem = (Coordinates) extra;
                u.t_2 cardScope = (u.t_2) scope;
                t0.e0_2 composer0 = (t0.e0_2) composer;
                int changedBits = (Integer) changed;
                n5.j_2.e(cardScope, "$this$Card");
                // False only when bit 4 is set and bit 0 is clear. For example, 0x10 gives false,
                // while 0x11 and 0x00 give true.
                boolean changedFlag = (changedBits & 0x11) != 16;
                f2_2 savedContext = composer0.a;
                if (composer0.O(changedBits & 1, changedFlag)) {
                    k1.h_2 alignment = k1.b_2.n;
                    u.j1_2 rowPolicy = u.i1_2.a(u.h_2.a, alignment, composer0, 48);
                    // Long.hashCode folds the 64-bit value to 32 bits by xoring its halves, so
                    // 0x1_0000_0001 becomes 0.
                    int hash = Long.hashCode(composer0.T);
                    t0.j1_2 compositeKey = composer0.l();
                    k1.q_2 modifier = k1.a_2.c(defaults, composer0);
                    k2.g_2.b.getClass();
                    k2.e_2 setBlock = k2.f_2.b;
                    composer0.Z();
                    if (composer0.S) {
                        composer0.k(setBlock);
                    } else {
                        composer0.j0();
                    }
                    // The row is set up in a fixed order: measure policy, composite key, hash,
                    // invalidate, then modifier. Every later group repeats this same order.
                    k2.d_2 setMeasure = k2.f_2.f;
                    t0.p_2.z(rowPolicy, setMeasure, composer0);
                    k2.d_2 setCompositeKey = k2.f_2.e;
                    t0.p_2.z(compositeKey, setCompositeKey, composer0);
                    Integer hashBox = hash;
                    k2.d_2 setHash = k2.f_2.g;
                    t0.p_2.z(hashBox, setHash, composer0);
                    k2.c_2 invalidate = k2.f_2.h;
                    t0.p_2.v(composer0, invalidate);
                    k2.d_2 setModifier = k2.f_2.d;
                    t0.p_2.z(modifier, setModifier, composer0);
                    String status = target.status;
                    float size = 36;
                    LocalObs local = target.localObs;
                    // Pending comes from the local observation's sync state. Without a local
                    // observation, null is compared, so a target with no local observation shows
                    // no pending mark.
                    boolean pending = n5.j_2.a(local != null ? local.syncState : null, "pending");
                    int index = this.index;
                    UiComponents.StatusBadge(index, status, size, pending, composer0, 384);
                    u.b_2.e(u.n1_2.l(10), composer0);
                    // The literal weight is positive, so this error branch is never reached; only
                    // a weight of zero or less would reach it.
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.x0_2 weight = new u.x0_2(1.0F, true);
                    u.s_2 columnPolicy = u.q_2.a(u.h_2.c, k1.b_2.p, composer0, 0);
                    int hash1 = Long.hashCode(composer0.T);
                    t0.j1_2 compositeKey1 = composer0.l();
                    k1.q_2 modifier1 = k1.a_2.c(weight, composer0);
                    composer0.Z();
                    if (composer0.S) {
                        composer0.k(setBlock);
                    } else {
                        composer0.j0();
                    }
                    t0.p_2.z(columnPolicy, setMeasure, composer0);
                    t0.p_2.z(compositeKey1, setCompositeKey, composer0);
                    t0.p_2.z(hash1, setHash, composer0);
                    t0.p_2.v(composer0, invalidate);
                    t0.p_2.z(modifier1, setModifier, composer0);
                    // For example, index 3 fills the "Cel {0}" template with 3, then adds " · ",
                    // the amplitude passed through formatDecimal with 1, and " nT".
                    w4_2.b(Localizer.tr("Cel {0}", index) + " · " + SharedHelpers.formatDecimal(target.target.amplitude, 1) + " nT", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer0.j(f5_2.a)).i, composer0, 0, 0, 131070);
                    GpsFix value = (GpsFix) stateValue.getValue();
                    Coordinates position = target.position();
                    MapViewModel.Companion.getClass();
                    Number number;
                    // Distance needs a current fix. With no fix the location text stays null, and
                    // the caption rests on the status label.
                    if (value != null) {
                        List directions = GeoMath.directionNames;
                        number = GeoMath.distance(new Coordinates(value.latitude, value.longitude), position);
                    } else {
                        number = null;
                    }
                    String speedText;
                    if (number != null) {
                        String distanceText = SharedHelpers.formatDistance(number.doubleValue());
                        List directions = GeoMath.directionNames;
                        n5.j_2.b(unitSystem);
                        // The bearing starts from the constructor's Coordinates, not from the fix,
                        // and ends at the target position.
                        speedText = distanceText + " " + GeoMath.compassDirection(GeoMath.bearing(unitSystem, target.position()));
                    } else {
                        speedText = null;
                    }
                    // A status missing from statusLabels falls back to the raw status key.
                    String label = (String) pkg.statusLabels.get(status);
                    UiComponents.Caption(a5.n_2.b0(a5.l_2.j0(new String[]{speedText, label != null ? label : status}), " · ", null, null, null,
                            62), null, 0L, composer0, 0, 6);
                    // Pairs with the column's Z() above, so the "Otwórz" text that follows sits in
                    // the row after the column.
                    composer0.p(true);
                    w4_2.b(Localizer.tr("Otwórz"), null, ColorPalette.colorNeutral, 0L, z2.s_2.j, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer0, 1572864, 0, 262074);
                    // Pairs with the row's Z() opened first.
                    composer0.p(true);
                } else {
                    composer0.R();
                }
                return unitValue;
            }
            default: {
                MapViewModel mapViewModel = (MapViewModel) data;
                Context context = (Context) extra;
                u.t_2 cardScope = (u.t_2) scope;
                t0.e0_2 composer0 = (t0.e0_2) composer;
                int changedBits = (Integer) changed;
                n5.j_2.e(cardScope, "$this$Card");
                boolean changedFlag = (changedBits & 0x11) != 16;
                int changedFlag1 = changedBits & 1;
                f2_2 savedContext = composer0.a;
                if (composer0.O(changedFlag1, changedFlag)) {
                    k1.h_2 alignment = k1.b_2.n;
                    u.j1_2 rowPolicy = u.i1_2.a(u.h_2.a, alignment, composer0, 48);
                    int hash = Long.hashCode(composer0.T);
                    t0.j1_2 compositeKey = composer0.l();
                    k1.q_2 modifier = k1.a_2.c(defaults, composer0);
                    k2.g_2.b.getClass();
                    k2.e_2 setBlock = k2.f_2.b;
                    composer0.Z();
                    if (composer0.S) {
                        composer0.k(setBlock);
                    } else {
                        composer0.j0();
                    }
                    k2.d_2 setMeasure = k2.f_2.f;
                    t0.p_2.z(rowPolicy, setMeasure, composer0);
                    k2.d_2 setCompositeKey = k2.f_2.e;
                    t0.p_2.z(compositeKey, setCompositeKey, composer0);
                    Integer hashBox = hash;
                    k2.d_2 setHash = k2.f_2.g;
                    t0.p_2.z(hashBox, setHash, composer0);
                    k2.c_2 invalidate = k2.f_2.h;
                    t0.p_2.v(composer0, invalidate);
                    k2.d_2 setModifier = k2.f_2.d;
                    t0.p_2.z(modifier, setModifier, composer0);
                    // Unlike kind 0, the badge text comes from the value holder instead of
                    // target.status.
                    String badge = (String) stateValue.getValue();
                    float size = 40;
                    LocalObs local = target.localObs;
                    boolean pending = n5.j_2.a(local != null ? local.syncState : null, "pending");
                    Target targetData = target.target;
                    int index = this.index;
                    UiComponents.StatusBadge(index, badge, size, pending, composer0, 384);
                    u.b_2.e(u.n1_2.l(12), composer0);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.x0_2 weight = new u.x0_2(1.0F, true);
                    u.s_2 columnPolicy = u.q_2.a(u.h_2.c, k1.b_2.p, composer0, 0);
                    int hash1 = Long.hashCode(composer0.T);
                    t0.j1_2 compositeKey1 = composer0.l();
                    k1.q_2 modifier1 = k1.a_2.c(weight, composer0);
                    composer0.Z();
                    if (composer0.S) {
                        composer0.k(setBlock);
                    } else {
                        composer0.j0();
                    }
                    t0.p_2.z(columnPolicy, setMeasure, composer0);
                    t0.p_2.z(compositeKey1, setCompositeKey, composer0);
                    t0.p_2.z(hash1, setHash, composer0);
                    t0.p_2.v(composer0, invalidate);
                    t0.p_2.z(modifier1, setModifier, composer0);
                    w4_2.b(SharedHelpers.formatDecimal(targetData.amplitude, 1).concat(" nT"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((e5_2) composer0.j(f5_2.a)).h, composer0, 0, 0, 131070);
                    Number depthGround = targetData.depthBelowGround;
                    String depthText;
                    // Depth below ground wins. Depth below the sensor is used only when ground
                    // depth is null, and with both null no depth text is produced.
                    if (depthGround == null || (depthText = Localizer.tr("ok. {0} m pod terenem", SharedHelpers.formatDecimal(depthGround.doubleValue(), 1))) == null) {
                        Number depthSensor = targetData.depthBelowSensor;
                        if (depthSensor != null) {
                            depthText = Localizer.tr("ok. {0} m pod czujnikiem", SharedHelpers.formatDecimal(depthSensor.doubleValue(), 1));
                        } else {
                            depthText = null;
                        }
                    }
                    // The uncertainty note is checked against Boolean.FALSE and the remanence note
                    // against Boolean.TRUE, so a null flag adds neither note.
                    UiComponents.Caption(a5.n_2.b0(a5.l_2.j0(new String[]{depthText,
                            n5.j_2.a(targetData.depthReliable, Boolean.FALSE) ? Localizer.tr("głębokość niepewna") : null,
                            n5.j_2.a(targetData.remanent, Boolean.TRUE) ? Localizer.tr("namagnesowanie szczątkowe") : null}),
                            " · ", null, null, null, 62), null, 0L, composer0, 0, 6);
                    // These two pair with the column and the badge row. The button row opened next
                    // is therefore a sibling after the badge row, not inside it.
                    composer0.p(true);
                    composer0.p(true);
                    u.j1_2 rowPolicy2 = u.i1_2.a(u.h_2.g(8), k1.b_2.m, composer0, 6);
                    int hash2 = Long.hashCode(composer0.T);
                    t0.j1_2 compositeKey2 = composer0.l();
                    k1.q_2 modifier2 = k1.a_2.c(defaults, composer0);
                    composer0.Z();
                    if (composer0.S) {
                        composer0.k(setBlock);
                    } else {
                        composer0.j0();
                    }
                    t0.p_2.z(rowPolicy2, setMeasure, composer0);
                    t0.p_2.z(compositeKey2, setCompositeKey, composer0);
                    t0.p_2.z(hash2, setHash, composer0);
                    t0.p_2.v(composer0, invalidate);
                    t0.p_2.z(modifier2, setModifier, composer0);
                    String mapLabel = Localizer.tr("Na mapie");
                    // The stored click callback is rebuilt only when the model, index or target
                    // differs, or when nothing is stored yet. Otherwise the same instance is
                    // reused across redraws.
                    boolean changedMap = composer0.h(mapViewModel) | composer0.d(index) | composer0.h(target);
                    Object onMapClick = composer0.L();
                    t0.c_2 emptySlot = t0.j_2.a;
                    if (changedMap || onMapClick == emptySlot) {
                        onMapClick = new ShowOnMapAction(mapViewModel, index, target);
                        composer0.g0(onMapClick);
                    }
                    UiComponents.TextButton(mapLabel, (m5.a_2) onMapClick, null, false, composer0, 0);
                    String routeLabel = Localizer.tr("Dojazd");
                    // The route callback also takes the Context, so a different Context rebuilds
                    // it as well.
                    boolean changedRoute = composer0.h(target) | composer0.d(index) | composer0.h(context) | composer0.h(mapViewModel);
                    Object onRouteClick = composer0.L();
                    if (changedRoute || onRouteClick == emptySlot) {
                        onRouteClick = new NavigateAction(target, index, context, mapViewModel);
                        composer0.g0(onRouteClick);
                    }
                    UiComponents.TextButton(routeLabel, (m5.a_2) onRouteClick, null, false, composer0, 0);
                    // Pairs with the button row's Z() above.
                    composer0.p(true);
                } else {
                    composer0.R();
                }
                return unitValue;
            }
        }
    }
}
