// Stands for androidx.compose.material3.TypographyKt.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    /**
     * The default here holds only null styles, unlike the library's default Typography().
     */
    static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = new ProvidableCompositionLocal<>(
            () -> new Typography(null, null, null, null, null, null, null, null, null, null, 0));

    public static ProvidableCompositionLocal<Typography> getLocalTypography() {
        return LOCAL_TYPOGRAPHY;
    }
}
