/*
 * Turns one NMEA line per call into a GpsFix, or returns null. The static parse takes a parser
 * instance whose public fields carry state between calls. RMC stores speed and bearing, and GST
 * stores the position deviation with its time field. Only GGA produces a fix, and it picks those
 * values up, so RMC and GST must arrive before the GGA they should enrich.
 */
package app.location;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Przekształca zdania NMEA w obiekty [GpsFix].
 * Pozycję daje tylko GGA; RMC i GST zapamiętują prędkość, kurs i odchylenie dla kolejnego GGA.
 */
public final class NmeaParser {

    public static final CoordinateParser Companion = new CoordinateParser();

    public static GpsFix parse(NmeaParser parser, String line) {
        long now = System.currentTimeMillis();
        String msg = StringsKt.trim(line).toString();
        if (!StringsKt.startsWith(msg, "$", false)) return null;

        // Suma kontrolna: XOR znaków pomiędzy "$" a "*", zapisana dwiema cyframi szesnastkowymi.
        int apos = StringsKt.indexOf(msg, '*', 0, false);
        // Without a '*' the checksum is skipped. Otherwise two hex digits must follow '*' and
        // equal the XOR of every character between '$' and '*'. A missing digit, a non-hex digit
        // or a mismatch yields null.
        if (apos >= 0) {
            int checksumEnd = apos + 3;
            if (checksumEnd > msg.length()) return null;
            Integer expected = StringsKt.toIntOrNull(msg.substring(apos + 1, checksumEnd), 16);
            if (expected == null) return null;
            int checksum = 0;
            for (int i = 1; i < apos; i++) checksum ^= msg.charAt(i);
            if (checksum != expected) return null;
        }

        // Bez "$" na początku i bez sumy kontrolnej od "*".
        msg = msg.substring(1);
        int checksumStart = StringsKt.indexOf(msg, '*', 0, false);
        if (checksumStart != -1) msg = msg.substring(0, checksumStart);

        List<String> parts = StringsKt.split(msg, new char[]{','}, false, 0);
        if (parts.isEmpty() || parts.get(0).length() < 5) return null;
        // Drops the two-letter talker prefix, e.g. GPGGA and GNGGA both become GGA.
        String code = parts.get(0).substring(2);  // "GGA", "RMC" itp
        switch (code) {
            case "GGA":
                if (parts.size() < 9) return null;
                Integer quality = StringsKt.toIntOrNull(parts.get(6));
                if (quality == null || quality == 0) return null;
                // E.g. 4807.038 with N gives 48 + 7.038/60 ≈ 48.1173. S or W negates the result.
                Double lat = Companion.parseCoordinate(parts.get(2), parts.get(3));
                if (lat == null) return null;
                Double lon = Companion.parseCoordinate(parts.get(4), parts.get(5));
                if (lon == null) return null;
                Integer sats = StringsKt.toIntOrNull(parts.get(7));
                Double hdop = StringsKt.toDoubleOrNull(parts.get(8));
                FixSource source;
                switch (quality) {
                    case 2:
                    case 9: source = FixSource.DGPS; break;
                    case 4: source = FixSource.RTK; break;
                    case 5: source = FixSource.RTK_FLOAT; break;
                    default: source = FixSource.GNSS;
                }
                double accuracy;
                // The GST deviation is used only when its time field equals this GGA's time field,
                // so a deviation left from an earlier epoch is ignored.
                if (parser.deviationMeters != null && Objects.equals(parser.fixTime, parts.get(1)))
                    accuracy = parser.deviationMeters;
                else {
                    // według pozycji stałej w wyliczeniu FixSource
                    switch (source.ordinal()) {
                        // Fallback chosen by the ordinal of the source constant. Ordinal 3 scales
                        // HDOP by 0.8, using 1.0 if HDOP is missing. Ordinals 4 and 5 give a fixed
                        // 0.3 m and 0.02 m. Any other ordinal scales HDOP by 2.5, using 2.0 if
                        // missing, e.g. HDOP 1.2 gives 3.0 m.
                        case 3:
                            accuracy = (hdop != null ? hdop : 1.0) * 0.8;
                            break;
                        case 4:
                            accuracy = 0.3;
                            break;
                        case 5:
                            accuracy = 0.02;
                            break;
                        default:
                            accuracy = (hdop != null ? hdop : 2.0) * 2.5;
                    }
                }
                // The timestamp is the device clock at parse time. Bearing and speed come from the
                // latest valid RMC and may be null.
                return new GpsFix(lat, lon, accuracy,
                        source, now, parser.bearing, parser.speedMps, sats
                );

            case "RMC":
                // Only status A updates the stored values; any other status leaves the earlier
                // speed and bearing in place.
                if (parts.size() >= 9 && Objects.equals(parts.get(2), "A")) {
                    Float speedKnots = parseFloatOrNull(parts.get(7));
                    // Converts knots to metres per second, e.g. 10 knots gives about 5.144 m/s. An
                    // empty or non-numeric field sets the speed to null.
                    parser.speedMps = speedKnots != null ? speedKnots * 0.514444F : null;
                    parser.bearing = parseFloatOrNull(parts.get(8));
                }
                // → null
                break;

            case "GST":
                if (parts.size() >= 8) {
                    Double latdev = StringsKt.toDoubleOrNull(parts.get(6));
                    Double londev = StringsKt.toDoubleOrNull(parts.get(7));
                    if (latdev != null && londev != null) {
                        // Combines the latitude and longitude deviations into one horizontal
                        // deviation, e.g. 3 m and 4 m give 5 m.
                        parser.deviationMeters = Math.hypot(latdev, londev);
                        parser.fixTime = parts.get(1);
                    }
                }
                // → null
                break;
        }
        return null;
    }

    /** Liczba zmiennoprzecinkowa albo <var>null</var>, gdy napis nią nie jest. */
    private static Float parseFloatOrNull(String text) {
        try {
            return StringsKt.toFloatOrNull(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * State shared across parse calls. It persists until a later GST or RMC overwrites it.
     */
    public Double deviationMeters;  // GST
    public String fixTime;
    public Float bearing, // RMC
             speedMps;
}
