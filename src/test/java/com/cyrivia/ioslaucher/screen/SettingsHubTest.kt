/*
 * Exercises the settings hub under Robolectric. Screen rows must start their activities, and rows
 * that leave the app must send the matching system intent. The rate dialog splits by star count,
 * the badge row flips a stored switch, and the first-run finger highlight leads to a notification
 * permission request. Most tests mark the highlight as seen and clear whatever the hub started
 * while opening, so each tap's intent is read on its own. click scrolls a row into view before
 * tapping, since rows below the fold are otherwise off screen.
 */
package com.cyrivia.ioslaucher.screen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.center.ControlCenterActivity
import com.cyrivia.ioslaucher.screen.getstart.GetStartedActivity
import com.cyrivia.ioslaucher.screen.lock.LockScreenActivity
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import com.cyrivia.ioslaucher.screen.notifi.NotificationsActivity
import com.cyrivia.ioslaucher.screen.premium.PremiumActivity
import com.cyrivia.ioslaucher.screen.setting.ChangeIconActivity
import com.cyrivia.ioslaucher.screen.setting.ChangeLabelActivity
import com.cyrivia.ioslaucher.screen.setting.ChangeLibraryActivity
import com.cyrivia.ioslaucher.screen.setting.HiddenAppsActivity
import com.cyrivia.ioslaucher.screen.setting.LayoutActivity
import com.cyrivia.ioslaucher.screen.setting.SettingActivity
import com.cyrivia.ioslaucher.screen.wallpapers.WallpapersActivity
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The settings hub: its rows, their intents and dialogs, the first-run highlight. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsHubTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /** Scrolls [id] into view as a finger would, then taps it. */
    private fun click(activity: Activity, id: Int): Intent? {
        val view = activity.findViewById<View>(id)
        // With immediate set to true, parent scroll views bring the whole view into sight without
        // animation, so the tap lands inside the visible window.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        tap(view)
        idle()
        // Null when the tap opened a dialog or started nothing; reading also removes the intent
        // from the queue.
        return shadowOf(activity).nextStartedActivity
    }

    private fun settings(): SettingActivity {
        // Setting the flag before creation skips the first-run highlight path that
        // firstRunHighlightThenNotificationPrompt covers.
        MySharePreference(app).setValueBoolean(Constants.SETTINGS_HIGH_LIGHT_OPENED, true)
        // Drops anything the hub started while opening, so click returns only the intent from its
        // own tap.
        return open(SettingActivity::class.java).also { shadowOf(it).clearNextStartedActivities() }
    }

    @Test
    fun everyScreenRowOpensItsScreen() {
        val settings = settings()
        snap(settings.window.decorView, "settings")
        // The upgrade row and the crown both lead to the premium screen. Every pair is tapped in
        // turn on the same hub, whose queue click empties each time.
        mapOf(
            R.id.clLockScreen to LockScreenActivity::class.java,
            R.id.clNotification to NotificationsActivity::class.java,
            R.id.clControlCenter to ControlCenterActivity::class.java,
            R.id.clWallpapers to WallpapersActivity::class.java,
            R.id.clLayout to LayoutActivity::class.java,
            R.id.clChangeLabel to ChangeLabelActivity::class.java,
            R.id.clChangeIcon to ChangeIconActivity::class.java,
            R.id.clAppLibrary to ChangeLibraryActivity::class.java,
            R.id.clHiddenApps to HiddenAppsActivity::class.java,
            R.id.clHowToUse to GetStartedActivity::class.java,
            R.id.clUpGradeToPro to PremiumActivity::class.java,
            R.id.ivPremiumCrown to PremiumActivity::class.java,
        ).forEach { (row, screen) ->
            assertEquals(screen.name, click(settings, row)?.component?.className)
        }
        val launcher = click(settings, R.id.cvOpenLauncher)!!
        assertEquals(LauncherNewActivity::class.java.name, launcher.component?.className)
        // The launcher card opens the home activity with the is_trying_launcher extra set; false
        // is the default, so a missing extra fails.
        assertTrue(launcher.getBooleanExtra("is_trying_launcher", false))
    }

    @Test
    fun outsideRowsSendTheirIntents() {
        val settings = settings()
        // Each row is checked by the field that identifies its target: the action for home
        // settings and the share chooser, and the data URI for email, privacy and terms.
        assertEquals(Settings.ACTION_HOME_SETTINGS, click(settings, R.id.clDefaultLauncher)?.action)
        assertEquals(Intent.ACTION_CHOOSER, click(settings, R.id.clShareApp)?.action)
        assertEquals("mailto:", click(settings, R.id.clCustomerSupport)?.dataString)
        assertEquals(Constants.PRIVACY_LINK, click(settings, R.id.clPrivacy)?.dataString)
        assertEquals(Constants.TERM_LINK, click(settings, R.id.clTerms)?.dataString)
        snap(settings.window.decorView, "settings_bottom")
    }

    @Test
    fun rateDialogSendsHighRatingsToStoreAndLowOnesToEmail() {
        val settings = settings()
        // Rate us opens a dialog rather than an activity, so no intent is started.
        assertNull(click(settings, R.id.clRateUs))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val bar = dialog.findViewById<BaseRatingBar>(R.id.ratingBar)
        // The rating is set straight on the bar and the same dialog is reused: five stars must
        // lead to a store URI, two stars to an ACTION_SENDTO email intent.
        bar.rating = 5f
        snap(bar, "rate_dialog")
        tap(dialog.findViewById(R.id.btnRate))
        assertTrue(shadowOf(settings).nextStartedActivity.dataString!!.startsWith("market://"))
        bar.rating = 2f
        tap(dialog.findViewById(R.id.btnRate))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(settings).nextStartedActivity.action)
    }

    @Test
    fun badgeRowFlipsTheSavedSwitch() {
        val settings = settings()
        // The value before the tap is compared, so the test holds whichever way the switch starts.
        val before = Setting.isShowNotificationBadge
        click(settings, R.id.clNotificationBadges)
        assertEquals(!before, Setting.isShowNotificationBadge)
    }

    @Test
    fun firstRunHighlightThenNotificationPrompt() {
        // Opened without the seen flag, so the highlight is showing and no permission has been
        // requested yet.
        val settings = open(SettingActivity::class.java)
        assertNull(shadowOf(settings).lastRequestedPermission)
        val finger = settings.findViewById<View>(R.id.ivFinger)
        val card = settings.findViewById<View>(R.id.cvOpenLauncher)
        // The finger's top must fall inside the launcher card's vertical span, which requires the
        // card to be laid out with a positive height.
        assertTrue(card.height > 0 && finger.y > card.y && finger.y < card.y + card.height)
        snap(finger, "settings_highlight")
        // The tap goes to the finger's parent view; after it, the seen flag is stored and
        // POST_NOTIFICATIONS is the only permission requested.
        tap(finger.parent as View)
        assertTrue(MySharePreference(app).getValueBoolean(Constants.SETTINGS_HIGH_LIGHT_OPENED))
        assertArrayEquals(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(settings).lastRequestedPermission.requestedPermissions
        )
    }
}
