package scratchscreens
import android.content.ComponentName
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
@RunWith(RobolectricTestRunner::class)
class WmScratchTest {
    @Test fun wm() {
        val app = RuntimeEnvironment.getApplication()
        println("CFG " + app.packageManager.getActivityInfo(ComponentName(app, com.cyrivia.ioslaucher.screen.setting.LayoutActivity::class.java), 0).configChanges)
        println("CFG " + androidx.appcompat.app.AppCompatDelegate::class.java.protectionDomain.codeSource.location)
    }
}
