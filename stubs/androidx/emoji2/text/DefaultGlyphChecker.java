// Stands for androidx.emoji2.text.DefaultGlyphChecker: asks the system font whether it draws a glyph.
package androidx.emoji2.text;

import android.text.TextPaint;

public final class DefaultGlyphChecker {
    public static final ThreadLocal<StringBuilder> sStringBuilder = new ThreadLocal<>();
    public final TextPaint mTextPaint = new TextPaint();
}
