package scratchscreens
import android.app.WallpaperManager
import android.graphics.Bitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
@RunWith(RobolectricTestRunner::class)
class WmScratchTest {
    @Test fun wm() {
        val wm = WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
        wm.setBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), null, true, WallpaperManager.FLAG_SYSTEM)
        println("WM " + org.robolectric.shadow.api.Shadow.extract<com.cyrivia.ioslaucher.screen.wallpapers.WallpaperManagerShadow>(wm).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
