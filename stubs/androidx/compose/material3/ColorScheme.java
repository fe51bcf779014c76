// Stands for androidx.compose.material3.ColorScheme (the colours the app sets, and two per-scheme caches).
package androidx.compose.material3;

public final class ColorScheme {
    /**
     * Only five colours are kept here, while the library scheme also stores secondary, background,
     * error and others.
     */
    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public ButtonColors defaultButtonColorsCached;
    public TopAppBarColors defaultTopAppBarColorsCached;

    ColorScheme(long primary, long onPrimary, long surface, long onSurface, long onSurfaceVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
