package app.field;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the map: hands on the id of the target marker nearest the tapped point, within 24 dp,
 * or null when no marker is that close.
 */
public final class MapTapAction implements Function1 {
    public final float density;
    public final Function1 onTap;
    public final MapViewport camera;
    public final MapPlan plan;

    public MapTapAction(float density, Function1 onTap, MapViewport camera, MapPlan plan) {
        this.density = density;
        this.onTap = onTap;
        this.camera = camera;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object obj) {
        long point = ((Offset) obj).packedValue;
        float limit = 24 * this.density;
        Integer nearest = null;
        for (Object item : this.plan.targets) {
            MapTarget target = (MapTarget) item;
            long screen = this.camera.toScreen(target.position);
            float dx = Float.intBitsToFloat((int) (screen >> 32)) - Float.intBitsToFloat((int) (point >> 32));
            float dy = Float.intBitsToFloat((int) screen) - Float.intBitsToFloat((int) point);
            float distance = (float) Math.hypot(dx, dy);
            if (distance <= limit) {
                limit = distance;
                nearest = target.id;
            }
        }
        this.onTap.invoke(nearest);
        return Unit.INSTANCE;
    }
}
