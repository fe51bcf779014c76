/*
 * Unit tests of NmeaParser on single NMEA sentences, run with no Android runtime. They check the
 * latitude and longitude conversion, the fix source and accuracy chosen by GGA fix quality, and
 * the rejection of bad checksums and no-fix sentences. They also check that RMC and GST data held
 * by one parser instance is merged into the next GGA fix, which is why sentences go through the
 * static parse together with a parser object that keeps state between calls.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NmeaParserTest {

    @Test
    public void ggaGivesAReceiverFix() {
        GpsFix fix = NmeaParser.parse(new NmeaParser(),
                " $GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47\r\n");
        // 4807.038 N is 48° plus 7.038 minutes, 48 + 7.038 / 60 = 48.1173; 01131.000 E is 11 + 31
        // / 60 ≈ 11.516667. The leading space and trailing CR LF in the input are expected to be
        // tolerated.
        assertEquals(48.1173, fix.lat, 1e-6);
        assertEquals(11.516667, fix.lon, 1e-6);
        assertEquals(FixSource.GNSS, fix.source);
        // HDOP 0.9 * 2.5 m
        assertEquals(2.25, fix.accuracyMeters, 1e-9);
        assertEquals(Integer.valueOf(8), fix.satellites);
        assertNull(fix.bearing);
    }

    @Test
    public void fixQualityPicksSourceAndAccuracy() {
        NmeaParser parser = new NmeaParser();
        GpsFix dgps = NmeaParser.parse(parser, "$GNGGA,123520,4807.038,N,01131.000,E,2,12,1.5,545.4,M,46.9,M,,*56");
        assertEquals(FixSource.DGPS, dgps.source);
        // Quality 2 maps to DGPS, 5 to RTK float and 4 to RTK fixed, each with its own expected
        // accuracy.
        assertEquals(1.2, dgps.accuracyMeters, 1e-9);
        GpsFix rtkFloat = NmeaParser.parse(parser, "$GNGGA,123521,4807.038,N,01131.000,E,5,12,0.7,545.4,M,46.9,M,,*53");
        assertEquals(FixSource.RTK_FLOAT, rtkFloat.source);
        assertEquals(0.3, rtkFloat.accuracyMeters, 1e-9);
        GpsFix rtk = NmeaParser.parse(parser, "$GNGGA,123522,4807.038,N,01131.000,E,4,12,0.7,545.4,M,46.9,M,,*51");
        assertEquals(FixSource.RTK, rtk.source);
        assertEquals(0.02, rtk.accuracyMeters, 1e-9);
    }

    @Test
    public void badChecksumOrNoFixGivesNothing() {
        NmeaParser parser = new NmeaParser();
        // The first line is the valid sentence from the first test with only its checksum changed;
        // the second has quality 0 and empty coordinates.
        assertNull(NmeaParser.parse(parser, "$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*48"));
        assertNull(NmeaParser.parse(parser, "$GNGGA,123523,,,,,0,00,99.9,,M,,M,,*6B"));
    }

    @Test
    public void southAndWestAreNegative() {
        GpsFix fix = NmeaParser.parse(new NmeaParser(), "$GNGGA,123524,3351.500,S,15112.600,W,1,09,1.2,20.0,M,,M,,*77");
        assertEquals(-33.858333, fix.lat, 1e-6);
        assertEquals(-151.21, fix.lon, 1e-6);
    }

    @Test
    public void rmcAndGstCarryIntoTheNextGga() {
        NmeaParser parser = new NmeaParser();
        assertNull(NmeaParser.parse(parser, "$GNRMC,123525,A,3351.500,S,15112.600,W,10.0,270.5,010125,,,A*54"));
        assertNull(NmeaParser.parse(parser, "$GNGST,123526,1.0,0.5,0.4,45.0,0.3,0.4,0.8*58"));
        GpsFix fix = NmeaParser.parse(parser, "$GNGGA,123526,5212.000,N,02100.000,E,4,20,0.6,100.0,M,,M,,*44");
        // RMC speed is in knots: 10.0 × 0.514444 m/s per knot = 5.14444 m/s.
        assertEquals(5.14444f, fix.speed, 1e-4f);
        assertEquals(270.5f, fix.bearing, 0f);
        // The GST deviation of the same epoch, hypot(0.3, 0.4), wins over the RTK default.
        assertEquals(0.5, fix.accuracyMeters, 1e-9);
    }
}
