package app.field;

import app.compat.FontFactory;

import com.welbevel.teren.R;

import q0.e5_2;

/**
 * Static theme values: the colour set, the Exo display family and the ten-style typography.
 */
public abstract class AppTypography {
    public static final q0.b0_2 colors;
    public static final z2.l_2 exoFontFamily;
    public static final e5_2 typography;

    static {
        // The Exo family holds only the extra-bold face. The second family pairs Source Sans
        // regular and bold.
        z2.l_2 fontFamily = new z2.l_2(a5.l_2.V(new z2.y_2[]{FontFactory.font(R.font.exo2_extrabold, z2.s_2.k)}));
        exoFontFamily = fontFamily;
        z2.l_2 fontFamily2 = new z2.l_2(a5.l_2.V(new z2.y_2[]{FontFactory.font(R.font.sourcesans3_regular, z2.s_2.h), FontFactory.font(R.font.sourcesans3_bold, z2.s_2.j)}));
        long j = ColorPalette.colorSurface;
        long j2 = ColorPalette.colorHighlight;
        colors = q0.d0_2.e(j, j2, r1.a0_2.d(4293518813L), j, ColorPalette.colorNeutral, r1.u_2.c, r1.a0_2.d(4294435302L), ColorPalette.colorInfo, j2, j, ColorPalette.colorWhite, j, r1.a0_2.d(4293782244L), ColorPalette.colorAccentBlue, ColorPalette.colorInfo, ColorPalette.colorSoftPink, -71819760);
        z2.s_2 fontWeight = null;
        // Styles are passed to e5_2 by position. Only the first two use the Exo family; the other
        // eight use Source Sans.
        typography = new e5_2(new v2.n0(0L, y6.l_2.w(24), z2.s_2.k, fontFamily, 0L, 0, y6.l_2.w(28), 16646105), new v2.n0(0L, y6.l_2.w(20), z2.s_2.k, fontFamily, 0L, 0, y6.l_2.w(24), 16646105), new v2.n0(0L, y6.l_2.w(17), z2.s_2.j, fontFamily2, 0L, 0, y6.l_2.w(22), 16646105), new v2.n0(0L, y6.l_2.w(15), z2.s_2.j, fontFamily2, 0L, 0, y6.l_2.w(20), 16646105), new v2.n0(0L, y6.l_2.w(17), fontWeight, fontFamily2, 0L, 0, y6.l_2.w(24), 16646109), new v2.n0(0L, y6.l_2.w(15), fontWeight, fontFamily2, 0L, 0, y6.l_2.w(21), 16646109), new v2.n0(0L, y6.l_2.w(13), fontWeight, fontFamily2, 0L, 0, y6.l_2.w(18), 16646109), new v2.n0(0L, y6.l_2.w(15), z2.s_2.j, fontFamily2, 0L, 0, y6.l_2.w(20), 16646105), new v2.n0(0L, y6.l_2.w(13), z2.s_2.j, fontFamily2, 0L, 0, y6.l_2.w(16), 16646105), new v2.n0(0L, y6.l_2.w(12), z2.s_2.j, fontFamily2, 0L, 0, y6.l_2.w(16), 16646105), 31);
    }

    /**
     * Wraps composableContent with the shared colors and typography. When composer.O returns
     * false, only composer.R runs.
     */
    public static final void provideTypography(e1.k_2 composableContent, t0.e0_2 composer, int i) {
        composer.X(-2045230987);
        if (composer.O(i & 1, (i & 3) != 2)) {
            e5_2 themeTypography = typography;
            q0.m1_2.b(colors, null, themeTypography, composableContent, composer, 3462);
        } else {
            composer.R();
        }
        // A non-null group from composer.r receives a u.f0_2 built from the same content and flags
        // i.
        t0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new u.f0_2(composableContent, i, 2);
        }
    }
}
