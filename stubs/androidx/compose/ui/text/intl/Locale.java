// Stands for androidx.compose.ui.text.intl.Locale.
package androidx.compose.ui.text.intl;

/**
 * Compared by identity here; Compose compares language tags.
 */
public final class Locale {
    public final java.util.Locale platformLocale;

    public Locale(String languageTag) {
        this.platformLocale = java.util.Locale.forLanguageTag(languageTag);
    }

    public Locale(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
