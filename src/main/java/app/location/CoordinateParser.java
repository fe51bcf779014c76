package app.location;

import kotlin.text.StringsKt;

/**
 * Współrzędne w formacie NMEA.
 */
public final class CoordinateParser {
    /**
     * Przelicza współrzędną NMEA na stopnie dziesiętne.
     *
     * @param value     współrzędna w formacie <code>(D)DDMM.MMMM</code>.
     * @param hemi      <code>"N" / "S" / "E" / "W"</code>
     * @return <var>null</var> gdy się nie udało.
     */
    public static Double parseCoordinate(String value, String hemi) {
        Double v = StringsKt.toDoubleOrNull(value);
        if (v == null) return null;
        // The integer part of v/100 is degrees and the remainder is minutes: "4807.038" gives 48 +
        // 7.038/60 ≈ 48.1173.
        int deg = (int) (v / 100);
        double degrees = deg + (v - deg * 100) / 60.0;
        // Only "S" and "W" negate; any other hemisphere string leaves the value positive.
        return (hemi.equals("S") || hemi.equals("W")) ? -degrees : degrees;
    }
}
