// Stands for androidx.compose.ui.graphics.drawscope.DrawScope; the static members are its $default
// draw calls (mask bits mark the arguments left to their defaults).
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.unit.Density;

public interface DrawScope extends Density {
    DrawContext getDrawContext();

    long getSize();

    long getCenter();

    float toPx(float dp);

    void drawRect(long color, long topLeft, long size, DrawStyle style);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect);

    void drawPath(AndroidPath path, long color, DrawStyle style);

    void drawImage(AndroidImageBitmap image, long srcSize, long dstOffset, long dstSize);

    static void drawRect(DrawScope scope, long color, long topLeft, long size, int mask) {
        // A defaulted size is the whole scope size; the library takes topLeft off it.
        scope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.getSize() : size, Fill.INSTANCE);
    }

    static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        // Ignores mask bit 2; the library defaults radius to half the smaller size dimension.
        scope.drawCircle(color, radius, (mask & 4) != 0 ? scope.getCenter() : center, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, int mask) {
        scope.drawLine(color, start, end, (mask & 8) != 0 ? 0f : strokeWidth, (mask & 16) != 0 ? 0 : cap, (mask & 32) != 0 ? null : pathEffect);
    }

    static void drawPath(DrawScope scope, AndroidPath path, long color, DrawStyle style, int mask) {
        scope.drawPath(path, color, (mask & 8) != 0 ? Fill.INSTANCE : style);
    }

    static void drawImage(DrawScope scope, AndroidImageBitmap image, long srcSize, long dstOffset, long dstSize, float alpha, Object colorFilter, int filterQuality, int mask) {
        scope.drawImage(image, srcSize, dstOffset, dstSize);
    }
}
