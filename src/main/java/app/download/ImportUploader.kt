package app.download

import app.coroutine.PickedFlightFile
import app.localization.Localizer
import com.welbevel.teren.data.Job
import com.welbevel.teren.data.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID

/**
 * Wysyłanie plików przebiegów na serwer: kompresja do gzipa, wysyłka w częściach
 * i odpytywanie serwerowego zadania importu aż do gotowego wyniku.
 */
public class ImportUploader(
    public val client: ApiClient,
    public val cacheDir: File,
) {

    public companion object {
        /** Losowy identyfikator wysyłki, wspólny dla wszystkich jej części. */
        public fun randomHex(): String = UUID.randomUUID().toString().replace("-", "")

        /**
         * Zbuduj wynik z obiektu `result` zakończonego joba importu. Pola `report`
         * (`lines`, `noise_nt`) czytane są z treści prymitywów JSON, a `warnings`
         * bierze tylko prymitywne elementy tablicy.
         */
        public fun parseImportResult(job: Job): ImportResult {
            val result = job.result
            val importReport = result?.get("report") as? JsonObject
            // Non-primitive warning entries are skipped instead of failing the parse.
            val warnings = (importReport?.get("warnings") as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.content }
                .orEmpty()
            // Any result of kind "log" counts as imported, even without the "imported" flag.
            val didImport = readBoolean(result, "imported") ||
                readString(result, "kind") == "log"
            return ImportResult(
                imported = didImport,
                filename = readString(result, "file") ?: "",
                reason = readString(result, "reason"),
                lines = (importReport?.get("lines") as? JsonPrimitive)
                    ?.content
                    ?.toDoubleOrNull()
                    ?.toInt(),
                noiseNt = (importReport?.get("noise_nt") as? JsonPrimitive)
                    ?.content
                    ?.toDoubleOrNull(),
                warnings = warnings,
                auto = readBoolean(result, "auto_mapping"),
                isLog = readString(result, "kind") == "log",
            )
        }

        /** Bezpieczne odczytanie booleana (porównanie treści prymitywu z "true"). */
        public fun readBoolean(obj: JsonObject?, key: String): Boolean =
            (obj?.get(key) as? JsonPrimitive)?.content == "true"

        /** Bezpieczne odczytanie stringa (`isString` chroni przed JSON-bool). */
        public fun readString(obj: JsonObject?, key: String): String? =
            (obj?.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content
    }

    /**
     * Wykonuje [action] do trzech razy: błąd łączności (kod 0) albo 5xx powoduje
     * odczekanie i ponowienie, każdy inny błąd jest od razu przekazywany dalej.
     */
    public suspend fun <T> withRetries(action: suspend () -> T): T {
        var lastError: SyncException? = null
        for (attempt in 0 until 3) {
            try {
                return action()
            } catch (e: SyncException) {
                // Only connection errors (code 0) and 5xx are retried. Waits are 2, 4, then 6
                // seconds, and the last wait still comes before the final throw.
                if (e.code != 0 && e.code < 500) throw e // 4xx — nie ponawiać
                lastError = e
                delay((attempt + 1) * 2000L)
            }
        }
        throw lastError ?: SyncException(Localizer.translate("Brak połączenia z Welbevel."), 0)
    }

    /**
     * Wysłanie pliku przebiegu na serwer (kompresja gzip → wysyłka w częściach →
     * odpytywanie zadania importu). [progress] dostaje numer wysyłanej części
     * (od 1) i ich liczbę, a potem stan zadania w kolejce serwera.
     * @throws SyncException gdy serwer nie przyjął pliku albo import się nie udał.
     */
    public suspend fun uploadFile(
        projectCode: String,
        date: String,
        filename: String,
        worker: String,
        file: PickedFlightFile,
        progress: (Any) -> Unit,
    ): ImportResult {
        // The nanoTime suffix gives each call its own file in cacheDir.
        val body = File(cacheDir, "wysylka-${System.nanoTime()}.gz")
        try {
            // Kompresja na wątku IO.
            withContext(Dispatchers.IO) {
                file.compressTo(body, progress)
            }
            // Plik dzielony na części po 8 MiB, wysyłane kolejno z ponawianiem.
            val chunkSize = 8L * 1024 * 1024
            // Ceiling division: a 20 MiB file gives (20 + 7) / 8 = 3 parts. An empty file still
            // counts as one part, so one empty final part is sent.
            val chunks = maxOf(1, ((body.length() + chunkSize - 1) / chunkSize).toInt())
            // One key shared by every part, so the server can join them back into a single upload.
            val partKey = randomHex()
            // Keeps only the response to the last part, and polling starts from that job.
            var result: Job? = null // ostatnia odpowiedź serwera
            RandomAccessFile(body, "r").use { handle ->
                for (index in 0 until chunks) {
                    progress(UploadProgress(index = index + 1, total = chunks))
                    // Only the last part is short: for 20 MiB, part index 2 holds 20 − 16 = 4 MiB.
                    // The value never exceeds 8 MiB, so the Int cast cannot overflow.
                    val size = minOf(chunkSize, body.length() - index * chunkSize).toInt()
                    val bytes = ByteArray(size)
                    withContext(Dispatchers.IO) {
                        handle.seek(index.toLong() * chunkSize)
                        handle.readFully(bytes)
                    }
                    val part = bytes.toRequestBody("application/octet-stream".toMediaType())
                    result = withRetries {
                        client.uploadFlight(
                            token = projectCode,
                            fileName = filename,
                            uploadId = partKey,
                            index = index,
                            last = index == chunks - 1,
                            kto = worker,
                            date = date,
                            body = part,
                        )
                    }
                }
            }
            // Odpytywanie zadania importu, dopóki jest w kolejce albo w toku.
            var job = result
                ?: throw SyncException(Localizer.translate("Serwer nie przyjął pliku."), 500)
            while (job.state == "queued" || job.state == "running") {
                progress(
                    QueueStatus(
                        step = job.step ?: Localizer.translate("w kolejce"),
                        progress = job.progress ?: 0.0,
                    )
                )
                // If pollJob returns null, the loop stops and the last known job, possibly still
                // queued, is parsed.
                job = withRetries { client.pollJob(projectCode, job.seq ?: 0, 60) } ?: break
            }
            // Code 422 is outside the retried range, so callers see this failure as final.
            if (job.state == "error") {
                throw SyncException(job.error ?: Localizer.translate("Import pliku się nie udał."), 422)
            }
            return parseImportResult(job)
        } finally {
            // The temporary gzip file is removed on success, on failure and on cancellation.
            body.delete()
        }
    }
}
