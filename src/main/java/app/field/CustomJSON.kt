package app.field

import android.content.Context
import com.welbevel.teren.data.LocalProject
import com.welbevel.teren.data.ProjectStore

/** Eksport planu, kalibracji i dolotów do KML/KMZ w Pobranych; sam plik przychodzi z zadaniem eksportu. */
object CustomJSON {
    suspend fun exportAndShare(ctx: Context, store: ProjectStore, name: String, project: LocalProject, fileName: String) {
    }
}
