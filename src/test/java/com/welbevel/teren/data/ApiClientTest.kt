/*
 * Calls ApiClient directly against a FieldServer that is started once for the class. The client
 * reads the server's address from the teren.server system property. Tests cover fetching the
 * project, coverage, app version and map files, failures reported as SyncException with a code,
 * and observation, photo and chunked flight uploads. The refusal test swaps the property to a
 * closed port and then starts the server again, so later tests still find one.
 */
package com.welbevel.teren.data

import app.download.SyncException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import server.FieldServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import java.util.zip.GZIPOutputStream

class ApiClientTest {
    companion object {
        const val CODE = "W3RT-8HPK-5MZD"
        /**
         * One client with a fixed user agent is shared by every test.
         */
        val api = ApiClient("SurveyApp/0.3.1 (Android 15)")

        @BeforeClass @JvmStatic fun start() { System.setProperty("teren.server", FieldServer.start()) }
        @AfterClass @JvmStatic fun stop() { FieldServer.stop(); System.clearProperty("teren.server") }
    }

    private fun failure(block: suspend () -> Unit): SyncException =
        try { runBlocking { block() }; throw AssertionError("no SyncException") } catch (e: SyncException) { e }

    @Test fun projectCoverageVersionAndMaps() = runBlocking {
        val (pkg, raw) = api.getProject(CODE)
        assertTrue(pkg.result.targets.isNotEmpty())
        // The raw response text is returned next to the decoded package, and it contains the
        // project id.
        assertTrue(raw.contains("\"${pkg.project.id}\""))
        assertTrue(api.getCoverage(CODE).first.gaps.isNotEmpty())
        assertTrue(api.getAppVersion().available)
        val png = api.download("/api/teren/mapy/rtp.png", CODE)
        // The first four bytes must match the PNG signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }

    @Test fun refusedCodeAndNoConnection() {
        val refused = failure { api.getProject("AAAA-AAAA-AAAA") }
        // An unknown code gives 401 with the server's message.
        assertEquals(401, refused.code)
        assertEquals("Nieznany kod projektu.", refused.message)
        // A port that is bound and released at once has no listener. The failed connection is then
        // reported with code 0.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("teren.server", "http://127.0.0.1:$port")
        try {
            assertEquals(0, failure { api.getCoverage(CODE) }.code)
        } finally {
            System.setProperty("teren.server", FieldServer.start())
        }
    }

    @Test fun observationWithPhotoSentAndDeletedTwice() = runBlocking {
        val target = api.getProject(CODE).first.result.targets[0] as Target
        // A pending found observation at target 1's position, with a depth of 1.5 m and no photos.
        val obs = LocalObs("l1", target.targetId, target.latitude, target.longitude, null, "found", null, 1.5, "kamień", null,
            0L, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "pending", null)
        // The returned observation id builds the photo paths.
        val id = api.updateObservation(CODE, "Jan Nowak", obs, 1)!!
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val photo = api.uploadPhoto(CODE, "Jan Nowak", id, file, "p1")
        assertArrayEquals(byteArrayOf(1, 2, 3), api.download("/api/teren/obserwacje/$id/zdjecia/$photo", CODE))
        // The worker name travels percent-encoded in the header of the PUT.
        assertEquals("Jan%20Nowak", FieldServer.calls.last { it.method == "PUT" }.headers.getFirst("X-Welbevel-Kto"))
        api.deletePhoto(CODE, id, photo)
        // Deleting the same photo a second time must not raise.
        api.deletePhoto(CODE, id, photo)
    }

    @Test fun flightFileInChunksEndsInImportedJob() = runBlocking {
        val gz = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("a\nb\nc\n".toByteArray()) } }.toByteArray()
        val half = gz.size / 2
        // The gzipped file is sent in two halves under one upload id. The first chunk, marked not
        // final, yields no job; the final chunk does.
        assertEquals(null, api.uploadFlight(CODE, "Jan", "u1", 0, false, "lot.csv", null, gz.copyOfRange(0, half).toRequestBody()))
        var job = api.uploadFlight(CODE, "Jan", "u1", 1, true, "lot.csv", null, gz.copyOfRange(half, gz.size).toRequestBody())!!
        // Polls until the job is done or has failed. A null poll keeps the previous job, and a
        // missing seq is sent as 0.
        while (job.state != "done" && job.state != "error") job = api.pollJob(CODE, job.seq ?: 0, 5) ?: job
        assertEquals("done", job.state)
        // The file's three lines, a, b and c, give a report of 3 lines.
        assertEquals(3, job.result!!["report"]!!.jsonObject["lines"]!!.jsonPrimitive.int)
    }
}
