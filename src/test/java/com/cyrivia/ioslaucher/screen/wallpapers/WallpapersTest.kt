/*
 * Tests the wallpaper screens under Robolectric. The cases are adding a gallery image, previewing
 * and applying a built-in picture to the home screen, the locked premium picture and its unlock
 * dialog, and the chooser reached from the control-center screen. The grid is read by adapter
 * position: 0 is the add tile, then the user's stored images, then the built-in pictures, whose
 * start firstBuiltIn works out from the database. preview taps a tile and then Preview and returns
 * the intent that the preview screen is built from. shot waits for loading before each picture.
 */
package com.cyrivia.ioslaucher.screen.wallpapers

import com.cyrivia.ioslaucher.WallpaperManagerShadow
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.database.WallpaperDatabase
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.ControlCenterActivity
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import com.cyrivia.ioslaucher.screen.premium.PremiumActivity
import com.cyrivia.ioslaucher.screen.setting.SettingActivity
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpapersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun galleryImageIsStoredAndListedFirstAfterReopening() {
        // With the media permission granted, the add tile starts an image picker for a result
        // instead of asking for access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        tap(tile(screen, 0))
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        // The picker result is delivered by Robolectric with a fixed content URI, which the screen
        // then stores.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))

        assertTrue(WallpaperDatabase.getInstance(app).getWallpaperDao().getAllWallpaper().any { it.uri == "$image" })
        val reopened = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        // On the new screen the image sits at position 1, just after the add tile, and its preview
        // intent carries the URI as a string under UriWallpaper.
        assertEquals("$image", preview(reopened, 1).getStringExtra("UriWallpaper"))
    }

    @Test
    fun builtInWallpaperIsPreviewedAppliedToHomeAndRecorded() {
        val browse = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        // firstBuiltIn() + 2 is the third built-in picture; with no stored images, firstBuiltIn is
        // 1 and the tile is at position 3.
        val w0003 = preview(browse, firstBuiltIn() + 2)
        shot(browse.window.decorView, "wallpapers")
        val uri = w0003.getStringExtra("UriWallpaper")!!
        // The URI must name drawable w0003, tying the grid position to that picture.
        assertTrue(uri.endsWith("drawable/w0003"))
        val screen = Robolectric.buildActivity(WallpapersPreviewActivity::class.java, w0003).setup().get()
        shot(screen.window.decorView, "wallpaper_preview")
        tap(screen.findViewById(R.id.tvSetWallpaper))
        val sheet = ShadowDialog.getLatestDialog()
        shot(sheet.window!!.decorView, "wallpaper_set_sheet")
        tap(sheet.findViewById(R.id.btnSetWallpaperHomeScreen))
        // Applying runs off the main thread. Each of up to 50 rounds sleeps 100 ms, runs the
        // looper and reads the next started activity; once one is found, the remaining rounds do
        // nothing.
        var success: Intent? = null
        repeat(50) {
            if (success == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                success = shadowOf(screen).nextStartedActivity
            }
        }

        // Shadow.extract returns the WallpaperManagerShadow attached to the manager, whose stored
        // system bitmap the test inspects.
        val wallpapers = Shadow.extract<WallpaperManagerShadow>(WallpaperManager.getInstance(app))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // Applying also records the picture as the control-center background, by its URI.
        assertTrue(Setting.isControlCenterBgResourceGallery)
        assertEquals(uri, Setting.controlCenterResourceGallery)
        // The home shows the device's wallpaper, now this picture, not one of its own.
        val home = Robolectric.buildActivity(LauncherNewActivity::class.java).setup().get()
        assertFalse(home._binding.bgWallpaperLauncher.isShown)
        // The drawable is decoded again from its URI; sameAs compares size, config and pixels with
        // the bitmap the manager holds.
        val picture = app.contentResolver.openInputStream(Uri.parse(uri)).use { BitmapFactory.decodeStream(it) }
        assertTrue(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.sameAs(picture))
        shot(home.window.decorView, "home_wallpaper")
        assertEquals(WallpaperSuccessActivity::class.java.name, success!!.component?.className)
        val done = Robolectric.buildActivity(WallpaperSuccessActivity::class.java, success).setup().get()
        shot(done.window.decorView, "wallpaper_success")
        tap(done.findViewById(R.id.imvHome))
        // Home on the success screen leads to the settings hub.
        assertEquals(SettingActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
    }

    @Test
    fun premiumWallpaperStaysLockedUntilTheRewardPathUnlocksIt() {
        val browse = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        // The second built-in picture is premium and shows a badge with an image; the first
        // built-in shows none.
        val badge = tile(browse, firstBuiltIn() + 1).findViewById<ImageView>(R.id.ic_checkPremium)
        assertTrue(badge.isShown && badge.drawable != null)
        assertFalse(tile(browse, firstBuiltIn()).findViewById<View>(R.id.ic_checkPremium).isShown)
        val w0002 = preview(browse, firstBuiltIn() + 1)
        val screen = Robolectric.buildActivity(WallpapersPreviewActivity::class.java, w0002).setup().get()
        shot(screen.window.decorView, "wallpaper_preview_locked")
        val unlock = screen.findViewById<View>(R.id.lnUnlock)
        val set = screen.findViewById<View>(R.id.tvSetWallpaper)
        // While locked, Unlock is visible and Set wallpaper is gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(unlock.visibility, set.visibility))

        tap(unlock)
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "wallpaper_unlock")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lnGetPremium))
        assertEquals(PremiumActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // Going premium only starts the premium screen and leaves the picture locked.
        assertEquals(View.GONE, set.visibility)

        // The rewarded ad can't load here; the screen's own failure path unlocks the wallpaper.
        tap(unlock)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lnGetItNow))
        // After the failure path the buttons swap: Unlock is gone and Set wallpaper is visible.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(unlock.visibility, set.visibility))
    }

    @Test
    fun chooserOnTheControlCenterScreenOpensTheGridOrPreviewsAGalleryImageUnlocked() {
        val settings = Robolectric.buildActivity(ControlCenterActivity::class.java).setup().get()
        tap(settings.findViewById(R.id.clWallpaper))
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "wallpaper_chooser")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llWallpapers))
        // The Wallpapers entry opens the grid screen.
        assertEquals(WallpapersActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

        tap(settings.findViewById(R.id.clWallpaper))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel))
        // Cancel dismisses the chooser, so the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        tap(settings.findViewById(R.id.clWallpaper))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llGallery))
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = "content://media/external/images/media/9"
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(image)))
        // The gallery result leads straight to a preview intent carrying the picked URI.
        val open = shadowOf(settings).nextStartedActivity
        assertEquals(image, open.getStringExtra("UriWallpaper"))
        val screen = Robolectric.buildActivity(WallpapersPreviewActivity::class.java, open).setup().get()
        // A user's own image has no lock, so Set wallpaper shows at once.
        assertTrue(screen.findViewById<View>(R.id.tvSetWallpaper).isShown)
    }

    /** Lets Glide's loads and the animations finish, then writes the window's PNG. */
    private fun shot(view: View, name: String) {
        // Background decoding needs real time and its posted results need looper time, so each of
        // the ten rounds gives 50 ms of sleep and 100 ms of simulated time.
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        snap(view, name)
    }

    /** Grid position of w0001: after the add tile and the user's own images. */
    private fun firstBuiltIn() = 1 + WallpaperDatabase.getInstance(app).getWallpaperDao().getAllWallpaper().size

    private fun tile(screen: Activity, position: Int): View {
        // Idling first lets pending adapter updates lay out; otherwise
        // findViewHolderForAdapterPosition can return null and the !! fails.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = screen.findViewById<RecyclerView>(R.id.rcl_wallpapers)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cvItem)
    }

    /** Taps the tile, then Preview, and returns the preview screen's intent. */
    private fun preview(screen: Activity, position: Int): Intent {
        tap(tile(screen, position))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the grid's change animation
        tap(screen.findViewById(R.id.lnPreview))
        return shadowOf(screen).nextStartedActivity
    }
}
