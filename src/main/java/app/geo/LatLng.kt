package app.geo

/** A point in degrees: latitude, then longitude. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
