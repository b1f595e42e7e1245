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
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.launcher.core.database.LauncherDB
import com.cyrivia.ioslaucher.launcher.core.database.model.FolderItem
import com.cyrivia.ioslaucher.launcher.core.events.EventRelay
import com.cyrivia.ioslaucher.launcher.core.events.UIAppChangeEvent
import com.cyrivia.ioslaucher.launcher.features.notification.NotificationRepository
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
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
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** The home activity, run as the HOME intent starts it, on apps installed in the shadow package manager. */
@RunWith(RobolectricTestRunner::class)
class LauncherHomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = resetLauncherState()

    @Test
    fun showsInstalledAppsOnPagesAndDock() {
        install("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot")
        val home = home()
        assertEquals(listOf("Alpha", "Bravo", "Charlie", "Delta"), home.dockFrames().map { it.launcherItem!!.title })
        assertEquals(listOf("Echo", "Foxtrot"), home.pageFrames().map { it.launcherItem!!.title })
        assertEquals(1, home._binding.pageIndicator.childCount)
        val label = home.pageFrames()[0].findViewById<TextView>(R.id.app_label)
        assertEquals("Echo", label.text.toString())
        assertEquals(Setting.labelColor, label.currentTextColor)
    }

    @Test
    fun tapOnIconStartsTheApp() {
        val (_, pkg) = install("Alpha", "Bravo")
        val home = home()
        home.frameOf("Bravo").performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ComponentName(pkg, "$pkg.MainActivity"), started.component)
    }

    @Test
    fun menuRemovesAppFromHomeScreen() {
        install("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot")
        val home = home()
        home.frameOf("Echo").performLongClick()
        assertEquals(View.VISIBLE, home._binding.sectionAppContainer.visibility)
        home._binding.sectionApp.btnHiddenApp.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAcceptAction).performClick()
        settle()
        settle()
        assertFalse("Echo" in home.titles())
        assertTrue(LauncherDB.getDatabase(app).launcherDao().getAll().first { it.title == "Echo" }.isHidden)
        assertFalse("Echo" in home().titles())
    }

    @Test
    fun menuAsksToUninstallAndIconGoesAfterRemoval() {
        val (_, pkg) = install("Alpha", "Bravo")
        val home = home()
        home.frameOf("Bravo").performLongClick()
        home._binding.sectionApp.btnRemoveApp.performClick()
        val request = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, request.action)
        assertEquals("package:$pkg", request.dataString)

        shadowOf(app.packageManager).removePackage(pkg)
        shadowOf(app.packageManager).removeActivity(ComponentName(pkg, "$pkg.MainActivity"))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, android.net.Uri.parse("package:$pkg")))
        shadowOf(Looper.getMainLooper()).idle()
        settle()
        assertEquals(listOf("Alpha"), home.titles())
    }

    @Test
    fun editModeDragMovesIconAndEndsAfterTimeout() {
        install("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot")
        val home = home()
        home.frameOf("Echo").performLongClick()
        home._binding.sectionApp.btnEditHomeScreen.performClick()
        assertTrue(home.isWobbling)
        assertNotNull(home.frameOf("Echo").findViewById(R.id.uninstall_app))

        val dragged = home.frameOf("Foxtrot")
        fun drag(action: Int) = DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).build()
        home._binding.root.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED))
        home.frameOf("Alpha").dispatchDragEvent(drag(DragEvent.ACTION_DROP))
        assertEquals(listOf("Foxtrot", "Alpha", "Bravo", "Charlie", "Delta", "Echo"), home.titles())
        assertEquals(home.titles(), home().titles())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertFalse(home.isWobbling)
        assertNull(home.frameOf("Echo").findViewById(R.id.uninstall_app))
    }

    @Test
    fun folderOpensWithItsAppsAndKeepsEditedTitle() {
        install("Alpha", "Bravo")
        val home = home()
        val provider = LauncherApplication.getApplication(app).appProvider
        val apps = provider.appsRepository.appsRelay.blockingFirst()
        val folder = FolderItem().apply { packageName = "folder.work"; title = "Work"; items.addAll(apps) }
        provider.appsRepository.updateApps(apps + folder)
        shadowOf(Looper.getMainLooper()).idle()

        home.frameOf("Work").performClick()
        assertEquals(View.VISIBLE, home._binding.folderWindowContainer.visibility)
        assertEquals(1, home._binding.folderApps.adapter!!.count)
        home._binding.folderTitle.setText("Office")
        @Suppress("DEPRECATION") home.onBackPressed()
        assertEquals(View.GONE, home._binding.folderWindowContainer.visibility)
        assertEquals("Office", folder.title)
    }

    @Test
    fun settingsChangesRefreshTheHome() {
        install("Alpha", "Bravo")
        val home = home()
        Setting.labelSize = 20f
        EventRelay.getInstance().push(UIAppChangeEvent())
        shadowOf(Looper.getMainLooper()).idle()
        val label = home.frameOf("Alpha").findViewById<TextView>(R.id.app_label)
        assertEquals(20f * app.resources.displayMetrics.scaledDensity, label.textSize, 0.01f)

        val item = home.frameOf("Bravo").launcherItem!!
        item.title = "Renamed"
        home.updateLauncherSetting(item)
        settle()
        settle()
        assertTrue("Renamed" in home.titles())
    }

    @Test
    fun notificationBadgesAndLiveCalendarIcon() {
        val (pkg, _) = install("Alpha", "Calendar")
        Setting.isShowNotificationBadge = true
        val home = home()
        val sbn = StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, Notification(), Process.myUserHandle(), 0L)
        NotificationRepository.getNotificationRepository().updateNotification(listOf(sbn, sbn))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", home.frameOf("Alpha").findViewWithTag<TextView>("badge").text.toString())
        assertNull(home.frameOf("Calendar").findViewWithTag<TextView>("badge"))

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
        shadowOf(app.packageManager).addActivityIfNotPresent(other)
        shadowOf(app.packageManager).addIntentFilterForActivity(other, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
            priority = 1
        })
        val home = home(Intent().putExtra(Constants.isTryingLauncher, true))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvSetAsDefault).performClick()
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(home).nextStartedActivity.action)
    }
}
