package app.geo

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/** Odległość i kierunek między punktami oraz rzut Web Mercator (metry, R = 6378137) używany przez mapę. */
object GeoMath {
    /** Osiem kierunków kompasu, co 45° od północy. */
    @JvmField
    val directionNames = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

    @JvmStatic
    fun projectX(lon: Double): Double = 6378137.0 * Math.toRadians(lon)

    @JvmStatic
    fun projectY(lat: Double): Double = 6378137.0 * ln(tan(Math.PI / 4 + Math.toRadians(lat) / 2))

    /** Odległość po wielkim kole (haversine) w metrach. */
    @JvmStatic
    fun distance(from: LatLng, to: LatLng): Double {
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * 6371000.0 * asin(sqrt(h))
    }

    /** Kierunek początkowy od [from] do [to] w stopniach 0–360 od północy. */
    @JvmStatic
    fun bearing(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }

    /** Nazwa kierunku kompasu najbliższa kątowi [degrees], np. 100° to "E". */
    @JvmStatic
    fun compassDirection(degrees: Double): String =
        directionNames[Math.floorMod(Math.round(degrees / 45.0).toInt(), 8)]
}
