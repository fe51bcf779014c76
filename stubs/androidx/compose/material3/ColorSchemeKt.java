// Stands for androidx.compose.material3.ColorSchemeKt.
package androidx.compose.material3;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = new ProvidableCompositionLocal<>(
            () -> new ColorScheme(0xff6750a4L << 32, 0xffffffffL << 32, 0xfffef7ffL << 32, 0xff1d1b20L << 32, 0xff49454fL << 32));

    public static ProvidableCompositionLocal<ColorScheme> getLocalColorScheme() {
        return LOCAL_COLOR_SCHEME;
    }

    /** lightColorScheme with the sixteen colours the app gives (the mask marks the others as defaulted). */
    public static ColorScheme lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error,
            long outline, int mask) {
        // The other eleven colours are dropped, unlike the library scheme, which stores them all.
        return new ColorScheme(primary, onPrimary, surface, onSurface, onSurfaceVariant);
    }

    public static long fromToken(ColorScheme scheme, ColorSchemeKeyTokens value) {
        switch (value) {
            case Primary:
                return scheme.primary;
            case OnPrimary:
                return scheme.onPrimary;
            case Surface:
            // SurfaceContainer shares surface here, but the library has its own surfaceContainer
            // colour.
            case SurfaceContainer:
                return scheme.surface;
            case OnSurface:
                return scheme.onSurface;
            // Any token not listed above gives onSurfaceVariant here, while the library returns
            // each token's own colour.
            default:
                return scheme.onSurfaceVariant;
        }
    }

    public static long getValue(ColorSchemeKeyTokens value, Composer composer) {
        return fromToken(((ComposerImpl) composer).consume(LOCAL_COLOR_SCHEME), value);
    }
}
