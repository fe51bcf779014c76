// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt.
package androidx.compose.foundation.shape;

public final class RoundedCornerShapeKt {
    /**
     * The library builds CircleShape from 50 percent corners, but this stub stores the float -50.
     */
    private static final RoundedCornerShape CIRCLE = new RoundedCornerShape(-50);

    public static RoundedCornerShape RoundedCornerShape(float size) {
        return new RoundedCornerShape(size);
    }

    public static RoundedCornerShape getCircleShape() {
        return CIRCLE;
    }
}
