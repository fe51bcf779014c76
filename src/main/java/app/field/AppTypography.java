/*
 * Builds a light Material colour scheme from ColorPalette values and a ten-style Typography from
 * two bundled font families, once, when the class is initialised. provideTypography then hands
 * both to Compose content through MaterialTheme inside a restart group. The JVM runs the static
 * block on first access to the class, so colors and typography are set before provideTypography
 * reads them. Because the group keeps the same content and flags, the runtime can recompose this
 * part later without the caller.
 */
package app.field;

import com.welbevel.teren.R;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.ArraysKt;

/**
 * Declared abstract and holds only static members, and nothing in the shown code creates an
 * instance.
 */
public abstract class AppTypography {
    public static final ColorScheme colors;
    /**
     * Holds a single extra-bold face, and only the first two typography styles use it.
     */
    public static final FontListFontFamily exoFontFamily;
    public static final Typography typography;

    static {
        // Each Font pairs a bundled font resource with the weight it answers to, and a family is a
        // list of those pairs.
        FontListFontFamily fontFamily = new FontListFontFamily(ArraysKt.asList(new Font[]{FontKt.Font(R.font.exo2_extrabold, FontWeight.Companion.getExtraBold())}));
        exoFontFamily = fontFamily;
        // Has two faces, one normal and one bold, so both the bold and the unweighted styles below
        // find a matching face in this family.
        FontListFontFamily sourceSansFamily = new FontListFontFamily(ArraysKt.asList(new Font[]{FontKt.Font(R.font.sourcesans3_regular, FontWeight.Companion.getNormal()), FontKt.Font(R.font.sourcesans3_bold, FontWeight.Companion.getBold())}));
        // ink and background are read into locals because each one fills more than one slot of the
        // scheme.
        long ink = ColorPalette.ink;
        long background = ColorPalette.background;
        // lightColorScheme takes its colours by position, so reordering the arguments silently
        // moves a colour into another role.
        colors = ColorSchemeKt.lightColorScheme(ink, background, ColorPalette.indicator, ink, ColorPalette.accentDark, Color.Companion.getWhite(), ColorPalette.colorBadgeBackground, ColorPalette.accent, background, ink, ColorPalette.white, ink, ColorKt.Color(4293782244L), ColorPalette.blue, ColorPalette.accent, ColorPalette.colorSoftPink, -71819760);
        // Three styles pass this null weight, which leaves their weight unspecified in TextStyle
        // instead of forcing normal or bold.
        FontWeight fontWeight = null;
        // Styles are passed to Typography by position. Only the first two use the Exo family; the other
        // eight use Source Sans.
        typography = new Typography(new TextStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getExtraBold(), fontFamily, 0L, 0, TextUnitKt.getSp(28), 16646105), new TextStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getExtraBold(), fontFamily, 0L, 0, TextUnitKt.getSp(24), 16646105), new TextStyle(0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), sourceSansFamily, 0L, 0, TextUnitKt.getSp(22), 16646105), new TextStyle(0L, TextUnitKt.getSp(15), FontWeight.Companion.getBold(), sourceSansFamily, 0L, 0, TextUnitKt.getSp(20), 16646105), new TextStyle(0L, TextUnitKt.getSp(17), fontWeight, sourceSansFamily, 0L, 0, TextUnitKt.getSp(24), 16646109), new TextStyle(0L, TextUnitKt.getSp(15), fontWeight, sourceSansFamily, 0L, 0, TextUnitKt.getSp(21), 16646109), new TextStyle(0L, TextUnitKt.getSp(13), fontWeight, sourceSansFamily, 0L, 0, TextUnitKt.getSp(18), 16646109), new TextStyle(0L, TextUnitKt.getSp(15), FontWeight.Companion.getBold(), sourceSansFamily, 0L, 0, TextUnitKt.getSp(20), 16646105), new TextStyle(0L, TextUnitKt.getSp(13), FontWeight.Companion.getBold(), sourceSansFamily, 0L, 0, TextUnitKt.getSp(16), 16646105), new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getBold(), sourceSansFamily, 0L, 0, TextUnitKt.getSp(16), 16646105), 31);
    }

    /**
     * Wraps composableContent with the shared colors and typography. When composer.shouldExecute returns
     * false, only composer.skipToGroupEnd runs.
     */
    public static final void provideTypography(ComposableLambdaImpl composableContent, ComposerImpl composer, int changed) {
        // The group key must stay the same on every call so the runtime can match this restart
        // group across recompositions.
        composer.startRestartGroup(-2045230987);
        // The first argument is false only when the low two bits of changed equal 2. Bit 0 is
        // passed on separately as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The static colors and typography are passed on every composition, so they are never
            // rebuilt here.
            MaterialThemeKt.MaterialTheme(colors, null, typography, composableContent, composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null group from composer.endRestartGroup receives a ComposableRestart built from the same content and flags
        // changed.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new lambdas.ComposableRestart(composableContent, changed, 2);
        }
    }
}
