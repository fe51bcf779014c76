// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (the layer is not drawn by the stand-in).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class GraphicsLayerModifierKt {
    /** graphicsLayer with only the rotations given. */
    public static Modifier graphicsLayer(Modifier modifier, float rotationX, float rotationZ, Shape shape, int mask) {
        return modifier;
    }
}
