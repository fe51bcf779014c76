package app.geo

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Pozycje GeoJSON mają kolejność [długość, szerokość].

fun List<Number>.toLatLng(): LatLng = LatLng(this[1].toDouble(), this[0].toDouble())

/** Każda tablica wewnętrzna to jedna linia pozycji [lon, lat]. */
fun parseMultiLineStrings(json: JsonArray): List<List<LatLng>> = json.map { line ->
    line.jsonArray.map { LatLng(it.jsonArray[1].jsonPrimitive.content.toDouble(), it.jsonArray[0].jsonPrimitive.content.toDouble()) }
}

/** Linie obiektów LineString i MultiLineString z kolekcji GeoJSON; brak kolekcji to pusta lista. */
fun parseLineStrings(json: JsonObject?): List<List<LatLng>> {
    val features = json?.get("features") as? JsonArray ?: return emptyList()
    return features.flatMap { feature ->
        val geometry = feature.jsonObject["geometry"] as? JsonObject ?: return@flatMap emptyList()
        when (geometry["type"]?.jsonPrimitive?.content) {
            "LineString" -> parseMultiLineStrings(JsonArray(listOf(geometry["coordinates"]!!)))
            "MultiLineString" -> parseMultiLineStrings(geometry["coordinates"]!!.jsonArray)
            else -> emptyList()
        }
    }
}
