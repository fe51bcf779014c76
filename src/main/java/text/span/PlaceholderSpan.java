/*
 * A replacement span that draws nothing and takes its size during getSize. isLaidOut guards the
 * pixel getters, so they throw IllegalStateException until getSize has run. getSize copies the
 * paint's font metrics into the caller's metrics and makes the ascent at least as tall as the
 * placeholder.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean isLaidOut;
    public int width;
    public int height;

    public final int getHeightPx() {
        if (!this.isLaidOut) {
            InlineClassHelperKt.throwIllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    public final int getWidthPx() {
        if (!this.isLaidOut) {
            InlineClassHelperKt.throwIllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.isLaidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Descent must lie below ascent; equal or inverted values throw IllegalArgumentException.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            InlineClassHelperKt.throwIllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        // Sizes are rounded up to whole pixels. With the 0 used here, width and height both come
        // out as 0.
        this.width = (int) ((float) Math.ceil(0.0f));
        this.height = (int) ((float) Math.ceil(0.0f));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Ascent is negative upward. An ascent of -10 against a height of 0 stays -10, because
            // -10 > 0 is false.
            if (fontMetricsInt.ascent > (-getHeightPx())) {
                fontMetricsInt.ascent = -getHeightPx();
            }
            // top and bottom are widened so they still cover the ascent, which may have been
            // raised, and the descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        return getWidthPx();
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Reached when getFontMetrics runs before getSize has stored any metrics.
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }
}
