package com.cyrivia.ioslaucher.service

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.NotificationAdapter
import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.launcher.features.notification.NotificationRepository
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.notifi.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private val app = RuntimeEnvironment.getApplication()

    private val services = ArrayList<ServiceController<*>>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Local broadcasts outlive a test: destroying the services drops their receivers. */
    @After
    fun destroyServices() = services.forEach { it.destroy() }

    /** The overlay service as the system connects it once the user enables it. */
    private fun panelService(): ServiceController<ServiceControl> {
        val controller = Robolectric.buildService(ServiceControl::class.java).create().also { services.add(it) }
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }
            .invoke(controller.get())
        idle()
        return controller
    }

    private fun windows(service: ServiceControl) =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    private fun listener(): ServiceNotification =
        Robolectric.buildService(ServiceNotification::class.java).create().also { services.add(it) }.get()
            .also { it.onListenerConnected() }

    /** Posts through the NotificationManager and hands the listener the record the system would. */
    private fun post(listener: ServiceNotification, id: Int, title: CharSequence, tag: String? = null): StatusBarNotification {
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT))
        val open = PendingIntent.getActivity(app, id, Intent(Intent.ACTION_VIEW, Uri.parse("chat:$id")), PendingIntent.FLAG_IMMUTABLE)
        manager.notify(
            tag, id,
            android.app.Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText("text $id").setContentIntent(open).build()
        )
        val sbn = manager.activeNotifications.first { it.id == id && it.tag == tag }
        Shadow.extract<ShadowNotificationListenerService>(listener).addActiveNotification(sbn)
        listener.onNotificationPosted(sbn)
        idle()
        return sbn
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2400)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun enablingTheNotificationCenterNeedsAccessThenShowsTheLeftHandleThatOpensThePanel() {
        val controller = panelService()
        val service = controller.get()
        fun handle() = windows(service).firstOrNull { it.findViewById<View>(R.id.controlLeft) != null }
        fun flip(activity: NotificationsActivity) {
            activity.findViewById<View>(R.id.clEnableNotification).performClick()
            idle()
            shadowOf(app).nextStartedService?.let { controller.withIntent(it).startCommand(0, 1) }
        }

        var activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        flip(activity)
        assertFalse(Setting.isEnableNotification)
        assertNull(handle())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/.service.ServiceNotification")
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/${ServiceControl::class.java.name}"
        )
        activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        flip(activity)
        activity.findViewById<View>(R.id.clVibration).performClick()
        assertTrue(Setting.isEnableNotification)
        assertTrue(Setting.isEnableNotificationVibration)
        val handle = handle()
        assertNotNull(handle)

        touch(handle!!, MotionEvent.ACTION_DOWN, 20f, 5f)
        touch(handle, MotionEvent.ACTION_UP, 20f, 200f)
        idle()
        assertTrue(service.notificationControlView.root in windows(service))
    }

    @Test
    fun postedNotificationShowsUnderItsAppAndSwipingItClearsItInTheListener() {
        // The posting app, as the package manager names it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = app.packageName
            applicationInfo = ApplicationInfo().apply { packageName = app.packageName; nonLocalizedLabel = "Chat" }
        })
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.GREEN))
        val listener = listener()
        val first = post(listener, 1, "Lunch?")
        // The panel connects later and gets what the listener holds replayed.
        val service = panelService().get()
        val second = post(listener, 2, SpannableString("Running late").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 7, 0) })
        val panel = service.notificationControlView
        val list = panel.rcvNotification
        layout(panel.root)
        assertEquals(1, list.childCount) // one app, collapsed

        list.getChildAt(0).performClick()
        layout(panel.root)
        assertEquals("Chat", list.getChildAt(0).findViewById<TextView>(R.id.tvAppName).text.toString())
        assertEquals(
            listOf("Running late", "Lunch?"),
            (1..2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        )

        val row = list.getChildAt(1)
        val y = row.top + row.height / 2f
        touch(list, MotionEvent.ACTION_DOWN, 900f, y)
        touch(list, MotionEvent.ACTION_MOVE, 700f, y)
        touch(list, MotionEvent.ACTION_MOVE, 400f, y)
        touch(list, MotionEvent.ACTION_UP, 400f, y)
        assertTrue(row.translationX < 0)
        list.draw(Canvas(Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888)))
        panel.flRcvNotification.findViewWithTag<View>(second.key).performClick()
        idle()
        assertEquals(listOf(first.key), listener.activeNotifications.map { it.key })

        listener.onNotificationRemoved(second)
        idle()
        layout(panel.root)
        assertEquals(1, list.adapter!!.itemCount) // the header goes with the group's last but one row
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Uri.parse("chat:1"), shadowOf(app).nextStartedActivity.data)
    }

    private fun rowTitles(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { (list.adapter as NotificationAdapter).itemList[it].title }

    @Test
    fun removingOneNotificationOfACollapsedGroupKeepsTheGroupWithTheOther() {
        val listener = listener()
        val service = panelService().get()
        val first = post(listener, 4, "First")
        val second = post(listener, 5, "Second")
        listener.onNotificationRemoved(second)
        idle()
        assertEquals(listOf("First"), rowTitles(service.notificationControlView.rcvNotification))
        listener.onNotificationRemoved(first)
        idle()
        assertEquals(emptyList<String>(), rowTitles(service.notificationControlView.rcvNotification))
    }

    @Test
    fun notificationsWithTheSameIdAndOtherTagsBothShow() {
        val listener = listener()
        val list = panelService().get().notificationControlView.rcvNotification
        post(listener, 6, "Alice", "alice")
        post(listener, 6, "Bob", "bob")
        layout(list)
        list.getChildAt(0).performClick() // expands the group
        assertEquals(listOf("", "Bob", "Alice"), rowTitles(list))
    }

    @Test
    fun activeNotificationsReachTheBadgesAndDotsOffEmptiesThemWithoutStoppingTheListener() {
        val listener = listener()
        val sbn = post(listener, 3, "Badge")
        val badges = NotificationRepository.getNotificationRepository().notifications
        assertEquals(listOf(sbn.key), badges.blockingFirst().map { it.key })

        Settings.Secure.putInt(app.contentResolver, "notification_badging", 0)
        app.contentResolver.notifyChange(LauncherApplication.NOTIFICATION_BADGING_URI, null)
        idle()
        assertTrue(badges.blockingFirst().isEmpty())
        assertEquals(0, Shadow.extract<ShadowNotificationListenerService>(listener).unbindRequestCount)
    }
}
