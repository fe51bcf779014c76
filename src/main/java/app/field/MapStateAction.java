package app.field;

import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks, chosen by kind. 0 handles a new view size; any other value
 * handles a zoom-in at a point.
 */
public final class MapStateAction implements Function1 {
    public final int kind;
    public final MapViewport viewport;

    public MapStateAction(MapViewport viewport, int kind) {
        this.kind = kind;
        this.viewport = viewport;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long size = ((IntSize) obj).packedValue;
                MapViewport viewport = this.viewport;
                viewport.size.setValue(new IntSize(size));
                double[] pendingBounds = viewport.pendingBounds;
                // A pending bounds array is used once. It is cleared before fitBounds, so later
                // size updates do not refit.
                if (pendingBounds != null) {
                    viewport.pendingBounds = null;
                    MapViewport.fitBounds(viewport, pendingBounds);
                }
                return Unit.INSTANCE;
            default:
                // Halves the scale while keeping the given screen point in place.
                Offset point = (Offset) obj;
                MapViewport camera = this.viewport;
                // getSize packs the horizontal size in the high 32 bits and the vertical size
                // in the low 32. point packs the float bits of x high and y low.
                double halfWidth = ((int) (camera.getSize() >> 32)) / 2.0d;
                int height = (int) (camera.getSize() & 4294967295L);
                double halfHeight = height / 2.0d;
                SnapshotMutableDoubleStateImpl centerX = camera.centerX;
                double oldCenterX = ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.readable(centerX.next, centerX)).value;
                double pointX = Float.intBitsToFloat((int) (point.packedValue >> 32));
                // The map coordinate under the point is centerX + scale·(px − cx) and centerY −
                // scale·(py − cy).
                double mapX = oldCenterX + (camera.getScale() * (pointX - halfWidth));
                double oldCenterY = camera.getCenterY();
                double oldScale = camera.getScale();
                long pointBits = point.packedValue;
                double pointY = Float.intBitsToFloat((int) (pointBits & 4294967295L));
                double mapY = oldCenterY - (oldScale * (pointY - halfHeight));
                double scale = camera.getScale();
                double newScale = scale / 2;
                // The scale never drops below 0.02. For example, 0.05 becomes 0.025, while 0.03 becomes
                // 0.02 instead of 0.015.
                if (newScale < 0.02d) {
                    newScale = 0.02d;
                }
                camera.scale.setDoubleValue(newScale);
                double newOffsetX = (Float.intBitsToFloat((int) (pointBits >> 32)) - halfWidth) * camera.getScale();
                // Offsets are re-derived with the new scale so that the same map coordinate stays
                // under the point.
                centerX.setDoubleValue(mapX - newOffsetX);
                double samePointY = Float.intBitsToFloat((int) (pointBits & 4294967295L));
                double newOffsetY = (samePointY - halfHeight) * camera.getScale();
                camera.centerY.setDoubleValue(mapY + newOffsetY);
                return Unit.INSTANCE;
        }
    }
}
