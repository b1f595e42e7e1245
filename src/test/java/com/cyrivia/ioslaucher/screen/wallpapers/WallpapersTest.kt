package com.cyrivia.ioslaucher.screen.wallpapers

import com.cyrivia.ioslaucher.WallpaperManagerShadow
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.database.WallpaperDatabase
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.premium.PremiumActivity
import com.cyrivia.ioslaucher.screen.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun galleryImageIsStoredAndListedFirstAfterReopening() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        tile(screen, 0).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))

        assertTrue(WallpaperDatabase.getInstance(app).getWallpaperDao().getAllWallpaper().any { it.uri == "$image" })
        val reopened = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        assertEquals("$image", preview(reopened, 1).getStringExtra("UriWallpaper"))
    }

    @Test
    fun builtInWallpaperIsPreviewedAppliedToHomeAndRecorded() {
        val browse = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        val w0001 = preview(browse, firstBuiltIn())
        val uri = w0001.getStringExtra("UriWallpaper")!!
        assertTrue(uri.endsWith("drawable/w0001"))
        val screen = Robolectric.buildActivity(WallpapersPreviewActivity::class.java, w0001).setup().get()
        screen.findViewById<View>(R.id.tvSetWallpaper).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSetWallpaperHomeScreen).performClick()
        var success: Intent? = null
        repeat(50) {
            if (success == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                success = shadowOf(screen).nextStartedActivity
            }
        }

        val wallpapers = Shadow.extract<WallpaperManagerShadow>(WallpaperManager.getInstance(app))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertTrue(Setting.isControlCenterBgResourceGallery)
        assertEquals(uri, Setting.controlCenterResourceGallery)
        assertEquals(WallpaperSuccessActivity::class.java.name, success!!.component?.className)
        val done = Robolectric.buildActivity(WallpaperSuccessActivity::class.java, success).setup().get()
        done.findViewById<View>(R.id.imvHome).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
    }

    @Test
    fun premiumWallpaperStaysLockedUntilTheRewardPathUnlocksIt() {
        val browse = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        val w0002 = preview(browse, firstBuiltIn() + 1)
        val screen = Robolectric.buildActivity(WallpapersPreviewActivity::class.java, w0002).setup().get()
        val unlock = screen.findViewById<View>(R.id.lnUnlock)
        val set = screen.findViewById<View>(R.id.tvSetWallpaper)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(unlock.visibility, set.visibility))

        unlock.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnGetPremium).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PremiumActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals(View.GONE, set.visibility)

        // The rewarded ad can't load here; the screen's own failure path unlocks the wallpaper.
        unlock.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnGetItNow).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(unlock.visibility, set.visibility))
    }

    /** Grid position of w0001: after the add tile and the user's own images. */
    private fun firstBuiltIn() = 1 + WallpaperDatabase.getInstance(app).getWallpaperDao().getAllWallpaper().size

    private fun tile(screen: Activity, position: Int): View {
        val grid = screen.findViewById<RecyclerView>(R.id.rcl_wallpapers)
        grid.scrollToPosition(position)
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 900, 1200)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cvItem)
    }

    /** Taps the tile, then Preview, and returns the preview screen's intent. */
    private fun preview(screen: Activity, position: Int): Intent {
        tile(screen, position).performClick()
        screen.findViewById<View>(R.id.lnPreview).performClick()
        return shadowOf(screen).nextStartedActivity
    }
}
