// Stands for androidx.compose.animation.core.AnimationVector2D.
package androidx.compose.animation.core;

public final class AnimationVector2D {
    public AnimationVector2D(float v1, float v2) {
    }
}
