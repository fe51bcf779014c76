// Stands for androidx.compose.material3.tokens.FilledButtonTokens.
package androidx.compose.material3.tokens;

/**
 * Only a few of Material 3's filled button tokens are kept.
 */
public final class FilledButtonTokens {
    public static final FilledButtonTokens INSTANCE = new FilledButtonTokens();

    public ColorSchemeKeyTokens getContainerColor() {
        return ColorSchemeKeyTokens.Primary;
    }

    public ColorSchemeKeyTokens getLabelTextColor() {
        return ColorSchemeKeyTokens.OnPrimary;
    }

    public ColorSchemeKeyTokens getDisabledContainerColor() {
        return ColorSchemeKeyTokens.OnSurface;
    }

    public float getDisabledContainerOpacity() {
        return 0.1f;
    }

    public ColorSchemeKeyTokens getDisabledLabelTextColor() {
        return ColorSchemeKeyTokens.OnSurface;
    }

    public float getDisabledLabelTextOpacity() {
        return 0.38f;
    }
}
