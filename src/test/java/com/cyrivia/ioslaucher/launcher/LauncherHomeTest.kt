/*
 * Checks the home screen against apps installed in the shadow package manager. It covers how apps
 * fill the dock and pages, launching from an icon, and each action of the long-press menu: hide,
 * uninstall, share, info and edit. It also covers edit-mode dragging and its timeout, a live
 * refresh after settings change, notification badges, the live calendar icon, and the offer to
 * become the default home. Tests act through the window with tap and longPress, read results back
 * through the frame helpers, and settle after any step that writes the database. snap writes PNGs
 * of the states along the way.
 */
package com.cyrivia.ioslaucher.launcher

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.DragEvent
import android.view.View
import android.widget.TextView
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.launcher.core.database.LauncherDB
import com.cyrivia.ioslaucher.launcher.core.events.EventRelay
import com.cyrivia.ioslaucher.launcher.core.events.UIAppChangeEvent
import com.cyrivia.ioslaucher.launcher.features.notification.NotificationRepository
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import com.cyrivia.ioslaucher.drawn
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.widgets.drag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** The home activity, run as the HOME intent starts it, on apps installed in the shadow package manager. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherHomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = resetLauncherState()

    /**
     * Bounds in window coordinates, so views under different parents can be compared with contains
     * and edge checks.
     */
    private fun View.windowRect() = IntArray(2).also { getLocationInWindow(it) }.let {
        android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height)
    }

    @Test
    fun showsInstalledAppsOnPagesAndDock() {
        // Thirty labels, App00 to App29. The zero padding keeps label order and number order the
        // same.
        install(*Array(30) { "App%02d".format(it) })
        val home = home()
        // The first four apps fill the dock, and the remaining 26 go to the pages.
        assertEquals((0..3).map { "App%02d".format(it) }, home.dockFrames().map { it.launcherItem!!.title })
        assertEquals((4..29).map { "App%02d".format(it) }, home.pageFrames().map { it.launcherItem!!.title })
        // With 24 cells on a page, 26 apps need two pages, so there are two indicator dots.
        assertEquals(2, home._binding.pageIndicator.childCount)
        snap(home._binding.root, "home")
        // A full page of 6 rows fits the pager; each label sits under its icon; the dock is on the screen.
        val pager = home._binding.pagesContainer.windowRect()
        // The first 24 page frames are page one, the full page checked against the pager's bounds.
        home.pageFrames().take(24).forEach { frame ->
            assertTrue(frame.launcherItem!!.title.toString(), pager.contains(frame.windowRect()))
            val label = frame.findViewById<TextView>(R.id.app_label)
            assertEquals(frame.launcherItem!!.title, label.text.toString())
            // The label's top may touch the icon's bottom but must not rise above it.
            assertTrue(label.windowRect().top >= frame.findViewById<View>(R.id.icon_image_view).windowRect().bottom)
            assertEquals(Setting.labelColor, label.currentTextColor)
        }
        val screen = home._binding.root.windowRect()
        home.dockFrames().forEach { assertTrue(screen.contains(it.findViewById<View>(R.id.icon_image_view).windowRect())) }
        // Page 2's two apps stand in the cells of a full page's first two, not spread over its width.
        val frames = home.pageFrames()
        (0..1).forEach { assertEquals(frames[it].run { listOf(left, top, width, height) }, frames[24 + it].run { listOf(left, top, width, height) }) }
        // A drag of 300 px to the left moves to the second page, whose index is 1.
        drag(home._binding.pagesContainer, -300f, 0f)
        assertEquals(1, home._binding.pagesContainer.currentPage)
        snap(home._binding.root, "home-page2")
    }

    @Test
    fun tapOnIconStartsTheApp() {
        val (_, pkg) = install("Alpha", "Bravo")
        val home = home()
        // Bravo is the second of two apps, so it sits in the dock.
        tap(home.frameOf("Bravo"))
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ComponentName(pkg, "$pkg.MainActivity"), started.component)
    }

    @Test
    fun menuRemovesAppFromHomeScreen() {
        install("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot")
        val home = home()
        longPress(home.frameOf("Echo"))
        assertEquals(View.VISIBLE, home._binding.sectionAppContainer.visibility)
        snap(home._binding.root, "home-menu")
        tap(home._binding.sectionApp.btnHiddenApp)
        // Snapshots the dialog's window through its accept button, then taps that button.
        snap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction), "remove_dialog")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptAction))
        settle()
        settle()
        assertFalse("Echo" in home.titles())
        // Hiding keeps the app's database row and only sets its isHidden flag.
        assertTrue(LauncherDB.getDatabase(app).launcherDao().getAll().first { it.title == "Echo" }.isHidden)
        // A fresh activity built from the database still leaves Echo out.
        assertFalse("Echo" in home().titles())
    }

    @Test
    fun menuAsksToUninstallAndIconGoesAfterRemoval() {
        val (_, pkg) = install("Alpha", "Bravo")
        val home = home()
        longPress(home.frameOf("Bravo"))
        snap(home._binding.root, "home-menu-dock")
        tap(home._binding.sectionApp.btnRemoveApp)
        // The menu only asks the system to uninstall, through ACTION_DELETE with the package URI.
        val request = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, request.action)
        assertEquals("package:$pkg", request.dataString)

        // Plays the system's part: the package and its activity disappear, then the removal
        // broadcast is sent.
        shadowOf(app.packageManager).removePackage(pkg)
        shadowOf(app.packageManager).removeActivity(ComponentName(pkg, "$pkg.MainActivity"))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, android.net.Uri.parse("package:$pkg")))
        shadowOf(Looper.getMainLooper()).idle()
        settle()
        // Only after the broadcast does Bravo's icon leave the home.
        assertEquals(listOf("Alpha"), home.titles())
    }

    @Test
    fun editModeDragMovesIconAndEndsAfterTimeout() {
        install("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot")
        val home = home()
        longPress(home.frameOf("Echo"))
        tap(home._binding.sectionApp.btnEditHomeScreen)
        assertTrue(home.isWobbling)
        // The uninstall control is added to frames only while edit mode is on.
        assertNotNull(home.frameOf("Echo").findViewById(R.id.uninstall_app))

        val dragged = home.frameOf("Foxtrot")
        // These drag events carry no coordinates. The drop is dispatched straight to Alpha's frame
        // instead of going through the root.
        fun drag(action: Int) = DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).build()
        // STARTED is sent to the root so that every frame sees the drag begin.
        home._binding.root.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED))
        home.frameOf("Alpha").dispatchDragEvent(drag(DragEvent.ACTION_DROP))
        // Foxtrot takes Alpha's place at the head of the dock, and every item after it shifts one
        // place along.
        assertEquals(listOf("Foxtrot", "Alpha", "Bravo", "Charlie", "Delta", "Echo"), home.titles())
        // A new activity lists the same order, so the move was persisted.
        assertEquals(home.titles(), home().titles())

        // Advances the clock 26 s so edit mode times out by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertFalse(home.isWobbling)
        assertNull(home.frameOf("Echo").findViewById(R.id.uninstall_app))

        longPress(home.frameOf("Echo"))
        tap(home._binding.sectionApp.btnEditHomeScreen)
        snap(home._binding.root, "home-edit")
        tap(home._binding.btnDoneEditLauncher)
        assertFalse(home.isWobbling)
        assertNull(home.frameOf("Echo").findViewById(R.id.uninstall_app))
        // The dock draws its icons upright and only once, as on a new start.
        snap(home._binding.root, "home-done")
        // The dock is compared pixel for pixel with the dock of a newly started activity.
        assertTrue(drawn(home._binding.dock).sameAs(drawn(home()._binding.dock)))
    }

    @Test
    fun menuSharesTheAppAndOpensItsInfo() {
        val (_, pkg) = install("Alpha", "Bravo")
        val home = home()
        longPress(home.frameOf("Bravo"))
        tap(home._binding.sectionApp.btnShareApp)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra needs API 33 or later.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Bravo", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The share text must end with a details query for the package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=$pkg"))

        longPress(home.frameOf("Bravo"))
        tap(home._binding.sectionApp.btnShowInfoApp)
        val info = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.action)
        assertEquals("package:$pkg", info.dataString)
    }

    @Test
    fun settingsChangesRefreshTheHome() {
        install("Alpha", "Bravo")
        val home = home()
        Setting.labelSize = 20f
        // The event on the relay is what makes the open home apply the changed label size.
        EventRelay.getInstance().push(UIAppChangeEvent())
        shadowOf(Looper.getMainLooper()).idle()
        val label = home.frameOf("Alpha").findViewById<TextView>(R.id.app_label)
        // The label size is in sp, so it is scaled to pixels. At a scaledDensity of 2, the
        // expected size is 40 px.
        assertEquals(20f * app.resources.displayMetrics.scaledDensity, label.textSize, 0.01f)

        val item = home.frameOf("Bravo").launcherItem!!
        item.title = "Renamed"
        // updateLauncherSetting stores the edited item. The two settles let the home reload it.
        home.updateLauncherSetting(item)
        settle()
        settle()
        assertTrue("Renamed" in home.titles())
    }

    @Test
    fun notificationBadgesAndLiveCalendarIcon() {
        // Alpha's package comes first, because install returns packages in label order.
        val (pkg, _) = install("Alpha", "Calendar")
        Setting.isShowNotificationBadge = true
        val home = home()
        val sbn = StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, Notification(), Process.myUserHandle(), 0L)
        // The same notification is given twice, and the badge counts both entries, so it shows 2.
        NotificationRepository.getNotificationRepository().updateNotification(listOf(sbn, sbn))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", home.frameOf("Alpha").findViewWithTag<TextView>("badge").text.toString())
        // An app with no notifications gets no badge view at all.
        assertNull(home.frameOf("Calendar").findViewWithTag<TextView>("badge"))

        // The Calendar app's frame shows a live icon with today's day of the month.
        val calendar = home.frameOf("Calendar").findViewById<View>(R.id.icon_calendar)
        assertEquals(View.VISIBLE, calendar.visibility)
        assertEquals(
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(),
            calendar.findViewById<TextView>(R.id.calendar_date_textview).text.toString()
        )
    }

    @Test
    fun tryingTheLauncherOffersToMakeItDefault() {
        val other = ComponentName("com.example.otherhome", "com.example.otherhome.Home")
        // Registers a second HOME activity, so this launcher is not the device's only home.
        shadowOf(app.packageManager).addActivityIfNotPresent(other)
        shadowOf(app.packageManager).addIntentFilterForActivity(other, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
            priority = 1
        })
        // The intent carries only the extra, and home sets its target class.
        val trying = Intent().putExtra(Constants.isTryingLauncher, true)
        val home = home(trying)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        snap(dialog.findViewById(R.id.tvSetAsDefault), "set-default")
        tap(dialog.findViewById(R.id.tvSetAsDefault))
        // Accepting sends the user to the system's home settings and dismisses the dialog.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(home).nextStartedActivity.action)
        assertFalse(dialog.isShowing)

        // Next time: the row ticks "do not show again"; Back closes the dialog and the offer stops.
        home(Intent(trying))
        val again = ShadowDialog.getLatestDialog()
        // The relaunch opens a new dialog instance, not the one dismissed above.
        assertTrue(again !== dialog && again.isShowing)
        tap(again.findViewById(R.id.llDoNotShowAgain))
        @Suppress("DEPRECATION") again.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(again.isShowing)
        // The tick is stored in preferences, and the next launch reads it.
        assertTrue(MySharePreference(app).getValueBoolean(Constants.IS_DO_NOT_SHOW_SET_DEFAULT_DIALOG))
        home(Intent(trying))
        // No new dialog was shown, so the latest one is still the one from the second launch.
        assertTrue(ShadowDialog.getLatestDialog() === again)
    }
}
