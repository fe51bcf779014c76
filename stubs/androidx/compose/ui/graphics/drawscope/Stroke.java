// Stands for androidx.compose.ui.graphics.drawscope.Stroke; mask bits 2, 4, 8, 16 default miter, cap, join, effect.
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.PathEffect;

public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffect pathEffect;

    public Stroke(float width, float miter, int cap, int join, PathEffect pathEffect, int mask) {
        // Mask bit 1 is ignored here, so width is always the value passed; Compose would use 0f
        // for an omitted width.
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }
}
