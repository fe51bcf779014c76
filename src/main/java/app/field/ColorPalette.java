package app.field;

import java.util.ArrayList;

/**
 * App colors as packed longs, plus a numbered palette for paletteColor.
 */
public abstract class ColorPalette {
    public static final long ink = r1.a0_2.d(4279112214L);
    public static final long background;
    public static final long white;
    public static final long accent;
    public static final long accentDark;
    public static final long mutedText;
    public static final long divider;
    public static final long indicator;
    public static final long statusFound;
    public static final long statusSkipped;
    public static final long statusNothing;
    public static final long amber;
    public static final long blue;
    public static final ArrayList palette;

    static {
        r1.a0_2.d(4279968040L);
        background = r1.a0_2.d(4294308847L);
        white = r1.a0_2.d(4294967295L);
        accent = r1.a0_2.d(4292613180L);
        accentDark = r1.a0_2.d(4284680475L);
        mutedText = r1.a0_2.d(4284439122L);
        divider = r1.a0_2.d(4293058262L);
        indicator = r1.a0_2.d(4293518813L);
        statusFound = r1.a0_2.d(4280253005L);
        statusSkipped = r1.a0_2.d(4288305920L);
        statusNothing = r1.a0_2.d(4287269514L);
        amber = r1.a0_2.d(4293763328L);
        blue = r1.a0_2.d(4280973526L);
        // The palette has eight entries, numbered 1 to 8 by paletteColor.
        Iterable iterable = y6.l_2.z(new Long[]{4280973526L, 4293617716L, 4280004474L, 4293763328L, 4293426084L,
                4278223616L, 4284633302L, 4293085512L});
        ArrayList list = new ArrayList<>(a5.o_2.S(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            long color = r1.a0_2.d(number.longValue());
            list.add(new r1.u_2(color));
        }
        palette = list;
    }

    // Colors are numbered from 1; numbers outside the palette get a neutral gray
    public static long paletteColor(int number) {
        int index = number - 1;
        Object value;
        if (index >= 0) {
            ArrayList palette = ColorPalette.palette;
            if (index < palette.size()) {
                value = palette.get(index);
                return ((r1.u_2) value).a;
            }
        }
        long fallback = r1.a0_2.d(4287203201L);
        value = new r1.u_2(fallback);
        return ((r1.u_2) value).a;
    }

    /**
     * Maps "found", "skipped" and "nothing" to their status colors. Null or any other value gets
     * accent.
     */
    public static long statusColor(String status) {
        if (status != null) {
            int hashCode = status.hashCode();
            // The hash only narrows the choice; equals confirms it, so a different string with the
            // same hash still falls through to accent.
            if (hashCode != 97621890) {
                if (hashCode != 2129323981) {
                    if (hashCode == 2147444528 && status.equals("skipped")) {
                        return statusSkipped;
                    }
                } else if (status.equals("nothing")) {
                    return statusNothing;
                }
            } else if (status.equals("found")) {
                return statusFound;
            }
        }
        return accent;
    }
}
