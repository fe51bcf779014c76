/*
 * Checks that Localization takes the language from the configured locale and that
 * Localizer.translate maps Polish source text into it, filling the {0}, {1} placeholders with the
 * arguments in order. Each test calls updateLocale first, so the language matches the test's
 * qualifiers before anything is translated.
 */
package app.localization;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalizerTest {

    @Test
    @Config(qualifiers = "pl")
    public void polishPassesThroughWithPlaceholdersFilled() {
        Localization.updateLocale(RuntimeEnvironment.getApplication());
        assertEquals("pl", Localization.currentLanguage);
        assertEquals("Cel 7 z 12", Localizer.translate("Cel {0} z {1}", 7, 12));
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void englishLocaleLoadsEnJson() {
        Localization.updateLocale(RuntimeEnvironment.getApplication());
        // The region is dropped: en-GB selects plain "en".
        assertEquals("en", Localization.currentLanguage);
        assertEquals("Looking for position…", Localizer.translate("Szukam pozycji…"));
        assertEquals("Target 7", Localizer.translate("Cel {0}", 7));
        // No translation: the Polish text stays.
        assertEquals("Brak 3", Localizer.translate("Brak {0}", 3));
    }

    @Test
    @Config(qualifiers = "fr")
    public void unsupportedLocaleFallsBackToEnglish() {
        Localization.updateLocale(RuntimeEnvironment.getApplication());
        // A locale outside the supported set is expected to fall back to English, not to the
        // Polish source text.
        assertEquals("Phone GPS", Localizer.translate("GPS telefonu"));
    }
}
