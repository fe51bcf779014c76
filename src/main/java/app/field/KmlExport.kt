/*
 * Builds KML or KMZ documents from a project's stored package and coverage files and saves them to
 * downloads. exportAndShare builds on the IO dispatcher, zips the result for .kmz names, and hands
 * the bytes to DownloadSaver, also on IO. It then shows a long toast with the save result or the
 * IOException message. build chooses the content by file name, and the private helpers assemble
 * the XML strings, with escape applied to names and titles.
 */
package app.field

import android.content.Context
import android.widget.Toast
import app.localization.Localizer
import app.relocation.DownloadSaver
import com.welbevel.teren.data.Coverage
import com.welbevel.teren.data.LocalProject
import com.welbevel.teren.data.Package
import com.welbevel.teren.data.PlanFlight
import com.welbevel.teren.data.ProjectStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.cos

/**
 * Eksport planu, kalibracji i dolotów do KML/KMZ w Pobranych (Download/AcmeApps/<projekt>/<plik>)
 * z zapisanych paczka.json i pokrycie.json; na koniec komunikat, gdzie trafił plik.
 */
object KmlExport {
    /** Bok kwadratu lotu kalibracyjnego wokół punktu startu, w metrach. */
    private const val CALIBRATION_SIDE_M = 100.0

    /**
     * name picks the document and its format. fileName names the saved file and, without its
     * extension, follows the project name in the title, so project "A" and "lot-2.kmz" give "A –
     * lot-2".
     */
    suspend fun exportAndShare(ctx: Context, store: ProjectStore, name: String, project: LocalProject, fileName: String) {
        val message = try {
            val doc = withContext(Dispatchers.IO) { build(store.projectDir(project.pid), name, project.name + " – " + fileName.substringBeforeLast('.')) }
                ?: throw IOException(Localizer.translate("Brak danych do eksportu."))
            // The format follows name, not fileName; only a .kmz name is zipped and given the KMZ
            // MIME type.
            val kmz = name.endsWith(".kmz")
            val bytes = if (kmz) zip(doc) else doc.toByteArray()
            val mime = if (kmz) "application/vnd.google-earth.kmz" else "application/vnd.google-earth.kml+xml"
            // DownloadSaver is run as a suspend block on IO, and whatever it returns is put into
            // the success message.
            @Suppress("UNCHECKED_CAST")
            val save = DownloadSaver(ctx, project, fileName, bytes, mime, null) as suspend CoroutineScope.() -> Any?
            Localizer.translate("Zapisano w {0}.", withContext(Dispatchers.IO, save))
        } catch (e: IOException) {
            // Only IOException is caught here; its message may be null, and any other exception
            // propagates without a toast.
            e.message
        }
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
    }

    /** Treść KML dla [name] albo null, gdy projekt nie ma potrzebnych danych. */
    private fun build(dir: File, name: String, title: String): String? {
        // If either read yields null, the branches that need that data return null.
        val pkg = ProjectStore.readFile(File(dir, "paczka.json"), Package.serializer()) as Package?
        val coverage = ProjectStore.readFile(File(dir, "pokrycie.json"), Coverage.serializer()) as Coverage?
        val plan = pkg?.plan
        // The text between the first hyphen and the dot is read as a number, so "lot-12.kmz" gives
        // 12. With no hyphen, or with a non-numeric part, the result is null.
        val number = name.substringAfter('-', "").substringBefore('.').toIntOrNull()
        return when {
            // The plan polygon as one placemark, plus one line placemark per plan line, each named
            // by its number.
            name == "plan.kml" -> plan?.let {
                kml(title, placemark(title, "<Polygon><outerBoundaryIs><LinearRing>${coords(it.polygon)}</LinearRing></outerBoundaryIs></Polygon>") +
                    it.lines.joinToString("") { l -> placemark("${l.number}", "<LineString>${coords(l.coords)}</LineString>") })
            }
            name == "kalibracja.kmz" -> plan?.let {
                // The start point is home, or else the first polygon vertex, as [lon, lat]. With
                // neither, build returns null.
                val home = (it.home ?: it.polygon.firstOrNull())?.map { v -> (v as Number).toDouble() } ?: return null
                // Half the side in degrees of latitude, at 111320 m per degree: 50 / 111320 ≈
                // 0.000449. At latitude 52°, dLon = 0.000449 / cos 52° ≈ 0.000449 / 0.616 ≈
                // 0.000730.
                val dLat = CALIBRATION_SIDE_M / 2 / 111_320.0
                val dLon = dLat / cos(Math.toRadians(home[1]))
                // With no params or no height, the square is flown 30 m above ground.
                val alt = it.params?.height ?: 30.0
                // Five corners close the square because the last repeats the first. Each
                // coordinate is rounded to six decimals.
                waypoints(title, listOf(-1 to -1, -1 to 1, 1 to 1, 1 to -1, -1 to -1).map { (x, y) ->
                    listOf(Math.round((home[0] + x * dLon) * 1e6) / 1e6, Math.round((home[1] + y * dLat) * 1e6) / 1e6, alt)
                })
            }
            // All refly routes as plain lines, one placemark per flight named by its flightId.
            name == "dolot.kml" -> coverage?.refly?.let { refly ->
                kml(title, refly.flightList.filterIsInstance<PlanFlight>().joinToString("") { f ->
                    placemark("${f.flightId}", "<LineString>${coords(f.waypoints)}</LineString>")
                })
            }
            // Takes the first plan or refly flight whose flightId equals the parsed number,
            // exported as a waypoint route.
            name.startsWith("lot-") -> plan?.flights?.filterIsInstance<PlanFlight>()
                ?.firstOrNull { it.flightId == number }?.let { waypoints(title, it.waypoints) }
            name.startsWith("dolot-") -> coverage?.refly?.flightList?.filterIsInstance<PlanFlight>()
                ?.firstOrNull { it.flightId == number }?.let { waypoints(title, it.waypoints) }
            else -> null
        }
    }

    /** Trasa przez punkty (lon, lat, wysokość nad terenem) i ponumerowane punkty trasy. */
    private fun waypoints(title: String, points: List<*>): String =
        kml(title, placemark(title, "<LineString><altitudeMode>relativeToGround</altitudeMode>${coords(points)}</LineString>") +
            points.withIndex().joinToString("") { (i, p) ->
                placemark("${i + 1}", "<Point><altitudeMode>relativeToGround</altitudeMode>${coords(listOf(p))}</Point>")
            })

    /**
     * Each point's values are joined by commas, so [19.4, 52.0, 30.0] gives "19.4,52.0,30.0".
     * Points are separated by spaces, giving the lon,lat,alt order used by KML.
     */
    private fun coords(points: List<*>) =
        points.joinToString(" ", "<coordinates>", "</coordinates>") { (it as List<*>).joinToString(",") }

    /**
     * Only the name is escaped; the geometry string is inserted as built.
     */
    private fun placemark(name: String, geometry: String) = "<Placemark><name>${escape(name)}</name>$geometry</Placemark>\n"

    private fun kml(title: String, body: String) =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>${escape(title)}</name>\n$body</Document></kml>\n"

    /**
     * & is replaced first so that the entities added for < and > are not escaped a second time;
     * quotes are left as they are.
     */
    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /**
     * The KMZ holds a single entry, doc.kml. use closes the zip stream, which writes the archive's
     * end before the buffer is read.
     */
    private fun zip(doc: String): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z ->
            z.putNextEntry(ZipEntry("doc.kml"))
            z.write(doc.toByteArray())
            z.closeEntry()
        }
    }.toByteArray()
}
