// Stands for androidx.compose.material3.NavigationBarItemDefaults.
package androidx.compose.material3;

public final class NavigationBarItemDefaults {
    public static final NavigationBarItemDefaults INSTANCE = new NavigationBarItemDefaults();

    public NavigationBarItemColors getDefaultNavigationBarItemColors(ColorScheme scheme) {
        // This stub uses onSurface and surface for the selected icon and indicator, while the
        // library uses secondary-container colours.
        return new NavigationBarItemColors(scheme.onSurface, scheme.onSurface, scheme.surface, scheme.onSurfaceVariant,
                scheme.onSurfaceVariant, scheme.onSurfaceVariant, scheme.onSurfaceVariant);
    }
}
