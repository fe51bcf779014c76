package app.download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.field.MapViewModel
import com.welbevel.teren.data.LocalPhoto
import com.welbevel.teren.data.PhotoRef
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Loads the picture of a photo preview: a server photo of observation [obsId] through the
 * project's photo cache (downloaded when missing), or a photo taken on the phone from the
 * project's photo folder. Null when it cannot be had.
 */
class ResourceFetcher(
    private val viewModel: MapViewModel,
    private val obsId: String?,
    private val photo: Any,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Bitmap? {
    constructor(viewModel: MapViewModel, photo: LocalPhoto, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, null, photo, continuation, kind)

    override suspend fun invoke(): Bitmap? = when (photo) {
        is PhotoRef -> viewModel.downloadPhoto(obsId!!, photo.id)?.let { BitmapFactory.decodeFile(it.path) }
        else -> viewModel.selectedPid?.let { pid ->
            BitmapFactory.decodeFile(File(viewModel.app.store.photoDir(pid), (photo as LocalPhoto).file).path)
        }
    }
}

/** The produceState block of a photo preview: the loaded picture becomes the preview's state. */
class PreviewLoad(
    private val loader: Any,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (androidx.compose.runtime.ProduceStateScope<Bitmap?>) -> Unit {
    override suspend fun invoke(scope: androidx.compose.runtime.ProduceStateScope<Bitmap?>) {
        @Suppress("UNCHECKED_CAST")
        scope.value = (loader as suspend () -> Bitmap?).invoke()
    }
}
