/*
 * Drives the lock screen end to end under Robolectric: its settings activity, the overlay that the
 * accessibility service ServiceControl adds to the window manager, and the permission guide. Each
 * test writes Setting values first and only then builds the activity or connects the service, so
 * the screen reads those values when it starts. Digits go in through taps on the shared keys list.
 * After each step the main looper advances on a fake clock so that posted and delayed work runs.
 * The overlay counts as showing while its root is among the views the shadow window manager holds.
 */
package com.cyrivia.ioslaucher.lock

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.lock.GuidePermissionsActivity
import com.cyrivia.ioslaucher.screen.lock.LockScreenActivity
import com.cyrivia.ioslaucher.service.ServiceControl
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The lock screen: its settings screen, the overlay in ServiceControl and the accessibility guide. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Keypad button ids indexed by digit, so keys[7] is cvBtn7; both type helpers depend on this
     * order.
     */
    private val keys = listOf(
        R.id.cvBtn0, R.id.cvBtn1, R.id.cvBtn2, R.id.cvBtn3, R.id.cvBtn4, R.id.cvBtn5, R.id.cvBtn6, R.id.cvBtn7, R.id.cvBtn8, R.id.cvBtn9
    )

    /**
     * Runs every main-looper task due within two seconds of fake time; work delayed longer stays
     * queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun settings(): LockScreenActivity {
        // Written before the activity is built, since setup() runs its create and resume right
        // away.
        Setting.isFirstLaunch = false
        return Robolectric.buildActivity(LockScreenActivity::class.java).setup().get().also { idle() }
    }

    private fun type(activity: Activity, code: String) {
        // A char minus '0' gives the digit as an Int, so '3' - '0' = 3 picks cvBtn3; a non-digit
        // char falls outside the list and throws.
        code.forEach { tap(activity.findViewById(keys[it - '0'])) }
        idle()
    }

    private fun setPasscode(code: String) {
        Setting.lockScreenPassChar = code
        Setting.lockScreenPassIsEnable = true
        // The expected code length follows the code, so "123456" gives 6.
        Setting.digitNumberCode = code.length
    }

    private fun connectedService(): ServiceController<ServiceControl> {
        // create() runs onCreate only; the connection callback is left to the reflective call
        // below.
        val controller = Robolectric.buildService(ServiceControl::class.java).create()
        // The system connects an enabled accessibility service through this callback.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }
            .invoke(controller.get())
        return controller
    }

    /**
     * Views added through the service's WindowManager and not yet removed; an overlay root found
     * here is on screen.
     */
    private fun windows(service: ServiceControl) =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    /**
     * Unlike the activity overload this doesn't idle, so a caller can check the dots right after
     * the last digit.
     */
    private fun type(service: ServiceControl, code: String) =
        code.forEach { tap(service.notificationControlView.root.findViewById(keys[it - '0'])) }

    /** A touch on the unlocked overlay's bare background, below its list and above its bottom buttons. */
    private fun touchBackground(root: View) = touch(root, root.width / 2f, root.height * 0.75f)

    /**
     * The test starts from 6 digits, so the 4 asserted at the end must come from tvChangeNumCode
     * and the typed code; the same four digits twice, entry then confirmation, save it.
     */
    @Test
    fun passcodeEnteredTwiceOnTheSettingsKeypadIsSaved() {
        Setting.lockScreenPassIsEnable = false
        Setting.isEnableLockScreen = true
        Setting.digitNumberCode = 6
        val activity = settings()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.flSetPass).visibility)
        snap(activity.window.decorView, "lock_settings")
        tap(activity.findViewById(R.id.clEnablePassword))
        idle()
        tap(activity.findViewById(R.id.tvChangeNumCode))
        idle()
        snap(activity.window.decorView, "lock_settings_keypad")
        type(activity, "1234")
        type(activity, "1234")
        assertEquals("1234", Setting.lockScreenPassChar)
        assertEquals(4, Setting.digitNumberCode)
        assertTrue(Setting.lockScreenPassIsEnable)
        assertTrue(activity.findViewById<CompoundButton>(R.id.swEnablePassword).isChecked)
    }

    @Test
    fun previewShowsTheLockScreenWithTimeAndNoKeypadWithoutPasscode() {
        Setting.lockScreenPassIsEnable = false
        val controller = connectedService()
        val service = controller.get()
        // startCommand(0, 1) passes no flags and start id 1; the extra asks the service for the
        // lock screen preview, with no wait for the screen to turn on.
        controller.withIntent(Intent(app, ServiceControl::class.java).putExtra("previewLockScreen", true)).startCommand(0, 1)
        idle()
        val view = service.notificationControlView
        assertTrue(view.root in windows(service))
        assertTrue(view.tvNotificationTime.text.isNotEmpty())
        assertEquals(View.GONE, view.icPass.visibility)
        snap(view.root, "notification_panel_empty")
        // With no passcode, a touch on the background takes the overlay out of the window manager.
        touchBackground(view.root)
        idle()
        assertFalse(view.root in windows(service))
    }

    @Test
    fun wrongCodeOnTheLockScreenClearsTheDotsAndLeavesItUp() {
        setPasscode("1234")
        Setting.isEnableLockScreen = true
        val service = connectedService().get()
        // With the lock screen enabled, the connected service puts the overlay up when it receives
        // this broadcast.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        val view = service.notificationControlView
        assertTrue(view.root in windows(service))
        assertEquals(View.VISIBLE, view.icPass.visibility)
        type(service, "432")
        assertTrue(view.imvDot4.isSelected)
        // The fourth digit makes "4321", which doesn't match the saved "1234".
        type(service, "1")
        // The entry is cleared for another try, and a tap on the bottom edge doesn't get past the keypad.
        tap(view.flCloseNotification2)
        idle()
        assertTrue(view.root in windows(service))
        assertFalse(view.imvDot1.isSelected)
    }

    @Test
    fun rightCodeOnTheLockScreenDismissesIt() {
        // Six digits match digitNumberCode, so the sixth tap completes the entry and the overlay
        // goes away with no further touch.
        setPasscode("123456")
        val controller = connectedService()
        val service = controller.get()
        controller.withIntent(Intent(app, ServiceControl::class.java).putExtra("previewLockScreen", true)).startCommand(0, 1)
        idle()
        type(service, "123456")
        idle()
        assertFalse(service.notificationControlView.root in windows(service))
    }

    /**
     * Turning the lock screen off shows the keypad first; a wrong code changes nothing, and only
     * the saved code turns the lock off and empties the passcode.
     */
    @Test
    fun disablingTheLockScreenAsksForThePasscodeAndClearsIt() {
        setPasscode("1234")
        Setting.isEnableLockScreen = true
        val activity = settings()
        assertTrue(activity.findViewById<CompoundButton>(R.id.swEnableLockScreen).isChecked)
        tap(activity.findViewById(R.id.clEnableLockScreen))
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.flSetPass).visibility)
        type(activity, "1111")
        assertTrue(Setting.isEnableLockScreen)
        type(activity, "1234")
        assertFalse(Setting.isEnableLockScreen)
        assertFalse(Setting.lockScreenPassIsEnable)
        assertEquals("", Setting.lockScreenPassChar)
        assertFalse(activity.findViewById<CompoundButton>(R.id.swEnableLockScreen).isChecked)
    }

    /**
     * With a passcode already saved, the switch turns on at once and the keypad panel stays
     * hidden.
     */
    @Test
    fun enablingTheLockScreenWithAPasscodeSetTurnsItOnWithoutAskingTheCode() {
        setPasscode("1234")
        Setting.isEnableLockScreen = false
        val activity = settings()
        tap(activity.findViewById(R.id.clEnableLockScreen))
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.flSetPass).visibility)
        assertTrue(Setting.isEnableLockScreen)
        assertTrue(Setting.lockScreenPassIsEnable)
    }

    @Test
    fun accessibilityGuideOpensOverTheSystemSettingsAndGoesOnGotIt() {
        Setting.isEnableLockScreen = true
        val activity = settings()
        // Without the permissions the preview shows the permission sheet instead.
        tap(activity.findViewById(R.id.clPreviewLockScreen))
        idle()
        // Checking the switch and then idling lets its listener run before tvOk is tapped.
        ShadowDialog.getLatestDialog().findViewById<CompoundButton>(R.id.swAccessibility).isChecked = true
        idle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk))
        idle()
        // Started ones come back latest first: the guide goes over the system settings.
        val guideIntent = shadowOf(activity).nextStartedActivity
        assertEquals(GuidePermissionsActivity::class.java.name, guideIntent.component?.className)
        // The second pop gets the earlier start, the system accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Built from the captured intent so the guide gets the extras it was started with.
        val guide = Robolectric.buildActivity(GuidePermissionsActivity::class.java, guideIntent).setup().get()
        idle()
        val gotIt = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGotit)
        snap(gotIt, "guide_sheet")
        tap(gotIt)
        // isFinishing is set by the tap itself, with no idle in between.
        assertTrue(guide.isFinishing)
    }
}
