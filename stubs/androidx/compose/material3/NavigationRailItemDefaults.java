// Stands for androidx.compose.material3.NavigationRailItemDefaults.
package androidx.compose.material3;

/**
 * Disabled colors here repeat the unselected ones at full alpha, unlike the library, which dims
 * them to 0.38.
 */
public final class NavigationRailItemDefaults {
    public static final NavigationRailItemDefaults INSTANCE = new NavigationRailItemDefaults();

    public NavigationRailItemColors getDefaultNavigationRailItemColors(ColorScheme scheme) {
        return new NavigationRailItemColors(scheme.onSurface, scheme.onSurface, scheme.surface, scheme.onSurfaceVariant,
                scheme.onSurfaceVariant, scheme.onSurfaceVariant, scheme.onSurfaceVariant);
    }
}
