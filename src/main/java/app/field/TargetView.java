/*
 * Value type that joins a server Target with its status, find, depthM, note, by, server and local
 * photos and an optional LocalObs. It adds helpers for the target's position and a local error
 * message. equals, hashCode and toString cover all nine fields, so instances compare by content.
 */
package app.field;

import app.geo.LatLng;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.Target;

import java.util.ArrayList;
import java.util.List;

import app.sync.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TargetView {
    public final Target target;
    /**
     * equals compares status and note with String.equals, so both must be non-null. find and by go
     * through Intrinsics.areEqual and may be null.
     */
    public final String status, find, note, by;
    public final Double depthM;
    public final ArrayList serverPhotos;
    /**
     * Typed as Object but assigned from the List parameter. equals and hashCode call methods on
     * it, so it must be non-null.
     */
    public final Object localPhotos;
    public final LocalObs local;

    public TargetView(Target target, String status, String find, Double depthM, String note, String by, ArrayList serverPhotos, List localPhotos, LocalObs local) {
        this.target = target;
        this.status = status;
        this.find = find;
        this.depthM = depthM;
        this.note = note;
        this.by = by;
        this.serverPhotos = serverPhotos;
        this.localPhotos = localPhotos;
        this.local = local;
    }

    /**
     * Returns local.error only when local.state compares equal to "error" through Intrinsics.areEqual. With
     * no LocalObs, or with any other state, the result is null.
     */
    public final String localError() {
        LocalObs local = this.local;
        if (Intrinsics.areEqual(local != null ? local.state : null, "error")) {
            return local.error;
        }
        return null;
    }

    /**
     * Builds a new LatLng from the target's latitude and longitude on every call.
     */
    public final LatLng position() {
        return new LatLng(this.target.latitude, this.target.longitude);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TargetView) {
                TargetView targetView = (TargetView) obj;
                if (this.target.equals(targetView.target) && this.status.equals(targetView.status) && Intrinsics.areEqual(this.find, targetView.find) && Intrinsics.areEqual(this.depthM, targetView.depthM) && this.note.equals(targetView.note) && Intrinsics.areEqual(this.by, targetView.by) && this.serverPhotos.equals(targetView.serverPhotos) && this.localPhotos.equals(targetView.localPhotos) && Intrinsics.areEqual(this.local, targetView.local)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains with factor 31 in the same field order as equals: target, status, find, depthM,
        // note, by, serverPhotos, localPhotos and local. A null find, depthM, by or local adds 0.
        int withStatus = MathUtils.hashString(this.target.hashCode() * 31, 31, this.status);
        int localHash = 0;
        String find = this.find;
        int withFind = (withStatus + (find == null ? 0 : find.hashCode())) * 31;
        Double depth = this.depthM;
        int withNote = MathUtils.hashString((withFind + (depth == null ? 0 : depth.hashCode())) * 31, 31, this.note);
        String by = this.by;
        int withPhotos = (this.localPhotos.hashCode() + ((this.serverPhotos.hashCode() + ((withNote + (by == null ? 0 : by.hashCode())) * 31)) * 31)) * 31;
        LocalObs local = this.local;
        if (local != null) {
            localHash = local.hashCode();
        }
        return withPhotos + localHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TargetView(target=");
        sb.append(this.target);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", find=");
        sb.append(this.find);
        sb.append(", depthM=");
        sb.append(this.depthM);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", by=");
        sb.append(this.by);
        sb.append(", serverPhotos=");
        sb.append(this.serverPhotos);
        sb.append(", localPhotos=");
        sb.append(this.localPhotos);
        sb.append(", local=");
        sb.append(this.local);
        sb.append(")");
        return sb.toString();
    }
}
