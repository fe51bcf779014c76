package lambdas

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation

/** The produceState block of a photo preview: the loaded picture becomes the preview's state. */
class PreviewLoad(
    private val loader: Any,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (ProduceStateScope<Bitmap?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Bitmap?>) {
        @Suppress("UNCHECKED_CAST")
        scope.value = (loader as suspend () -> Bitmap?).invoke()
    }
}
