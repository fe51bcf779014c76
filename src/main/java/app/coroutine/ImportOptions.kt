package app.coroutine

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.zip.GZIPOutputStream

/** Plik przebiegu wybrany przez użytkownika ([uri] czytany przez ContentResolver). */
class ImportOptions(private val context: Context, private val uri: Uri) {
    /** Pakuje plik gzipem do [target]. */
    fun compressTo(target: File, progress: (Any) -> Unit) {
        context.contentResolver.openInputStream(uri)!!.use { input ->
            GZIPOutputStream(target.outputStream()).use { input.copyTo(it) }
        }
    }
}
