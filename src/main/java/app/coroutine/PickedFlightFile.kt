package app.coroutine

import android.content.Context
import android.net.Uri
import app.localization.Localizer
import java.io.File
import java.io.IOException
import java.util.zip.GZIPOutputStream

/** Plik przebiegu wybrany przez użytkownika ([uri] czytany przez ContentResolver). */
class PickedFlightFile(private val context: Context, private val uri: Uri) {
    /** Pakuje plik gzipem do [target]. */
    fun compressTo(target: File, progress: (Any) -> Unit) {
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IOException(Localizer.translate("Nie mogę odczytać pliku."))
        input.use { GZIPOutputStream(target.outputStream()).use { out -> it.copyTo(out) } }
    }
}
