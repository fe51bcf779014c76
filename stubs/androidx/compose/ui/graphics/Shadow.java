// Stands for androidx.compose.ui.graphics.Shadow (Color and Offset as longs).
package androidx.compose.ui.graphics;

public final class Shadow {
    public final long color, offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
