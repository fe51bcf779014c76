package app.field;

import app.compat.SharedHelpers;
import app.geo.GeoUtils;
import app.geo.LatLng;
import app.localization.Localizer;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.Package;
import com.welbevel.teren.data.Target;

import java.util.List;
import java.util.Map;

import k2.f2_2;

import q0.e5_2;
import q0.f5_2;
import q0.w4_2;

import t0.m2;

/**
 * Card body for one TargetView. It shows a status badge, then an amplitude line and a caption in a
 * weighted column. When a device position is known, it adds the distance and a heading-relative
 * arrow.
 */
public final class TargetCard2 implements m5.f_2 {
    public final m2 $deviceHeadingDegrees;
    public final LatLng $position;
    public final MapViewModel $source;
    public final TargetView $target;

    public TargetCard2(TargetView targetView, LatLng latLng, MapViewModel mapViewModel, m2 state) {
        this.$target = targetView;
        this.$position = latLng;
        this.$source = mapViewModel;
        this.$deviceHeadingDegrees = state;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.t_2 Card = (u.t_2) obj;
        t0.e0_2 composer = (t0.e0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        n5.j_2.e(Card, "$this$Card");
        boolean changed = (intValue & 0x11) != 16;
        int i = intValue & 1;
        f2_2 applier = composer.a;
        // When composer.O returns false, nothing is emitted and only composer.R runs.
        if (composer.O(i, changed)) {
            k1.h_2 verticalAlignment = k1.b_2.n;
            u.j1_2 rowMeasurePolicy = u.i1_2.a(u.h_2.a, verticalAlignment, composer, 48);
            int key = Long.hashCode(composer.T);
            t0.j1_2 compositionLocalMap = composer.l();
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 modifier = k1.a_2.c(companion, composer);
            k2.g_2.b.getClass();
            k2.e_2 nodeConstructor = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            k2.d_2 setter = k2.f_2.f;
            t0.p_2.z(rowMeasurePolicy, setter, composer);
            k2.d_2 setter3 = k2.f_2.e;
            t0.p_2.z(compositionLocalMap, setter3, composer);
            k2.d_2 setter2 = k2.f_2.g;
            t0.p_2.z(Integer.valueOf(key), setter2, composer);
            k2.c_2 nodeAction = k2.f_2.h;
            t0.p_2.v(composer, nodeAction);
            k2.d_2 setter4 = k2.f_2.d;
            t0.p_2.z(modifier, setter4, composer);
            TargetView targetView = this.$target;
            Target target = targetView.target;
            String status = targetView.status;
            LocalObs local = targetView.local;
            // The badge's pending flag is true only for a LocalObs whose state is "pending". A
            // missing LocalObs counts as not pending.
            UiComponents.StatusBadge(target.targetId, status, 38, n5.j_2.a(local != null ? local.state : null, "pending"), composer, 384);
            u.b_2.e(u.n1_2.l(12), composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.x0_2 weight = new u.x0_2(1.0F, true);
            u.c_2 top = u.h_2.c;
            u.s_2 columnMeasurePolicy = u.q_2.a(top, k1.b_2.p, composer, 0);
            int key2 = Long.hashCode(composer.T);
            t0.j1_2 compositionLocalMap2 = composer.l();
            k1.q_2 modifier2 = k1.a_2.c(weight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(columnMeasurePolicy, setter, composer);
            t0.p_2.z(compositionLocalMap2, setter3, composer);
            t0.p_2.z(Integer.valueOf(key2), setter2, composer);
            t0.p_2.v(composer, nodeAction);
            t0.p_2.z(modifier2, setter4, composer);
            String formatDecimal = SharedHelpers.formatDecimal(target.amplitudeNt, 1);
            Number number = target.depthGround;
            // Depth is appended only when depthGround is non-null, and both numbers use one
            // decimal. With amplitude 12.3 and depth 1.5, the untranslated pattern gives "12.3 nT
            // · ok. 1.5 m".
            w4_2.b(formatDecimal + " nT" + (number != null ? " · " + Localizer.format("ok. {0} m", SharedHelpers.formatDecimal(number.doubleValue(), 1)) : ""), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).i, composer, 0, 0, 131070);
            MapViewModel mapViewModel = this.$source;
            Package currentPackage = mapViewModel.currentPackage();
            Map statusNames;
            String statusName;
            // A missing package, name map or entry leaves statusName null. The same holds for
            // findName, whose lookup is skipped entirely when find is null.
            if (currentPackage != null && (statusNames = currentPackage.statusNames) != null) {
                statusName = (String) statusNames.get(status);
            } else {
                statusName = null;
            }
            String find = targetView.find;
            Package findPackage;
            Map findNames;
            String findName;
            if (find != null && (findPackage = mapViewModel.currentPackage()) != null && (findNames = findPackage.findNames) != null) {
                findName = (String) findNames.get(find);
            } else {
                findName = null;
            }
            // The caption is built from statusName, findName and localError joined with " · ". Its
            // colour switches to colorInfo whenever localError is non-null.
            UiComponents.Caption(a5.n_2.b0(a5.l_2.j0(new String[]{statusName, findName, targetView.localError()}), " · ", null, null, null, 62), null, targetView.localError() != null ? ColorPalette.colorInfo : ColorPalette.colorAccentBlue, composer, 0, 2);
            composer.p(true);
            LatLng latLng = this.$position;
            // Without a device position, the distance column is not built at all.
            if (latLng != null) {
                composer.W(-1441063601);
                List list = GeoUtils.EMPTY;
                // Bearing and distance are both measured from the device position to the target.
                double bearing = GeoUtils.bearing(latLng, targetView.position());
                u.s_2 columnMeasurePolicy2 = u.q_2.a(top, k1.b_2.r, composer, 48);
                int key3 = Long.hashCode(composer.T);
                t0.j1_2 compositionLocalMap3 = composer.l();
                k1.q_2 modifier3 = k1.a_2.c(companion, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.j0();
                }
                t0.p_2.z(columnMeasurePolicy2, setter, composer);
                t0.p_2.z(compositionLocalMap3, setter3, composer);
                t0.p_2.z(Integer.valueOf(key3), setter2, composer);
                t0.p_2.v(composer, nodeAction);
                t0.p_2.z(modifier3, setter4, composer);
                w4_2.b(SharedHelpers.formatDistance(GeoUtils.distance(latLng, targetView.position())), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).i, composer, 0, 0, 131070);
                List list2 = ProjectScreens.tabs;
                // A heading that is not yet known counts as 0, so the arrow then shows the raw
                // bearing. With bearing 90 and heading 30, it turns by 60.
                Double d = (Double) this.$deviceHeadingDegrees.getValue();
                // Arrow rotated by the bearing relative to the device heading.
                float doubleValue = (float) (bearing - (d != null ? d.doubleValue() : 0.0d));
                // An exact 0 rotation uses the bare modifier and skips r1.a0_2.r.
                k1.q_2 graphicsLayer = doubleValue == 0.0f ? companion : r1.a0_2.r(companion, 0.0f, doubleValue, null, 524031);
                w4_2.b("↑", graphicsLayer, ColorPalette.colorTeal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).g, composer, 6, 0, 131064);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1440576374);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        return z4.x_2.a;
    }
}
