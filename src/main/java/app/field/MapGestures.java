package app.field;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * Pan and pinch on the map: a drag moves the camera centre with the finger, a pinch scales the map
 * (the scale in metres per pixel never drops below 0.02).
 */
public final class MapGestures implements PointerInputEventHandler, Function4 {
    public final int kind;
    public final MapViewport camera;

    public MapGestures(int kind, MapViewport camera) {
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return TransformGestureDetectorKt.detectTransformGestures(scope, false, this, continuation);
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        long offset = ((Offset) pan).packedValue;
        double scale = this.camera.getScale();
        this.camera.centerX.setDoubleValue(this.camera.centerX.getDoubleValue() - Float.intBitsToFloat((int) (offset >> 32)) * scale);
        this.camera.centerY.setDoubleValue(this.camera.getCenterY() + Float.intBitsToFloat((int) offset) * scale);
        this.camera.scale.setDoubleValue(Math.max(0.02, scale / (Float) zoom));
        return Unit.INSTANCE;
    }
}
