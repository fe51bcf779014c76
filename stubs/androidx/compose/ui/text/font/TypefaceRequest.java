// Stands for androidx.compose.ui.text.font.TypefaceRequest (FontStyle and FontSynthesis as their int values).
package androidx.compose.ui.text.font;

/**
 * This class has no value equals or hashCode, unlike the real data class, so matching requests are
 * different keys.
 */
public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }
}
