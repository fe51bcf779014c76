package app.field;

/**
 * One class serves two callbacks, chosen by kind. 0 handles a new view size; any other value
 * handles a zoom-in at a point.
 */
public final class MapStateAction implements m5.c_2 {
    public final int kind;
    public final MapViewModel2 state;

    public MapStateAction(MapViewModel2 mapViewModel2, int i) {
        this.kind = i;
        this.state = mapViewModel2;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                long j = ((h3.l_2) obj).a;
                MapViewModel2 mapViewModel2 = this.state;
                mapViewModel2.sizeState.setValue(new h3.l_2(j));
                double[] dArr = mapViewModel2.bounds;
                // A pending bounds array is used once. It is cleared before fitBounds, so later
                // size updates do not refit.
                if (dArr != null) {
                    mapViewModel2.bounds = null;
                    MapViewModel2.fitBounds(mapViewModel2, dArr);
                }
                return z4.x_2.a;
            default:
                // Halves the scale while keeping the given screen point in place.
                q1.b_2 point = (q1.b_2) obj;
                MapViewModel2 mapViewModel22 = this.state;
                // getViewSize packs the horizontal size in the high 32 bits and the vertical size
                // in the low 32. point packs the float bits of x high and y low.
                double viewSize = ((int) (mapViewModel22.getViewSize() >> 32)) / 2.0d;
                int i = (int) (mapViewModel22.getViewSize() & 4294967295L);
                double d = i / 2.0d;
                t0.a1_2 doubleState = mapViewModel22.offsetX;
                double d2 = ((t0.d2_2) i1.p_2.t(doubleState.e, doubleState)).c;
                double intBitsToFloat = Float.intBitsToFloat((int) (point.a_3 >> 32));
                // The map coordinate under the point is offsetX + zoom·(px − cx) and offsetY −
                // zoom·(py − cy).
                double zoom = d2 + (mapViewModel22.getZoom() * (intBitsToFloat - viewSize));
                double offsetY = mapViewModel22.getOffsetY();
                double zoom2 = mapViewModel22.getZoom();
                long j2 = point.a_3;
                double intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                double zoom3 = offsetY - (zoom2 * (intBitsToFloat2 - d));
                double zoom4 = mapViewModel22.getZoom();
                double d3 = 2;
                double d4 = zoom4 / d3;
                // zoom never drops below 0.02. For example, 0.05 becomes 0.025, while 0.03 becomes
                // 0.02 instead of 0.015.
                if (d4 < 0.02d) {
                    d4 = 0.02d;
                }
                mapViewModel22.zoom.h(d4);
                double zoom5 = (Float.intBitsToFloat((int) (j2 >> 32)) - viewSize) * mapViewModel22.getZoom();
                // Offsets are re-derived with the new zoom so that the same map coordinate stays
                // under the point.
                doubleState.h(zoom - zoom5);
                double intBitsToFloat3 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                double zoom6 = (intBitsToFloat3 - d) * mapViewModel22.getZoom();
                mapViewModel22.offsetY.h(zoom3 + zoom6);
                return z4.x_2.a;
        }
    }
}
