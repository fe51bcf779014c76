package app.field;

import android.graphics.Bitmap;

import app.geo.GeoUtils;
import app.geo.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Drawing data for the plan map. getBounds spans positions, plan, tracks and targets, but not
 * gaps, drift or planLines.
 */
public final class MapPlan {
    public static final Companion Companion = new Companion();
    public final Bitmap background;
    public final List targets;
    public final List tracks;
    public final List gaps;
    public final List drift;
    public final List plan;
    public final List planLines;
    public final List positions;

    /**
     * Only background and positions are left unchecked, and getBounds accepts a null positions
     * list.
     */
    public MapPlan(Bitmap bitmap, ArrayList positions, List plan, List planLines, List tracks, List gaps, List drift, List targets) {
        n5.j_2.e(plan, "plan");
        n5.j_2.e(planLines, "planLines");
        n5.j_2.e(tracks, "tracks");
        n5.j_2.e(gaps, "gaps");
        n5.j_2.e(drift, "drift");
        n5.j_2.e(targets, "targets");
        this.background = bitmap;
        this.positions = positions;
        this.plan = plan;
        this.planLines = planLines;
        this.tracks = tracks;
        this.gaps = gaps;
        this.drift = drift;
        this.targets = targets;
    }

    /**
     * Argument order is minX, minY, maxX, maxY, then x, y. Starting from ±Double.MAX_VALUE, adding
     * (3, 5) and then (1, 7) leaves {1, 5, 3, 7}.
     */
    public static final void expandBounds(n5.q_2 doubleRef, n5.q_2 doubleRef2, n5.q_2 doubleRef3, n5.q_2 doubleRef4, double d, double d2) {
        doubleRef.d = Math.min(doubleRef.d, d);
        doubleRef2.d = Math.min(doubleRef2.d, d2);
        doubleRef3.d = Math.max(doubleRef3.d, d);
        doubleRef4.d = Math.max(doubleRef4.d, d2);
    }

    // Returns {minX, minY, maxX, maxY} in projected coordinates, or null when nothing was added.
    public final double[] getBounds() {
        // The seeds are the extreme doubles, so the first point sets all four values.
        n5.q_2 doubleRef = new n5.q_2();
        doubleRef.d = Double.MAX_VALUE;
        n5.q_2 doubleRef2 = new n5.q_2();
        doubleRef2.d = Double.MAX_VALUE;
        n5.q_2 doubleRef3 = new n5.q_2();
        doubleRef3.d = -1.7976931348623157E308d;
        n5.q_2 doubleRef4 = new n5.q_2();
        doubleRef4.d = -1.7976931348623157E308d;
        Iterable iterable = this.positions;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                LatLng latLng = (LatLng) it.next();
                List list = GeoUtils.EMPTY;
                // Positions and targets are LatLng and go through projectX/projectY. Plan and
                // track coordinates below are added unconverted, so they must already be
                // projected.
                expandBounds(doubleRef, doubleRef2, doubleRef3, doubleRef4, GeoUtils.projectX(latLng.longitude), GeoUtils.projectY(latLng.latitude));
            }
        }
        Iterable iterable2 = this.tracks;
        ArrayList arrayList = new ArrayList(a5.o_2.S(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList.add((PointCoordinates) ((z4.h_2) it2.next()).e);
        }
        Iterable iterable3 = a5.n_2.f0(this.plan, arrayList);
        Iterator it3 = iterable3.iterator();
        while (it3.hasNext()) {
            PointCoordinates pointCoordinates = (PointCoordinates) it3.next();
            double[] dArr = pointCoordinates.xs;
            double[] dArr2 = pointCoordinates.ys;
            int length = dArr.length;
            // xs drives the loop, so ys must be at least as long.
            for (int i2 = 0; i2 < length; i2++) {
                expandBounds(doubleRef, doubleRef2, doubleRef3, doubleRef4, dArr[i2], dArr2[i2]);
            }
        }
        Iterable iterable4 = this.targets;
        Iterator it4 = iterable4.iterator();
        while (it4.hasNext()) {
            MapTarget mapTarget = (MapTarget) it4.next();
            List list2 = GeoUtils.EMPTY;
            expandBounds(doubleRef, doubleRef2, doubleRef3, doubleRef4, GeoUtils.projectX(mapTarget.position.longitude), GeoUtils.projectY(mapTarget.position.latitude));
        }
        // Only minX is compared with maxX. A single point yields a zero-size box {x, y, x, y}. A
        // NaN x coordinate makes Math.min/max return NaN, so the test fails and null is returned.
        double d = doubleRef.d;
        double d2 = doubleRef3.d;
        if (d <= d2) {
            return new double[]{d, doubleRef2.d, d2, doubleRef4.d};
        }
        return null;
    }
}
