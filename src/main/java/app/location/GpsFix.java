/*
 * Immutable position reading that holds coordinates, an optional accuracy, the source of the fix,
 * a wall-clock timestamp and an optional bearing, speed and satellite count. Equality, hashing and
 * the text form use every field. Two readings that differ only in time are therefore distinct.
 */
package app.location;

import java.util.Objects;

/**
 * Pozycja anteny odbiornika GNSS.
 */
public final class GpsFix {

    public final double lat, lon;
    /** Dokładność w metrach.
     *  <var>null</var> gdy nie wiadomo. */
    public final Double accuracyMeters;
    public final FixSource source;
    /** [System.currentTimeMillis] */
    public final long time;
    /** <var>null</var> gdy nie wiadomo. */
    public final Float bearing, speed;
    /**
     * Null when unknown. NmeaParser fills it from the GGA satellite field.
     */
    public final Integer satellites;

    public GpsFix(double lat, double lon, Double accuracyMeters, FixSource source, long time, Float bearing, Float speed, Integer satellites) {
        this.lat = lat;
        this.lon = lon;
        this.accuracyMeters = accuracyMeters;
        this.source = source;
        this.time = time;
        this.bearing = bearing;
        this.speed = speed;
        this.satellites = satellites;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GpsFix)) return false;
        GpsFix that = (GpsFix) other;
        // Coordinates are compared by bit pattern, matching Double.hashCode in hashCode. So NaN
        // equals NaN, while 0.0 and -0.0 differ.
        if (Double.doubleToLongBits(this.lat) != Double.doubleToLongBits(that.lat)) return false;
        if (Double.doubleToLongBits(this.lon) != Double.doubleToLongBits(that.lon)) return false;
        if (!Objects.equals(this.accuracyMeters, that.accuracyMeters)) return false;
        if (this.source != that.source) return false;
        if (this.time != that.time) return false;
        if (!Objects.equals(this.bearing, that.bearing)) return false;
        if (!Objects.equals(this.speed, that.speed)) return false;
        if (!Objects.equals(this.satellites, that.satellites)) return false;
        return true;
    }

    /**
     * Combines the fields in the same order as equals with the usual 31 multiplier, so equal
     * readings hash alike.
     */
    @Override public int hashCode() {
        int result = Double.hashCode(lat);
        result = 31 * result + Double.hashCode(lon);
        result = 31 * result + java.util.Objects.hashCode(accuracyMeters);
        result = 31 * result + source.hashCode();
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + java.util.Objects.hashCode(bearing);
        result = 31 * result + java.util.Objects.hashCode(speed);
        result = 31 * result + java.util.Objects.hashCode(satellites);
        return result;
    }

    @Override public String toString() {
        return "Fix(lat="+lat+", lon="+lon+", accM="+accuracyMeters+", source="+source
                +", time="+time+", bearing="+bearing+", speed="+speed+", sats="+satellites+')';
    }

}
