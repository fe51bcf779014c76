/*
 * Wraps one OkHttp client for the field app's REST API, with the base URL read again on every
 * request. Each public method builds its request through newRequest, which sets the user agent,
 * the language, an optional bearer token and an optional encoded X-Welbevel-Kto header. Requests
 * are then sent by executeRequest (for text) or download (for bytes) on the IO dispatcher. Both go
 * through call, which turns an IOException into a SyncException with code 0, and both reject
 * non-2xx replies through toError. Reply bodies are decoded with the shared json configuration
 * into app versions, project, coverage, job and photo results.
 */
package com.welbevel.teren.data

import app.download.JsonConfig.defaultJson as json
import app.download.SyncException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import app.localization.Localization
import app.localization.Localizer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit

class ApiClient(private val userAgent: String) {

    /**
     * A single client serves every call in this class, so all requests share its connection pool
     * and timeouts: 20 seconds to connect, 70 per read and 120 per write.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(70, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    private fun newRequest(path: String, token: String?, kto: String?) = Request.Builder().apply {
        url(BASE_URL.trimEnd('/') + path)
        header("User-Agent", userAgent)
        header("X-Welbevel-Lang", Localization.currentLanguage)
        if (token != null) header("Authorization", "Bearer $token")
        if (!kto.isNullOrBlank()) {
            // The value is trimmed and URL-encoded, and "+" is then replaced by "%20", so "a b" is
            // sent as "a%20b".
            header("X-Welbevel-Kto", URLEncoder.encode(kto.trim(), "UTF-8").replace("+", "%20"))
        }
    }

    /** Komunikat z pola "detail" odpowiedzi (tekst albo obiekt z "message"), inaczej ogólny błąd z kodem. */
    private fun Response.toError(): SyncException {
        // An unreadable body becomes empty text, which fails to parse and falls through to the
        // generic message.
        val raw = try { body?.string().orEmpty() } catch (e: IOException) { "" }
        val detail = try {
            // A string detail is used as it is, and an object detail gives its "message". Anything
            // else, or a body that is not a JSON object, gives null.
            when (val d = (json.parseToJsonElement(raw) as? JsonObject)?.get("detail")) {
                is JsonPrimitive -> d.contentOrNull
                is JsonObject -> d["message"]?.let { it.jsonPrimitive.contentOrNull }
                else -> null
            }
        } catch (e: Exception) {
            null
        }
        // The HTTP status is kept as the exception code, so callers such as deletePhoto can branch
        // on it.
        return SyncException(detail ?: Localizer.translate("Błąd serwera ({0}).", code), code)
    }

    suspend fun getAppVersion(): AppVersion {
        val body = fetchResponse("/api/teren/aplikacja", null)
        return json.decodeFromString(AppVersion.serializer(), body)
    }

    /** Pobiera surową treść odpowiedzi spod [path]. */
    suspend fun download(path: String, token: String?): ByteArray = withContext(Dispatchers.IO) {
        // Unlike executeRequest, this returns the raw bytes rather than decoded text, and it never
        // sends the kto header.
        call(newRequest(path, token, null).get().build()).use { resp ->
            if (!resp.isSuccessful) throw resp.toError()
            resp.body!!.bytes()
        }
    }

    suspend fun getProject(token: String): Pair<Package, String> {
        val body = fetchResponse("/api/teren/projekt", token)
        // The decoded package is returned together with the unparsed JSON text it came from.
        return Pair(json.decodeFromString(Package.serializer(), body), body)
    }

    suspend fun getCoverage(token: String): Pair<Coverage, String> {
        val body = fetchResponse("/api/teren/pokrycie", token)
        return Pair(json.decodeFromString(Coverage.serializer(), body), body)
    }

    /** Czeka na zadanie (long-poll, maks. wait s) i zwraca jego handle. */
    suspend fun pollJob(token: String, since: Int, wait: Int): Job? {
        // The values of since and wait go into the query unchanged. A reply whose job is null
        // makes this method return null.
        val body = executeRequest(
            newRequest("/api/teren/zadanie?wait=$wait&since=$since", token, null)
                .get().build()
        )
        return json.decodeFromString(JobBox.serializer(), body).job
    }

    /**
     * Wysyła kawałek [index] pliku lotu do /loty. Po ostatnim kawałku ([last])
     * zwraca handle zadania, wcześniej null.
     */
    suspend fun uploadFlight(
        token: String, kto: String?, uploadId: String, index: Int,
        last: Boolean, fileName: String, date: String?, body: RequestBody,
    ): Job? {
        // For index 3 of a chunk that is not last, this gives
        // "/api/teren/loty?upload=u&index=3&name=a.txt". The last chunk adds
        // "&last=1&background=1", and date is appended as given unless it is null or blank.
        val qs = buildString {
            append("/api/teren/loty?upload=$uploadId")
            append("&index=$index&name=${URLEncoder.encode(fileName, "UTF-8")}")
            if (last) append("&last=1&background=1")
            if (!date.isNullOrBlank()) append("&date=$date")
        }
        val req = newRequest(qs, token, kto).post(body).build()
        val out = executeRequest(req)
        // Replies to chunks that are not last are read but not parsed.
        return if (last) json.decodeFromString(JobBox.serializer(), out).job else null
    }

    /** Aktualizuje obserwację celu (status, notatka, opcjonalnie skarb/głębokość). Zwraca id z pola "field" odpowiedzi, jeśli jest. */
    suspend fun updateObservation(token: String, kto: String?, obs: LocalObs, photosPending: Int): String? {
        // The JSON is built by hand. Strings are wrapped in JsonPrimitive so they are quoted and
        // escaped, and numbers are appended raw. find, depth_m, position and result_id are left
        // out when they are null.
        val body = buildString {
            append("""{"status":""").append(JsonPrimitive(obs.status))
            append(""","note":""").append(JsonPrimitive(obs.note))
            obs.find?.let { append(""","find":""").append(JsonPrimitive(it)) }
            obs.depthM?.let { append(""","depth_m":""").append(it) }
            obs.position?.let { append(""","position":""").append(json.encodeToString(Pos.serializer(), it)) }
            append(""","target_lat":""").append(obs.targetLat)
            append(""","target_lon":""").append(obs.targetLon)
            obs.resultId?.let { append(""","result_id":""").append(JsonPrimitive(it)) }
            append(""","photos_pending":""").append(photosPending).append('}')
        }
        val req = newRequest("/api/teren/cele/${obs.targetId}", token, kto)
            .put(body.toRequestBody("application/json".toMediaType()))
            .build()
        val out = executeRequest(req)
        // The reply must be a JSON object, or the cast throws. A "field" that is missing or is not
        // an object gives null.
        val field = (json.parseToJsonElement(out) as JsonObject)["field"] as? JsonObject
        return field?.get("id")?.let { it.jsonPrimitive.contentOrNull }
    }

    /** Wysyła zdjęcie obserwacji (multipart); zwraca id zdjęcia nadane przez serwer. */
    suspend fun uploadPhoto(token: String, kto: String?, targetId: String, file: File, clientId: String): String {
        // A fresh random boundary is used for each upload.
        val boundary = UUID.randomUUID().toString()
        val multipart = MultipartBody.Builder(boundary)
            .setType(MultipartBody.FORM)
            .addFormDataPart("client_id", clientId)
            .addFormDataPart("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
            .build()
        val req = newRequest("/api/teren/obserwacje/$targetId/zdjecia", token, kto)
            .post(multipart)
            .build()
        val out = executeRequest(req)
        // Expects a reply of the form {"photo":{"id":...}}; any other shape makes the cast or
        // getValue throw.
        return ((json.parseToJsonElement(out) as JsonObject)["photo"] as JsonObject)
            .getValue("id").jsonPrimitive.content
    }

    /** Usuwa zdjęcie obserwacji; 404 (już usunięte) traktuje jako sukces. */
    suspend fun deletePhoto(token: String, targetId: String, photoId: String) {
        try {
            val req = newRequest("/api/teren/obserwacje/$targetId/zdjecia/$photoId", token, null)
                .delete()
                .build()
            executeRequest(req)
        } catch (e: SyncException) {
            // Any other status is rethrown, including code 0 for no connection.
            if (e.code != 404) throw e
        }
    }

    suspend fun fetchResponse(path: String, token: String?): String {
        val req = newRequest(path, token, null).get().build()
        return executeRequest(req)
    }

    suspend fun executeRequest(request: Request): String = withContext(Dispatchers.IO) {
        // use closes the response even when toError throws.
        call(request).use { resp ->
            if (!resp.isSuccessful) throw resp.toError()
            resp.body!!.string()
        }
    }

    /** No answer at all (no network, server unreachable) is code 0. */
    private fun call(request: Request): Response = try {
        // execute blocks the thread, so this is only reached inside withContext(Dispatchers.IO).
        httpClient.newCall(request).execute()
    } catch (e: IOException) {
        throw SyncException(Localizer.translate("Brak połączenia z Welbevel."), 0)
    }

    private companion object {
        /** The system property teren.server points the app at another server (the local stand-in). */
        val BASE_URL: String get() = System.getProperty("teren.server") ?: "https://field.example"
    }
}
