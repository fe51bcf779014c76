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
    public final MapViewport state;

    public MapStateAction(MapViewport viewport, int i) {
        this.kind = i;
        this.state = viewport;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = ((IntSize) obj).packedValue;
                MapViewport viewport = this.state;
                viewport.size.setValue(new IntSize(j));
                double[] dArr = viewport.pendingBounds;
                // A pending bounds array is used once. It is cleared before fitBounds, so later
                // size updates do not refit.
                if (dArr != null) {
                    viewport.pendingBounds = null;
                    MapViewport.fitBounds(viewport, dArr);
                }
                return Unit.INSTANCE;
            default:
                // Halves the scale while keeping the given screen point in place.
                Offset point = (Offset) obj;
                MapViewport camera = this.state;
                // getViewSize packs the horizontal size in the high 32 bits and the vertical size
                // in the low 32. point packs the float bits of x high and y low.
                double viewSize = ((int) (camera.getSize() >> 32)) / 2.0d;
                int i = (int) (camera.getSize() & 4294967295L);
                double d = i / 2.0d;
                SnapshotMutableDoubleStateImpl doubleState = camera.centerX;
                double d2 = ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.readable(doubleState.next, doubleState)).value;
                double intBitsToFloat = Float.intBitsToFloat((int) (point.packedValue >> 32));
                // The map coordinate under the point is offsetX + zoom·(px − cx) and offsetY −
                // zoom·(py − cy).
                double zoom = d2 + (camera.getScale() * (intBitsToFloat - viewSize));
                double offsetY = camera.getCenterY();
                double zoom2 = camera.getScale();
                long j2 = point.packedValue;
                double intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                double zoom3 = offsetY - (zoom2 * (intBitsToFloat2 - d));
                double zoom4 = camera.getScale();
                double d3 = 2;
                double d4 = zoom4 / d3;
                // zoom never drops below 0.02. For example, 0.05 becomes 0.025, while 0.03 becomes
                // 0.02 instead of 0.015.
                if (d4 < 0.02d) {
                    d4 = 0.02d;
                }
                camera.scale.setDoubleValue(d4);
                double zoom5 = (Float.intBitsToFloat((int) (j2 >> 32)) - viewSize) * camera.getScale();
                // Offsets are re-derived with the new zoom so that the same map coordinate stays
                // under the point.
                doubleState.setDoubleValue(zoom - zoom5);
                double intBitsToFloat3 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                double zoom6 = (intBitsToFloat3 - d) * camera.getScale();
                camera.centerY.setDoubleValue(zoom3 + zoom6);
                return Unit.INSTANCE;
        }
    }
}
