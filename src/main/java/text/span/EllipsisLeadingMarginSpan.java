/*
 * A leading-margin span that reserves no indent and only moves drawing. When the text it covers
 * starts on the layout's last line and that line is ellipsized, it shifts the canvas right by the
 * line's ellipsized left plus right padding. In every other case it leaves the canvas as it is.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.text.android.style.IndentationFixSpanKt;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // Returns 0, so the span never changes line widths and only affects drawing.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Any line other than the last one returns here without drawing.
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        // Shift the ellipsized last line by its left and right padding.
        float leftPadding = IndentationFixSpanKt.getEllipsizedLeftPadding(layout, lineForOffset, paint);
        float offset = IndentationFixSpanKt.getEllipsizedRightPadding(layout, lineForOffset, paint) + leftPadding;
        // When the total padding is zero, no translation is needed.
        if (offset == 0.0f) {
            return;
        }
        Intrinsics.checkNotNull(canvas);
        canvas.translate(offset, 0.0f);
    }
}
