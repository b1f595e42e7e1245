/*
 * Robolectric tests that drive the ServiceControl overlay service through its settings screens and
 * panels, checking system settings, audio streams, process-wide Setting flags and the overlay
 * windows it adds. Before each test, connect() builds the service and invokes its connection
 * callback by reflection. Each test then works the views through tap, drag and hold gestures.
 * Robolectric queues the start requests the app sends to the service and does not run them, so
 * deliverStarts has to replay them after any action that restarts it. destroy() puts back the
 * Setting fields the tests change, because they outlive a single test in the same process.
 */
package com.cyrivia.ioslaucher.service

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import com.cyrivia.ioslaucher.screen.RequestPermissionActivity
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.ControlCenterActivity
import com.cyrivia.ioslaucher.screen.center.CustomControlActivity
import com.cyrivia.ioslaucher.screen.center.bottomsheet.NightShiftBottomSheet
import com.cyrivia.ioslaucher.screen.notifi.bottomsheet.SizeBottomSheet
import com.cyrivia.ioslaucher.launcher.longPress
import com.cyrivia.ioslaucher.drawn
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/**
 * NATIVE graphics mode makes views draw real pixels, which the snapshots and the icon-colour check
 * need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ControlCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * connect() rebuilds this before every test, and `service` reads through it, so it always
     * refers to the current instance.
     */
    private lateinit var controller: ServiceController<ServiceControl>
    private val service get() = controller.get()
    /**
     * Each replayed start takes the next id, so every startCommand call gets a fresh one.
     */
    private var startId = 1

    /**
     * This runs only the tasks that are already due on the main looper and does not move the
     * clock, unlike idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * These are the views added through the service's own WindowManager as the shadow records
     * them: an overlay appears here while attached and drops out once removed.
     */
    private fun windows() = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    /** Hands the service what the app last started it with, as the system would. */
    private fun deliverStarts() {
        // Each nextStartedService call pops one queued intent, and the loop returns on the first
        // null. Two queued restarts are delivered in order, with ids startId and startId+1.
        while (true) controller.withIntent(shadowOf(app).nextStartedService ?: return).startCommand(0, startId++)
    }

    /** The overlay service as the system connects it once the user enables it, with a system timeout set. */
    @Before
    fun connect() {
        // 30000 ms is the value the timeout page should mark as selected, and the panel test
        // checks that row.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30000)
        // The default tile list is stored before the service is created, so the panel grid and the
        // tile-title check start from the same list.
        Setting.setAllAppApplyToControlCenter(app, SettingActionManager.miniSettingDefaults(app))
        controller = Robolectric.buildService(ServiceControl::class.java).create()
        // onServiceConnected is protected and Robolectric never connects an accessibility service
        // by itself, so it is made accessible and called directly.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        idle()
    }

    @After
    fun destroy() {
        // The service is destroyed first so that its overlays and receivers are gone before the
        // shared flags are reset.
        controller.destroy()
        Setting.isEnableNightShiftManually = false // process-wide preferences, like the list below
        Setting.isEnableNightShiftScheduled = false
        Setting.allAppControlCenter.clear() // a process-wide list
        Setting.themeMode = 1 // the next app start applies it
    }

    /**
     * Returns null when no night-shift tint window is attached, which the night-shift tests rely
     * on to tell on from off.
     */
    private fun tint() = windows().firstOrNull { it.findViewById<View>(R.id.viewNightShift) != null }

    /** A finger put on [view]'s centre, moved [dy] px through its window, then lifted. */
    private fun drag(view: View, dy: Float) {
        // Events go to the root view, so the position has to be in window coordinates, not the
        // view's own.
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        // A view at window position (100, 400) that is 200×80 gives the point (200, 440).
        val (x, y) = xy[0] + view.width / 2f to xy[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // For dy = -200 the finger goes from y to y-100 to y-200 and lifts there: negative dy
        // moves upward. The middle move gives sliders an intermediate step.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 2, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)
            .forEach { (action, d) -> view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y + d, 0)) }
        idle()
    }

    /** A finger held still on [view] for a second (a slider's long press), then lifted. */
    private fun hold(view: View) {
        // Pending layout runs first so that getLocationInWindow reports the settled position.
        idle()
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = xy[0] + view.width / 2f to xy[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // One second of looper time passes with the finger down, so any long-press timeout posted
        // on the down event fires before the lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The up event carries the advanced uptime, so the gesture lasts one second from down to
        // lift.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun grantAccesses() {
        // These grants cover every access the enable switches look for: camera and notification
        // permissions, drawing over apps, the notification listener and the accessibility service.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/.service.ServiceNotification")
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/${ServiceControl::class.java.name}"
        )
    }

    @Test
    fun settingsScreenEnablesTheHandleStylesItLiveAndSavesTheSwitchesTheServiceReads() {
        Setting.isShowAdsPermission = false // as the splash leaves it (remote config default)
        val activity = Robolectric.buildActivity(ControlCenterActivity::class.java).setup().get()
        fun handle() = windows().firstOrNull { it.findViewById<View>(R.id.controlRight) != null }
        val enable = activity.findViewById<View>(R.id.swEnableControlCenter)
        snap(enable, "control_center_settings")
        // Without the accesses the switch stays off and the permission sheet asks for them.
        tap(enable)
        // The permission sheet is shown as a dialog, so it is the latest dialog after the tap.
        val sheet = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // slid up
        snap(sheet.findViewById(R.id.main), "control_center_permission_sheet")
        tap(sheet.findViewById(R.id.swCameraPermission))
        // The camera row asks for exactly one permission, and the master switch stays off.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertFalse(Setting.isEnableControlCenter)
        // The sheet's button closes the sheet without turning the feature on.
        tap(sheet.findViewById(R.id.btnGettoSet))
        assertFalse(sheet.isShowing)

        grantAccesses()
        tap(enable)
        // Turning the switch on starts the service with an intent, and the handle window only
        // appears once that start is delivered.
        deliverStarts()
        assertTrue(Setting.isEnableControlCenter)
        assertNotNull(handle())

        tap(activity.findViewById(R.id.clResize))
        val size = activity.supportFragmentManager.findFragmentByTag("sizeBottomSheet") as SizeBottomSheet
        // Setting progress in code does not call onStopTrackingTouch, so the test calls the
        // listener itself as a finger lift would. Progress 30 maps to alpha 0.3 and is saved as
        // 30.
        val alpha = size.requireDialog().findViewById<SeekBar>(R.id.sbAlpha).apply { progress = 30 }
        shadowOf(alpha).onSeekBarChangeListener.onStopTrackingTouch(alpha)
        deliverStarts()
        assertEquals(0.3f, handle()!!.findViewById<View>(R.id.controlRightChild).alpha, 0.001f)
        assertEquals(30, Setting.topControlAlphaProgress)

        tap(activity.findViewById(R.id.swVibration))
        tap(activity.findViewById(R.id.swVolumeEffect))
        // With vibration switched on, opening the panel sets the vibrator running.
        service.showSettingControlView()
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // The broadcast stands for a system volume change. With the volume effect switched on, it
        // adds the volume effect overlay.
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle()
        assertTrue(service.volumeEffectView.root in windows())

        // A second tap turns the feature off, and the delivered start removes the handle window.
        tap(enable)
        deliverStarts()
        assertFalse(Setting.isEnableControlCenter)
        assertNull(handle())
    }

    @Test
    fun panelTilesOpenTheRadioPagesAndWriteRotationTimeoutAndBrightnessToSystemSettings() {
        // Rotation is turned on first, so that the tap on the auto-rotate tile has a change to
        // write.
        Settings.System.putInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
        service.showSettingControlView()
        val panel = service.settingControlView
        idle()
        snap(panel.root, "control_center_panel")
        // Each tile shows its word under its icon.
        assertEquals(
            SettingActionManager.miniSettingDefaults(app).map { it.title },
            panel.rcvSettingMiniAction.children.map { it.findViewById<TextView>(R.id.tvName).text.toString() }.toList()
        )
        // Apps can't switch the radios: each tile opens its system page and closes the panel.
        listOf(
            panel.imvSettingAirplaneMode to Settings.ACTION_AIRPLANE_MODE_SETTINGS,
            panel.imvSettingNetWork to Settings.ACTION_DATA_ROAMING_SETTINGS,
            panel.imvSettingWifi to Settings.Panel.ACTION_WIFI,
            panel.imvSettingBluetooth to null
        ).forEach { (tile, action) ->
            tap(tile)
            // nextStartedActivity pops the queue, so each tile has to start its own activity for
            // its check to see it.
            val started = shadowOf(app).nextStartedActivity
            // The Bluetooth tile has no settings action to compare. It goes through
            // RequestPermissionActivity with the Bluetooth-connect request as an extra.
            if (action != null) assertEquals(action, started.action)
            else assertEquals(RequestPermissionActivity.REQUEST_BLUETOOTH_CONNECT, started.getStringExtra(RequestPermissionActivity.ACTION))
            assertFalse(panel.root in windows())
            // Each tile closed the panel, so it is reopened before the next tile is tried.
            service.showSettingControlView()
        }

        tap(panel.flSettingAutoRotate)
        assertEquals(0, Settings.System.getInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION))

        tap(panel.llSettingScreenTimeout)
        val rows = panel.CSettingScreenTimeout
        // The selected row shows by text colour, so the colour taken here is the "marked" colour
        // the later checks compare against.
        val marked = rows.tvScreenTimeout30s.currentTextColor // the system's 30 s
        assertNotEquals(marked, rows.tvScreenTimeout2m.currentTextColor)
        // Choosing 2 min moves the mark to that row, clears it from 30 s and writes 120000 ms to
        // the system setting.
        tap(rows.tvScreenTimeout2m)
        assertEquals(marked, rows.tvScreenTimeout2m.currentTextColor)
        assertNotEquals(marked, rows.tvScreenTimeout30s.currentTextColor)
        assertEquals(120000, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT))
        assertEquals(SettingActionManager.getTextByTimeout(120000), panel.tvSettingScreenTimeOutValue.text.toString())

        snap(panel.root, "control_center_timeout_page")
        touch(panel.root, panel.root.width / 2f, panel.root.height * 0.8f) // under the sub-panel's rows: back to the main page
        assertEquals(View.VISIBLE, panel.scrollViewPrimary.visibility)
        // 128 is used when no brightness has been written yet, so the comparison always has a
        // start value.
        val before = Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val slider = panel.vsSettingBrightness
        val time = SystemClock.uptimeMillis()
        // These events go to the slider itself, so the coordinates are its own: down at y = 300,
        // then up to y = 10. Moving upward must raise brightness.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 10f, MotionEvent.ACTION_UP to 10f).forEach { (action, y) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 5f, y, 0))
        }
        assertTrue(Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS) > before)

        // A drag that starts on the speaker icon moves the volume slider, up and back down.
        val audio = app.getSystemService(AudioManager::class.java)
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The finger starts on the speaker icon and moves 200 px up.
        drag(panel.vvSettingVolume, -200f)
        val raised = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        assertTrue(raised > volume)
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION")) // as the system does on each change
        idle()
        assertEquals(raised, panel.CSettingMusic.sbVolume.progress) // the music page's Audio slider
        // The 300 px downward drag is longer than the 200 px raise, and the volume must land back
        // on the start value.
        drag(panel.vvSettingVolume, 300f)
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun longPressOnTheRadioTilesOpensTheNetworkPageWhoseSyncRowTogglesSync() {
        service.showSettingControlView()
        idle()
        val page = service.settingControlView.CSettingNetwork
        // A long press on the small radio group opens the network sub-page rather than any single
        // radio.
        longPress(service.settingControlView.llNetworkSmall)
        snap(page.root, "control_center_network_page")
        // Master sync is a process-wide ContentResolver setting, so the test reads its current
        // value and expects the opposite after the tap.
        val sync = ContentResolver.getMasterSyncAutomatically()
        tap(page.llSettingSync)
        assertEquals(!sync, ContentResolver.getMasterSyncAutomatically())
        // The status text follows the new state: "on" if sync was off before, "off" otherwise.
        assertEquals(app.getString(if (sync) R.string.txt_off else R.string.txt_on), page.tvSyncStatus.text.toString())
    }

    @Test
    fun longPressesOpenTheMusicAndVolumePagesWhoseSlidersSetEachStream() {
        service.showSettingControlView()
        val panel = service.settingControlView
        idle()
        longPress(panel.llSettingMusic)
        snap(panel.root, "control_center_music_page")
        touch(panel.root, panel.root.width / 2f, panel.root.height * 0.8f) // under the card: back to the main page
        // A long press on the volume slider opens the volume page, which has one slider per
        // stream.
        hold(panel.vsSettingVolume)
        snap(panel.root, "control_center_volume_page")
        val audio = app.getSystemService(AudioManager::class.java)
        val alarm = audio.getStreamVolume(AudioManager.STREAM_ALARM)
        drag(panel.CSettingVolume.vsVolumeAlarm, -150f)
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_ALARM) > alarm)
        // The 300 px downward drag is larger than the 150 px raise and is expected to take the
        // alarm stream all the way to 0.
        drag(panel.CSettingVolume.vsVolumeAlarm, 300f)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }

    @Test
    fun nightShiftTileAddsAndRemovesTheTintAndASchedulePeriodCoveringNowSwitchesItOn() {
        service.showSettingControlView()
        tap(service.settingControlView.vsSettingBrightness) // a short tap opens nothing, then or later
        // Two seconds let any long-press or delayed page change fire before the check that the
        // main page is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, service.settingControlView.scrollViewPrimary.visibility)
        hold(service.settingControlView.vsSettingBrightness) // held still: a long press opens the brightness page
        val darkIcon = service.settingControlView.root.findViewById<View>(R.id.imvDarkMode)
        // The pixel at the icon's centre stands in for its tint, so a restyle shows up as a
        // different colour value.
        fun iconColour() = drawn(darkIcon).getPixel(darkIcon.width / 2, darkIcon.height / 2)
        val off = iconColour()
        tap(service.settingControlView.root.findViewById(R.id.llSettingDarkMode))
        // The dark-mode tile writes theme mode 2, and destroy() sets it back to 1.
        assertEquals(2, Setting.themeMode)
        assertNotEquals(off, iconColour())
        snap(service.settingControlView.root, "control_center_brightness_page")
        val tile = service.settingControlView.root.findViewById<View>(R.id.llSettingNightShift)
        // The first tap sets the manual flag and attaches the tint window, and the second removes
        // it.
        tap(tile)
        assertTrue(Setting.isEnableNightShiftManually)
        assertNotNull(tint())
        tap(tile)
        assertNull(tint())

        val now = System.currentTimeMillis()
        // The schedule runs from one hour before now to one hour after, so the current time falls
        // inside it.
        Setting.nightShiftScheduledFrom = now - 3_600_000
        Setting.nightShiftScheduledTo = now + 3_600_000
        Setting.isEnableNightShiftScheduled = true
        // 61 s of looper time lets any task delayed by up to that long run, so a scheduled check
        // of the clock can turn the tint on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertNotNull(tint())
    }

    @Test
    fun nightShiftSheetSwitchesTurnTheTintOnAndTheScheduleTakesOverFromTheManualSwitch() {
        grantAccesses()
        val activity = Robolectric.buildActivity(ControlCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tile's double-tap guard
        tap(activity.findViewById(R.id.clNightShift))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // slid up
        // The sheet is found by its fragment tag rather than as the latest dialog.
        val sheet = activity.supportFragmentManager.findFragmentByTag("NightShiftBottomSheet") as NightShiftBottomSheet
        snap(sheet.binding.root, "night_shift_sheet")
        tap(sheet.binding.swManually)
        // The manual switch restarts the service, so the start is delivered before the tint is
        // looked for.
        deliverStarts()
        assertTrue(Setting.isEnableNightShiftManually)
        assertNotNull(tint())
        // Turning the schedule on also clears the manual flag, so only one of the two stays set.
        tap(sheet.binding.swScheduled)
        assertTrue(Setting.isEnableNightShiftScheduled)
        assertFalse(Setting.isEnableNightShiftManually)
    }

    @Test
    fun customisedTileListIsCappedAtTwelvePersistedAndReachesThePanelGrid() {
        // Five extra entries with ids 101 to 105, a transparent drawable, and titles and packages
        // numbered 1 to 5.
        val extra = (1..5).map { DefaultsSettingControl(100 + it, ColorDrawable(0), "App $it", "app.p$it") }
        // The defaults plus four extras are saved as the applied list, which the first settle
        // expects to show as 12 rows: the cap.
        Setting.setAllAppApplyToControlCenter(app, ArrayList(SettingActionManager.miniSettingDefaults(app) + extra.take(4)))
        // Only the fifth extra is offered under "more apps".
        Setting.allAppControlCenter.apply { clear(); add(extra[4]) }
        val activity = Robolectric.buildActivity(CustomControlActivity::class.java).setup().get()
        val include = activity.findViewById<RecyclerView>(R.id.rcvInclude)
        val more = activity.findViewById<RecyclerView>(R.id.rcvMoreApps)
        // The loop tries up to 200 times, 20 ms apart, so about four seconds. The real sleeps give
        // work running outside the main looper time to finish. It gives up silently, and the
        // assertions that follow then fail.
        fun settle(done: () -> Boolean) {
            repeat(200) { idle(); if (done()) return; Thread.sleep(20) }
        }
        fun button(list: RecyclerView, index: Int, id: Int): View {
            idle()
            // The holder must already be laid out, otherwise the !! throws.
            val row = list.findViewHolderForAdapterPosition(index)!!.itemView
            // The row is scrolled into view, as a finger would scroll to it, so that its button
            // receives the tap.
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true) // the finger scrolls to it
            return row.findViewById(id)
        }
        settle { include.adapter!!.itemCount == 12 && more.adapter!!.itemCount == 1 }
        snap(include, "custom_controls")

        // Adding to a full list changes neither list.
        tap(button(more, 0, R.id.imvAdd))
        assertEquals(12, include.adapter!!.itemCount) // full
        assertEquals(1, more.adapter!!.itemCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the remove button's double-tap guard
        // Removing the first included row takes out the flashlight default and records it as a
        // removed default.
        tap(button(include, 0, R.id.imvRemove))
        settle { Setting.getAllAppApplyToControlCenter(app).size == 11 && Setting.getAllCtrCenterDefaultRemoved(app).isNotEmpty() }
        assertEquals(SettingActionManager.ID_FLASHLIGHT, Setting.getAllCtrCenterDefaultRemoved(app).single().id)
        // The removal restarts the service on its own, so the test waits for that start before
        // delivering it.
        settle { shadowOf(app).peekNextStartedService() != null }
        deliverStarts()
        val grid = service.settingControlView.rcvSettingMiniAction.adapter!!
        assertEquals(11, grid.itemCount)

        // By now index 1 of the "more" list is the fifth extra, as the last check confirms.
        tap(button(more, 1, R.id.imvAdd))
        settle { Setting.getAllAppApplyToControlCenter(app).size == 12 && shadowOf(app).peekNextStartedService() != null }
        deliverStarts()
        assertEquals(12, grid.itemCount)
        assertEquals("App 5", Setting.getAllAppApplyToControlCenter(app).last().title)
    }

    @Test
    fun changedModeExtraRestylesTheDarkModeTileAndTheNotificationPanel() {
        val grid = service.settingControlView.rcvSettingMiniAction
        val darkIndex = SettingActionManager.miniSettingDefaults(app).indexOfFirst { it.id == SettingActionManager.ID_DARK_MODE }
        // The grid is measured and laid out by hand at 1080×2000, so the holder at darkIndex
        // exists even if the panel is not attached.
        fun darkTile(): View {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 2000)
            return grid.findViewHolderForAdapterPosition(darkIndex)!!.itemView
        }
        Setting.themeMode = 1
        assertFalse(darkTile().isSelected)

        Setting.themeMode = 2
        // The isChangedMode extra makes the service restyle after the theme mode has changed. It
        // is delivered straight to startCommand with the next start id.
        controller.withIntent(Intent(app, ServiceControl::class.java).putExtra("isChangedMode", true)).startCommand(0, startId++)
        assertTrue(darkTile().isSelected)
        // In theme mode 2, the music title in the notification panel turns white.
        assertEquals(android.graphics.Color.WHITE, service.notificationControlView.tvTitleMusic.currentTextColor)
    }
}
