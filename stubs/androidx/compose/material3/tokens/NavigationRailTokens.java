// Stands for androidx.compose.material3.tokens.NavigationRailTokens.
package androidx.compose.material3.tokens;

/**
 * Only Material 3's two inactive colour tokens.
 */
public final class NavigationRailTokens {
    public static final NavigationRailTokens INSTANCE = new NavigationRailTokens();

    public ColorSchemeKeyTokens getInactiveIconColor() {
        return ColorSchemeKeyTokens.OnSurfaceVariant;
    }

    public ColorSchemeKeyTokens getInactiveLabelTextColor() {
        return ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
