// Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: draws on an android.graphics.Canvas.
package androidx.compose.ui.graphics.drawscope;

import android.graphics.Paint;
import android.graphics.Rect;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.PathEffect;

public final class CanvasDrawScope implements DrawScope, DrawContext, DrawTransform {
    private final AndroidCanvas canvas;
    private final float density;
    private long size;
    public final DrawParams drawParams = new DrawParams();

    /**
     * Takes the canvas and density here and sizes from the canvas's pixel width and height; the
     * library's scope is built with no arguments and reads these from drawParams on each draw,
     * which this stub never reads.
     */
    public CanvasDrawScope(android.graphics.Canvas canvas, float density) {
        this.canvas = new AndroidCanvas(canvas);
        this.density = density;
        this.size = (long) Float.floatToRawIntBits(canvas.getWidth()) << 32 | Float.floatToRawIntBits(canvas.getHeight()) & 0xffffffffL;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * Sets only the colour and stroke settings; the library's paint also applies a separate alpha,
     * colour filter and blend mode.
     */
    private static Paint paint(long color, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorKt.toArgb(color));
        if (style instanceof Stroke) {
            Stroke stroke = (Stroke) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
            paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
            paint.setPathEffect(stroke.pathEffect == null ? null : ((AndroidPathEffect) stroke.pathEffect).nativePathEffect);
        }
        return paint;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        // Fixed at 1; the library reads the font scale from the Density held in drawParams.
        return 1f;
    }

    @Override
    public DrawContext getDrawContext() {
        return this;
    }

    @Override
    public Canvas getCanvas() {
        return canvas;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public DrawTransform getTransform() {
        return this;
    }

    @Override
    public void rotate(float degrees, long pivot) {
        canvas.internalCanvas.rotate(degrees, x(pivot), y(pivot));
    }

    @Override
    public long getCenter() {
        return (long) Float.floatToRawIntBits(x(size) / 2) << 32 | Float.floatToRawIntBits(y(size) / 2) & 0xffffffffL;
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public void drawRect(long color, long topLeft, long size, DrawStyle style) {
        canvas.internalCanvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, style));
    }

    @Override
    public void drawCircle(long color, float radius, long center, DrawStyle style) {
        canvas.internalCanvas.drawCircle(x(center), y(center), radius, paint(color, style));
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect) {
        Paint paint = paint(color, new Stroke(strokeWidth, 4f, cap, 0, pathEffect, 0));
        canvas.internalCanvas.drawLine(x(start), y(start), x(end), y(end), paint);
    }

    @Override
    public void drawPath(AndroidPath path, long color, DrawStyle style) {
        canvas.internalCanvas.drawPath(path.internalPath, paint(color, style));
    }

    @Override
    public void drawImage(AndroidImageBitmap image, long srcSize, long dstOffset, long dstSize) {
        int left = (int) (dstOffset >> 32);
        int top = (int) dstOffset;
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        Rect dst = new Rect(left, top, left + (int) (dstSize >> 32), top + (int) dstSize);
        canvas.internalCanvas.drawBitmap(image.bitmap, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public static final class DrawParams {
        public androidx.compose.ui.unit.Density density;
        public androidx.compose.ui.unit.LayoutDirection layoutDirection;
        public Canvas canvas;
        public long size;
    }
}
