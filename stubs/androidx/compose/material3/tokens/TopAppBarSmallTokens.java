// Stands for androidx.compose.material3.tokens.TopAppBarSmallTokens.
package androidx.compose.material3.tokens;

/**
 * Only Material 3's colour tokens for the small top app bar.
 */
public final class TopAppBarSmallTokens {
    public static final TopAppBarSmallTokens INSTANCE = new TopAppBarSmallTokens();

    public ColorSchemeKeyTokens getContainerColor() {
        return ColorSchemeKeyTokens.Surface;
    }

    public ColorSchemeKeyTokens getOnScrollContainerColor() {
        return ColorSchemeKeyTokens.SurfaceContainer;
    }

    public ColorSchemeKeyTokens getLeadingIconColor() {
        return ColorSchemeKeyTokens.OnSurface;
    }

    public ColorSchemeKeyTokens getHeadlineColor() {
        return ColorSchemeKeyTokens.OnSurface;
    }

    public ColorSchemeKeyTokens getTrailingIconColor() {
        return ColorSchemeKeyTokens.OnSurfaceVariant;
    }

    public ColorSchemeKeyTokens getSubtitleColor() {
        return ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
