/*
 * Finds cursor boundaries through TextPaint.getTextRunCursor, treating the whole text as one
 * left-to-right context. The stored text reference is read at each call, not copied.
 */
package textbreak;

import android.text.TextPaint;

import app.compat.SharedHelpers;

import android.graphics.Paint;

/** 
 * Wyznacza granice znaków w tekście przy pomocy [TextPaint].
 */
public final class PaintTextBreaker extends SharedHelpers {
    public final CharSequence text;
    public final TextPaint paint;
    
    public PaintTextBreaker(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }
    @Override public int findNextBoundary(int position) {
        // CURSOR_AFTER asks for the next valid cursor position after position. findPrevBoundary
        // uses CURSOR_BEFORE for the one before it.
        return paint.getTextRunCursor(text, 0, text.length(), false, position, Paint.CURSOR_AFTER);
    }
    @Override public int findPrevBoundary(int position) {
        return paint.getTextRunCursor(text, 0, text.length(), false, position, Paint.CURSOR_BEFORE);
    }
}
