package textbreak;

import android.text.TextPaint;

import app.compat.SharedHelpers;

import u1.TextLayoutUtils;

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
    /**
     * Boundaries are measured over the whole text, from 0 to text.length(), using this paint;
     * position is a char index.
     */
    @Override public int findNextBoundary(int position) {
        return TextLayoutUtils.followingCursor(paint, text, text.length(), position);
    }
    @Override public int findPrevBoundary(int position) {
        return TextLayoutUtils.precedingCursor(paint, text, text.length(), position);
    }
}
