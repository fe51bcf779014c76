/*
 * Robolectric tests of adding a photo through the app's view model. A large JPEG whose EXIF
 * orientation turns it upright is stored rotated and scaled. A file that is not an image is
 * refused, and nothing is written. Both tests share the view model with its project id set at
 * construction, so the photo directory they check is the one for that project.
 */
package app.field

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import com.welbevel.teren.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl")
class PhotoTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val vm = app.viewModel.apply { pid = "zawichost4" }

    @Test fun largePhotoTurnedByExifIsScaledTo2048() {
        val src = File(app.cacheDir, "duze.jpg")
        val big = Bitmap.createBitmap(4200, 2400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        src.outputStream().use { big.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // Orientation 6 means the image must be turned 90° clockwise, so the 4200×2400 picture
        // stands 2400 wide and 4200 tall; scaling the long side to 2048 gives a width of 2400 ×
        // 2048 / 4200 ≈ 1170, inside the asserted range.
        ExifInterface(src.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }

        val photo = vm.addPhoto(app, Uri.fromFile(src))

        val out = File(app.store.photoDir("zawichost4"), photo.file)
        assertEquals(photo.localId + ".jpg", photo.file)
        val saved = BitmapFactory.decodeFile(out.path)
        assertEquals(2048, saved.height)
        assertTrue(saved.width in 1100..1200)
    }

    @Test fun fileThatIsNotAnImageIsRefused() {
        val src = File(app.cacheDir, "lot.csv").apply { writeText("x,y\n1,2\n") }
        val e = runCatching { vm.addPhoto(app, Uri.fromFile(src)) }.exceptionOrNull()
        assertTrue(e is IOException)
        assertEquals("To nie jest zdjęcie.", e!!.message)
        assertEquals(0, app.store.photoDir("zawichost4").list()!!.size)
    }
}
