/*
 * Holds what the plan map draws: an optional background bitmap with its corner coordinates,
 * polylines for the boundary, plan lines, tracks, gaps and drift, and target markers. It also
 * computes the bounding box of part of that content. getBounds feeds points one at a time to
 * expandBounds, which widens four shared mutable extremes. The lists are stored as given, so later
 * changes a caller makes to them show up in the next getBounds result.
 */
package app.field;

import android.graphics.Bitmap;

import app.geo.GeoMath;
import app.geo.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Drawing data for the plan map. getBounds spans corners, boundary, tracks and targets, but not
 * gaps, drift or planLines.
 */
public final class MapPlan {
    public static final Companion Companion = new Companion();
    public final Bitmap background;
    /**
     * MapTarget markers, whose LatLng positions getBounds projects before using them.
     */
    public final List targets;
    /**
     * Each track pairs an Integer with its PointCoordinates, and only the coordinates, taken with
     * getSecond, count toward bounds.
     */
    public final List tracks;
    /**
     * Each gap is a list of coordinate runs.
     */
    public final List gaps;
    public final List drift;
    public final List boundary;
    public final List planLines;
    public final List corners;

    /**
     * Only background and corners are left unchecked, and getBounds accepts a null corners
     * list.
     */
    public MapPlan(Bitmap background, List<LatLng> corners, List<PointCoordinates> boundary, List<PointCoordinates> planLines, List<Pair<Integer, PointCoordinates>> tracks, List<List<PointCoordinates>> gaps, List<PointCoordinates> drift, List<MapTarget> targets) {
        Intrinsics.checkNotNullParameter(boundary, "plan");
        Intrinsics.checkNotNullParameter(planLines, "planLines");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(gaps, "gaps");
        Intrinsics.checkNotNullParameter(drift, "drift");
        Intrinsics.checkNotNullParameter(targets, "targets");
        this.background = background;
        this.corners = corners;
        this.boundary = boundary;
        this.planLines = planLines;
        this.tracks = tracks;
        this.gaps = gaps;
        this.drift = drift;
        this.targets = targets;
    }

    /**
     * Widens the running box to include (x, y). For example, points (2, 5) and then (1, 7) leave
     * the minimum at (1, 5) and the maximum at (2, 7).
     */
    public static final void expandBounds(Ref.DoubleRef minX, Ref.DoubleRef minY, Ref.DoubleRef maxX, Ref.DoubleRef maxY, double x, double y) {
        minX.element = Math.min(minX.element, x);
        minY.element = Math.min(minY.element, y);
        maxX.element = Math.max(maxX.element, x);
        maxY.element = Math.max(maxY.element, y);
    }

    // Returns {minX, minY, maxX, maxY} in projected coordinates, or null when nothing was added.
    public final double[] getBounds() {
        // Minimums start at the largest double and maximums at its negative, so the first real
        // point sets all four values. If no point arrives, the minimum stays above the maximum.
        Ref.DoubleRef minX = new Ref.DoubleRef();
        minX.element = Double.MAX_VALUE;
        Ref.DoubleRef minY = new Ref.DoubleRef();
        minY.element = Double.MAX_VALUE;
        Ref.DoubleRef maxX = new Ref.DoubleRef();
        maxX.element = -Double.MAX_VALUE;
        Ref.DoubleRef maxY = new Ref.DoubleRef();
        maxY.element = -Double.MAX_VALUE;
        // A null corners list adds nothing.
        Iterable iterable = this.corners;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                LatLng latLng = (LatLng) it.next();
                // Corners and targets are LatLng and go through projectX/projectY. Boundary and
                // track coordinates below are added unconverted, so they must already be
                // projected.
                expandBounds(minX, minY, maxX, maxY, GeoMath.projectX(latLng.longitude), GeoMath.projectY(latLng.latitude));
            }
        }
        Iterable iterable2 = this.tracks;
        // Keeps only each track's coordinates, with the list presized to the track count, so the
        // loop below treats them the same way as boundary entries.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList.add((PointCoordinates) ((Pair) it2.next()).getSecond());
        }
        // Boundary entries come first and tracks follow, but the order cannot change the result
        // because min and max do not depend on order.
        Iterator it3 = CollectionsKt.plus(this.boundary, arrayList).iterator();
        while (it3.hasNext()) {
            PointCoordinates pointCoordinates = (PointCoordinates) it3.next();
            double[] xs = pointCoordinates.xs;
            double[] ys = pointCoordinates.ys;
            // Loops up to xs.length and indexes ys with the same index, so every PointCoordinates
            // needs a ys array at least as long as its xs.
            int length = xs.length;
            for (int i2 = 0; i2 < length; i2++) {
                expandBounds(minX, minY, maxX, maxY, xs[i2], ys[i2]);
            }
        }
        Iterator it4 = this.targets.iterator();
        while (it4.hasNext()) {
            MapTarget mapTarget = (MapTarget) it4.next();
            expandBounds(minX, minY, maxX, maxY, GeoMath.projectX(mapTarget.position.longitude), GeoMath.projectY(mapTarget.position.latitude));
        }
        double left = minX.element;
        double right = maxX.element;
        // This test holds once at least one point has been added, and with none the method returns
        // null. One point gives a zero-size box, such as {3, 4, 3, 4}. A NaN coordinate makes
        // Math.min and Math.max produce NaN, which also fails the test and returns null.
        if (left <= right) {
            return new double[]{left, minY.element, right, maxY.element};
        }
        return null;
    }

    public static final class Companion {
    }
}
