package app.field;

import java.util.List;

import k2.f2_2;

import q0.e5_2;
import q0.f5_2;
import q0.w4_2;

import app.compat.SharedHelpers;
import app.geo.GeoMath;
import app.localization.Localizer;
import app.location.GpsFix;

/**
 * Card with an arrow box beside a text column. Null fields select fallbacks: no heading shows a
 * searching message, and no bearing shows a north label and a no-compass caption.
 */
public final class DistanceCard implements m5.f_2 {
    public final Double distance;
    public final Double bearing;
    public final boolean arrived;
    public final Double heading;
    public final MapViewModel source;
    public final GpsFix position;

    public DistanceCard(Double distance, Double bearing, boolean arrived, Double heading, MapViewModel source, GpsFix position) {
        this.distance = distance;
        this.bearing = bearing;
        this.arrived = arrived;
        this.heading = heading;
        this.source = source;
        this.position = position;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        u.t_2 cardScope = (u.t_2) scope;
        t0.e0_2 composer0 = (t0.e0_2) composer;
        int changedBits = (Integer) changed;
        n5.j_2.e(cardScope, "$this$Card");
        // False only for bit 4 set with bit 0 clear: 0x10 gives false, while 0x11 and 0x00 give
        // true.
        boolean changedFlag = (changedBits & 0x11) != 16;
        int changedFlag1 = changedBits & 1;
        f2_2 savedContext = composer0.a;
        if (composer0.O(changedFlag1, changedFlag)) {
            k1.h_2 alignment = k1.b_2.n;
            u.j1_2 rowPolicy = u.i1_2.a(u.h_2.a, alignment, composer0, 48);
            int hash = Long.hashCode(composer0.T);
            t0.j1_2 compositeKey = composer0.l();
            k1.n_2 defaults = k1.n_2.a;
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
            // The same 120 size is used for both the box and the arrow inside it.
            float iconSize = 120;
            k1.q_2 iconModifier = u.n1_2.h(defaults, iconSize);
            i2.q0_2 iconAlignment = u.l_2.d(k1.b_2.h, false);
            int hash1 = Long.hashCode(composer0.T);
            t0.j1_2 compositeKey1 = composer0.l();
            k1.q_2 modifier1 = k1.a_2.c(iconModifier, composer0);
            composer0.Z();
            if (composer0.S) {
                composer0.k(setBlock);
            } else {
                composer0.j0();
            }
            t0.p_2.z(iconAlignment, setMeasure, composer0);
            t0.p_2.z(compositeKey1, setCompositeKey, composer0);
            t0.p_2.z(hash1, setHash, composer0);
            t0.p_2.v(composer0, invalidate);
            t0.p_2.z(modifier1, setModifier, composer0);
            u.p_2 boxScope = u.p_2.b;
            k1.q_2 arrowModifier = u.n1_2.h(defaults, iconSize);
            Double distanceValue = distance;
            // The arrow callback is reused until distance, bearing or arrived changes. Heading,
            // source or position changing keeps the old instance.
            boolean changedDistance = composer0.f(distanceValue);
            Double bearingValue = bearing;
            boolean changedBearing = changedDistance | composer0.f(bearingValue);
            boolean arrivedValue = arrived;
            boolean changedArrived = changedBearing | composer0.g(arrivedValue);
            Object arrowCallback = composer0.L();
            if (changedArrived || arrowCallback == t0.j_2.a) {
                arrowCallback = new CompassArrowDraw(distanceValue, bearingValue, arrivedValue);
                composer0.g0(arrowCallback);
            }
            p.m_2.a(arrowModifier, (m5.c_2) arrowCallback, composer0, 6);
            // Without a compass the arrow is drawn relative to north, so mark north above it
            if (bearingValue == null && distanceValue != null) {
                // Both branches pair a keyed W() with p(false), the else branch with nothing
                // between them. Keep the keys distinct.
                composer0.W(1355655950);
                // The label for 0 degrees, placed at the box alignment k1.b_2.e with a 10 offset.
                w4_2.b(GeoMath.compassDirection(0.0), u.b_2.s(boxScope.e(k1.b_2.e), 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, ((e5_2) composer0.j(f5_2.a)).o, composer0, 0, 0, 131068);
                composer0.p(false);
            } else {
                composer0.W(-924195319);
                composer0.p(false);
            }
            composer0.p(true);
            u.b_2.e(u.n1_2.l(16), composer0);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.x0_2 weight = new u.x0_2(1.0F, true);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.c, k1.b_2.p, composer0, 0);
            int hash2 = Long.hashCode(composer0.T);
            t0.j1_2 compositeKey2 = composer0.l();
            k1.q_2 modifier2 = k1.a_2.c(weight, composer0);
            composer0.Z();
            if (composer0.S) {
                composer0.k(setBlock);
            } else {
                composer0.j0();
            }
            t0.p_2.z(columnPolicy, setMeasure, composer0);
            t0.p_2.z(compositeKey2, setCompositeKey, composer0);
            t0.p_2.z(hash2, setHash, composer0);
            t0.p_2.v(composer0, invalidate);
            t0.p_2.z(modifier2, setModifier, composer0);
            Double headingValue = heading;
            // A null heading means no reading yet. The large number and the direction line are
            // then replaced by a searching message.
            if (headingValue == null) {
                composer0.W(1552766793);
                w4_2.b(Localizer.tr("Szukam pozycji…"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((e5_2) composer0.j(f5_2.a)).h, composer0, 0, 0, 131070);
                composer0.p(false);
            } else {
                composer0.W(1552893862);
                // The heading value is what gets formatted as a distance here. Arrival switches
                // its colour to colorFound.
                String headingText = SharedHelpers.formatDistance(headingValue);
                long headingSize = y6.l_2.w(40);
                z2.s_2 headingWeight = z2.s_2.k;
                z2.l_2 headingFamily = AppFonts.display;
                w4_2.b(headingText, null, arrivedValue ? ColorPalette.colorFound : ColorPalette.colorSurface, headingSize, headingWeight, headingFamily, 0L, null, 0L, 0, false, 0, 0, null, composer0, 1597440, 0,
                        261930);
                String arrivalText;
                if (arrivedValue) {
                    arrivalText = Localizer.tr("Jesteś przy celu");
                } else {
                    List directions = GeoMath.directionNames;
                    n5.j_2.b(distanceValue);
                    // Here distanceValue is read as an angle: its compass name, " · ", the value
                    // through formatDecimal with 0 places, and a degree sign.
                    arrivalText = GeoMath.compassDirection(distanceValue) + " · " + SharedHelpers.formatDecimal(distanceValue, 0) + "°";
                }
                v2.n0 thinSpace = ((e5_2) composer0.j(f5_2.a)).i;
                w4_2.b(arrivalText, null, arrivedValue ? ColorPalette.colorFound : ColorPalette.colorAccentBlue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, thinSpace, composer0, 0, 0,
                        131066);
                composer0.p(false);
            }
            u.b_2.e(u.n1_2.c(defaults, 6), composer0);
            ProjectScreens.PositionInfo(source, position, composer0, 0);
            // Shown only with no bearing and a heading present. With no heading, the searching
            // message already fills the column.
            if (bearingValue == null && headingValue != null) {
                composer0.W(1851226518);
                UiComponents.Caption(Localizer.tr("Bez kompasu: strzałka względem północy – ruszaj, a kierunek weźmie z GPS."),
                        null, 0L, composer0, 0, 6);
                composer0.p(false);
            } else {
                composer0.W(1553551961);
                composer0.p(false);
            }
            // Pairs with the column's Z(), then the outer row's, in that order.
            composer0.p(true);
            composer0.p(true);
        } else {
            composer0.R();
        }
        return z4.x_2.a;
    }
}
