/*
 * Value type for one map target marker: an id, a LatLng position, a status string and a pending
 * flag. equals, hashCode and toString all cover these four fields.
 */
package app.field;

import app.geo.LatLng;
import app.sync.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MapTarget {
    public final int id;
    public final boolean pending;
    public final LatLng position;
    public final String status;

    public MapTarget(int id, LatLng position, String status, boolean pending) {
        this.id = id;
        this.position = position;
        this.status = status;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapTarget)) {
            return false;
        }
        MapTarget mapTarget = (MapTarget) obj;
        // position and status are compared through Intrinsics.areEqual, so a null status equals
        // only another null status.
        if (this.id != mapTarget.id || !Intrinsics.areEqual(this.position, mapTarget.position) || !Intrinsics.areEqual(this.status, mapTarget.status) || this.pending != mapTarget.pending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id and then position with factor 31, passes that with status to
        // MathUtils.hashString, and finally adds pending's hash. Every field that equals compares
        // takes part.
        return Boolean.hashCode(this.pending) + MathUtils.hashString((this.position.hashCode() + (Integer.hashCode(this.id) * 31)) * 31, 31, this.status);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapTarget(id=");
        sb.append(this.id);
        sb.append(", pos=");
        sb.append(this.position);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(")");
        return sb.toString();
    }
}
