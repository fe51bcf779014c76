package lambdas

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.field.MapViewModel
import com.welbevel.teren.data.LocalPhoto
import java.io.File
import kotlin.coroutines.Continuation

/** Loads the picture of a photo taken on the phone from the project's photo folder; null without a project. */
class PhotoLoader(
    private val viewModel: MapViewModel,
    private val photo: LocalPhoto,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Bitmap? {
    override suspend fun invoke(): Bitmap? = viewModel.selectedPid?.let { pid ->
        BitmapFactory.decodeFile(File(viewModel.app.store.photoDir(pid), photo.file).path)
    }
}
