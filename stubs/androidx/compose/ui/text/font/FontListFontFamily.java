// Stands for androidx.compose.ui.text.font.FontListFontFamily.
package androidx.compose.ui.text.font;

import java.util.List;

public final class FontListFontFamily extends FontFamily {
    public final List<Font> fonts;

    /**
     * Takes an empty list, where Compose's FontListFontFamily throws.
     */
    public FontListFontFamily(List<Font> fonts) {
        this.fonts = fonts;
    }
}
