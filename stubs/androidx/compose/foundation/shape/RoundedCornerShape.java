// Stands for androidx.compose.foundation.shape.RoundedCornerShape.
package androidx.compose.foundation.shape;

import androidx.compose.ui.graphics.Shape;

public final class RoundedCornerShape implements Shape {
    /**
     * A single size is used for every corner here, while the library shape keeps four corner
     * sizes.
     */
    public final float size;

    RoundedCornerShape(float size) {
        this.size = size;
    }
}
