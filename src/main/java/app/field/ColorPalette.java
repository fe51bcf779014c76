/*
 * Holds the app's fixed colors as packed color longs, built once in the static initializer, plus
 * two lookups. paletteColor maps a 1-based number onto an eight-entry list of boxed Color values.
 * statusColor maps a status word onto one of three status colors, and falls back to accent for
 * unknown or null input.
 */
package app.field;

import java.util.ArrayList;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
    public static final long ink = ColorKt.Color(4279112214L);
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
    public static final long colorTeal = ColorKt.Color(4278226569L);
    public static final long colorSoftPink = ColorKt.Color(4294833137L);
    public static final long colorBadgeBackground = ColorKt.Color(4294435302L);
    /**
     * Filled once in the static block with eight Color boxes, and paletteColor only reads it by
     * index.
     */
    public static final ArrayList palette;

    static {
        ColorKt.Color(4279968040L);
        background = ColorKt.Color(4294308847L);
        white = ColorKt.Color(4294967295L);
        accent = ColorKt.Color(4292613180L);
        accentDark = ColorKt.Color(4284680475L);
        mutedText = ColorKt.Color(4284439122L);
        divider = ColorKt.Color(4293058262L);
        indicator = ColorKt.Color(4293518813L);
        statusFound = ColorKt.Color(4280253005L);
        statusSkipped = ColorKt.Color(4288305920L);
        statusNothing = ColorKt.Color(4287269514L);
        amber = ColorKt.Color(4293763328L);
        blue = ColorKt.Color(4280973526L);
        Iterable iterable = CollectionsKt.listOf(new Long[]{4280973526L, 4293617716L, 4280004474L, 4293763328L, 4293426084L,
                4278223616L, 4284633302L, 4293085512L});
        // The initial capacity comes from the source list's size, 8 here; 10 is used only when the
        // source has no known size.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            // ColorKt.Color converts each raw long, and the result is boxed in Color so it can sit
            // in the list; paletteColor unwraps it again through .value.
            list.add(new Color(ColorKt.Color(number.longValue())));
        }
        palette = list;
    }

    // Colors are numbered from 1; numbers outside the palette get a neutral gray
    public static long paletteColor(int number) {
        int index = number - 1;
        Object value;
        // Example: number 1 gives index 0, the first entry. Number 0 gives -1 and number 9 gives
        // 8; both are outside the eight entries, so both fall through to the gray below.
        if (index >= 0) {
            ArrayList palette = ColorPalette.palette;
            if (index < palette.size()) {
                value = palette.get(index);
                return ((Color) value).value;
            }
        }
        value = new Color(ColorKt.Color(4287203201L));
        return ((Color) value).value;
    }

    public static long statusColor(String status) {
        if (status != null) {
            // The hash is compared first and equals confirms the match, so a different string with
            // the same hash still falls through. Matching is case-sensitive.
            int hashCode = status.hashCode();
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
        // Reached for null, for any other string, and for a hash match whose equals check fails.
        return accent;
    }
}
