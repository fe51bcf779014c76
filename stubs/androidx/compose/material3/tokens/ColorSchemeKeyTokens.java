// Stands for androidx.compose.material3.tokens.ColorSchemeKeyTokens (the keys the app reads).
package androidx.compose.material3.tokens;

public enum ColorSchemeKeyTokens {
    OnPrimary, OnSurface, OnSurfaceVariant, Primary, Surface, SurfaceContainer
}
