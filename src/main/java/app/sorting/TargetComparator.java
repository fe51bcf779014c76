/*
 * Orders TargetView items for the targets list. With a position, it sorts by GeoMath distance from
 * that position, nearest first. With a null position, it sorts by ascending target id.
 */
package app.sorting;

import app.field.TargetView;
import app.geo.GeoMath;
import app.geo.LatLng;

import java.util.Comparator;

/** Order of the targets list: nearest first from the current position, without one by target number. */
public final class TargetComparator implements Comparator {
    public final int kind;
    public final LatLng position;

    public TargetComparator(int kind, LatLng position) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final int compare(Object a, Object b) {
        TargetView first = (TargetView) a;
        TargetView second = (TargetView) b;
        // The position is fixed per comparator, so one sort uses one rule throughout, and kind
        // plays no part in the order.
        if (this.position == null) {
            return Integer.compare(first.target.targetId, second.target.targetId);
        }
        return Double.compare(GeoMath.distance(this.position, first.position()), GeoMath.distance(this.position, second.position()));
    }
}
