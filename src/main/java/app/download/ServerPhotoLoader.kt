package app.download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.field.MapViewModel
import com.welbevel.teren.data.PhotoRef
import kotlin.coroutines.Continuation

/**
 * Loads the picture of a server photo's preview: photo [photo] of observation [obsId] through the
 * project's photo cache, downloaded when missing. Null when it cannot be had.
 */
class ServerPhotoLoader(
    private val viewModel: MapViewModel,
    private val obsId: String?,
    private val photo: PhotoRef,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Bitmap? {
    override suspend fun invoke(): Bitmap? =
        viewModel.downloadPhoto(obsId!!, photo.id)?.let { BitmapFactory.decodeFile(it.path) }
}
