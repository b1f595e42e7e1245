/*
 * Drives the notification center from three sides: the ServiceControl accessibility service that
 * owns the overlay windows, the ServiceNotification listener that feeds it, and the
 * NotificationsActivity settings screen. panelService builds the overlay service and calls its
 * protected onServiceConnected by reflection. listener builds and connects the listener. post
 * sends a real notification through NotificationManager and then hands the resulting
 * StatusBarNotification to the listener's shadow and callback. drag and touch send synthetic
 * motion events through a view's window. Every service controller is recorded so the @After hook
 * can destroy it. Tests connect the panel before or after posting to check both live delivery and
 * the replay of held notifications.
 */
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
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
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
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.touch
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationCenterTest {
    /**
     * The shared application. Notification manager, package manager, settings and started intents
     * are all read through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every service controller built by the helpers is collected here for destroyServices.
     */
    private val services = ArrayList<ServiceController<*>>()

    /**
     * Runs the main looper's tasks that fall due within one second of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Local broadcasts outlive a test: destroying the services drops their receivers. */
    @After
    fun destroyServices() = services.forEach { it.destroy() }

    /** The overlay service as the system connects it once the user enables it. */
    private fun panelService(): ServiceController<ServiceControl> {
        // The service is created and recorded before it connects.
        val controller = Robolectric.buildService(ServiceControl::class.java).create().also { services.add(it) }
        // onServiceConnected is protected, so reflection opens it. Method.invoke dispatches
        // virtually, so ServiceControl's override runs.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }
            .invoke(controller.get())
        // The looper is drained so the windows and views the service sets up on connect exist
        // before a test reads them.
        idle()
        return controller
    }

    /**
     * Returns the views the shadow window manager holds for the service. Tests check whether the
     * overlay is attached by looking for its root in this collection.
     */
    private fun windows(service: ServiceControl) =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    /**
     * onListenerConnected is called directly, as the system would once it binds.
     */
    private fun listener(): ServiceNotification =
        Robolectric.buildService(ServiceNotification::class.java).create().also { services.add(it) }.get()
            .also { it.onListenerConnected() }

    /** Posts through the NotificationManager and hands the listener the record the system would. */
    private fun post(listener: ServiceNotification, id: Int, title: CharSequence, tag: String? = null): StatusBarNotification {
        val manager = app.getSystemService(NotificationManager::class.java)
        // The channel is created on every post. Creating it again with the same id raises no
        // error.
        manager.createNotificationChannel(NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT))
        // The request code and the chat:<id> URI differ per id, so each notification gets its own
        // PendingIntent. Tests later match a started activity's data against chat:<id>.
        val open = PendingIntent.getActivity(app, id, Intent(Intent.ACTION_VIEW, Uri.parse("chat:$id")), PendingIntent.FLAG_IMMUTABLE)
        manager.notify(
            tag, id,
            android.app.Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText("text $id").setContentIntent(open).build()
        )
        // The record is matched by both id and tag, since two posts can share an id and differ
        // only in tag.
        val sbn = manager.activeNotifications.first { it.id == id && it.tag == tag }
        // Adding the record to the shadow makes listener.activeNotifications include it, which the
        // clear and badge checks read back.
        Shadow.extract<ShadowNotificationListenerService>(listener).addActiveNotification(sbn)
        listener.onNotificationPosted(sbn)
        idle()
        return sbn
    }

    /** A finger through [view]'s window: down at [from] of the view (fractions of its size), moves to [to], up. */
    private fun drag(view: View, from: Pair<Float, Float>, to: Pair<Float, Float>) {
        // The looper is drained first so the view is laid out and its size and window location are
        // real.
        idle()
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        // at(f, t) moves from f toward the outer `to` by the fraction t, then scales by the view's
        // size. For example, from (0.5, 0.1) to (0.5, 10) on a view 100 px tall placed at y = 0, t
        // = 0.4 gives y = 100 × (0.1 + 9.9 × 0.4) = 406.
        fun at(f: Pair<Float, Float>, t: Float) =
            Pair(xy[0] + view.width * (f.first + (to.first - f.first) * t), xy[1] + view.height * (f.second + (to.second - f.second) * t))
        val time = SystemClock.uptimeMillis()
        // The gesture is down at the start, moves at 40% and 100% of the way, and up at the end.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)
            .forEach { (action, t) ->
                val (x, y) = at(from, t)
                // Every event shares one down time and carries an event time 10 ms later. They go
                // through the root view, so any parent on the way can intercept them.
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, action, x, y, 0))
            }
        idle()
    }

    @Test
    fun enablingTheNotificationCenterNeedsAccessThenShowsTheLeftHandleThatOpensThePanel() {
        val controller = panelService()
        val service = controller.get()
        // The handle is the overlay window that contains controlLeft, or null if none is attached.
        fun handle() = windows(service).firstOrNull { it.findViewById<View>(R.id.controlLeft) != null }
        // flip taps the enable switch. If that started a service, flip delivers the intent to the
        // already connected controller as a start command.
        fun flip(activity: NotificationsActivity) {
            tap(activity.findViewById(R.id.clEnableNotification))
            idle()
            shadowOf(app).nextStartedService?.let { controller.withIntent(it).startCommand(0, 1) }
        }

        var activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        // Without any grants, flipping leaves the setting off and attaches no handle.
        flip(activity)
        assertFalse(Setting.isEnableNotification)
        assertNull(handle())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        // The notification-listener and accessibility entries name this package's own services, so
        // both checks the screen makes can succeed.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/.service.ServiceNotification")
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/${ServiceControl::class.java.name}"
        )
        // A new activity is built so the screen reads the granted state from the start.
        activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        flip(activity)
        tap(activity.findViewById(R.id.clVibration))
        assertTrue(Setting.isEnableNotification)
        assertTrue(Setting.isEnableNotificationVibration)
        snap(activity.window.decorView, "notification_settings")
        // The size sheet: three labelled bars and a Done that closes it.
        tap(activity.findViewById(R.id.clResize))
        // The size sheet is found by its fragment tag. The !! fails the test if the resize tap did
        // not show it.
        val done = activity.supportFragmentManager.findFragmentByTag("sizeBottomSheet")!!.requireView().findViewById<View>(R.id.tvDone)
        snap(done, "notification_size_sheet")
        tap(done)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sizeBottomSheet"))
        val handle = handle()
        assertNotNull(handle)

        // The drag starts near the top of the handle and ends ten handle heights below it. It must
        // attach the panel's root.
        drag(handle!!, 0.5f to 0.1f, 0.5f to 10f)
        assertTrue(service.notificationControlView.root in windows(service))
    }

    @Test
    fun postedNotificationShowsUnderItsAppAndSwipingItClearsItInTheListener() {
        // The posting app, as the package manager names it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = app.packageName
            // "Chat" is the label that the group header shows for this package.
            applicationInfo = ApplicationInfo().apply { packageName = app.packageName; nonLocalizedLabel = "Chat" }
        })
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.GREEN))
        val listener = listener()
        // This notification is posted while no panel exists yet.
        val first = post(listener, 1, "Lunch?")
        // The panel connects later and gets what the listener holds replayed.
        val service = panelService().get()
        // The bold span covers the first seven characters. The test reads the title back only as
        // plain text.
        val second = post(listener, 2, SpannableString("Running late").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 7, 0) })
        service.showNotificationControlView()
        val panel = service.notificationControlView
        val list = panel.rcvNotification
        idle()
        assertEquals(1, list.childCount) // one app, collapsed, under its name
        assertEquals("Chat", list.getChildAt(0).findViewById<TextView>(R.id.tvAppName).text.toString())

        // Tapping the header expands the group. The header stays at row 0, and the rows follow
        // newest first.
        tap(list.getChildAt(0))
        assertEquals("Chat", list.getChildAt(0).findViewById<TextView>(R.id.tvAppName).text.toString())
        assertEquals(
            listOf("Running late", "Lunch?"),
            (1..2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        )

        // Row 1 is the newer notification, "Running late".
        val row = list.getChildAt(1)
        // The drag is horizontal, leftward from 80% to 30% of the row's width.
        drag(row, 0.8f to 0.5f, 0.3f to 0.5f)
        assertTrue(row.translationX < 0)
        snap(panel.root, "notification_panel") // this first draw places the "Clear" cards
        idle()
        snap(panel.root, "notification_panel")
        // The card's id is its slot number, no resource: the finger goes to its centre through the window.
        val clear = panel.flRcvNotification.findViewWithTag<View>(second.key)
        val xy = IntArray(2).also { clear.getLocationInWindow(it) }
        touch(panel.root, xy[0] + clear.width / 2f, xy[1] + clear.height / 2f)
        // Clearing cancels only the second notification, so the listener's active list keeps just
        // the first.
        assertEquals(listOf(first.key), listener.activeNotifications.map { it.key })

        // The system then reports the removal back to the listener.
        listener.onNotificationRemoved(second)
        idle()
        assertEquals(1, list.adapter!!.itemCount) // the header goes with the group's last but one row
        // Tapping the only remaining row fires its content intent, which carries chat:1.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(Uri.parse("chat:1"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun aNotificationFromYesterdayMorningShowsItsTimeWithTwoDigitMinutes() {
        // The row's time is measured against the real clock, so the post is the latest 9:05 a day or more ago.
        val dayAgo = LocalDateTime.now().minusDays(1)
        // For example, at 10:00 on day D, dayAgo is 10:00 on D−1, and 9:05 on D−1 is not after it,
        // so it is used. At 08:00, 9:05 on D−1 falls after dayAgo, so 9:05 on D−2 is used instead.
        val morning = dayAgo.toLocalDate().atTime(9, 5).let { if (it.isAfter(dayAgo)) it.minusDays(1) else it }
        val posted = morning.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Robolectric's system clock is set to the chosen morning so the notification's post time
        // is that morning.
        SystemClock.setCurrentTimeMillis(posted)
        val listener = listener()
        post(listener, 8, "Breakfast")
        // The clock moves 25 hours on before the panel is built and shows the row.
        SystemClock.setCurrentTimeMillis(posted + Duration.ofHours(25).toMillis())
        val service = panelService().get()
        service.showNotificationControlView()
        idle()
        val row = service.notificationControlView.rcvNotification.getChildAt(0)
        snap(service.notificationControlView.root, "notification_yesterday")
        // The expected text keeps the minute as "05".
        assertEquals("yesterday at 9:05", row.findViewById<TextView>(R.id.tvTime).text.toString())
    }

    /**
     * Titles are read from the adapter's items rather than from views, so rows that are not laid
     * out are included. The group header has an empty title.
     */
    private fun rowTitles(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { (list.adapter as NotificationAdapter).itemList[it].title }

    @Test
    fun removingOneNotificationOfACollapsedGroupKeepsTheGroupWithTheOther() {
        val listener = listener()
        val service = panelService().get()
        val first = post(listener, 4, "First")
        val second = post(listener, 5, "Second")
        // Removing one notification of the collapsed group leaves the other as its only item.
        listener.onNotificationRemoved(second)
        idle()
        assertEquals(listOf("First"), rowTitles(service.notificationControlView.rcvNotification))
        listener.onNotificationRemoved(first)
        idle()
        // Removing the last notification empties the list entirely.
        assertEquals(emptyList<String>(), rowTitles(service.notificationControlView.rcvNotification))
    }

    @Test
    fun notificationsWithTheSameIdAndOtherTagsBothShow() {
        val listener = listener()
        val service = panelService().get()
        val list = service.notificationControlView.rcvNotification
        // Both posts use id 6 and differ only in tag. post() matches records by both values.
        post(listener, 6, "Alice", "alice")
        post(listener, 6, "Bob", "bob")
        service.showNotificationControlView()
        idle()
        tap(list.getChildAt(0)) // expands the group
        // After expanding, the header with its empty title leads, and the newer "Bob" comes before
        // "Alice".
        assertEquals(listOf("", "Bob", "Alice"), rowTitles(list))
        // Posting again with tag "alice" replaces the Alice entry in place. The update does not
        // move it to the top.
        post(listener, 6, "Alice again", "alice") // an update stays in its place under the group's header
        assertEquals(listOf("", "Bob", "Alice again"), rowTitles(list))
    }

    @Test
    fun onTheLockedOverlayANotificationAndTheCameraOpenNothingUntilTheRightCode() {
        // A four-digit code, "1234", with the lock screen enabled.
        Setting.lockScreenPassChar = "1234"
        Setting.lockScreenPassIsEnable = true
        Setting.digitNumberCode = 4
        Setting.isEnableLockScreen = true
        val listener = listener()
        val service = panelService().get()
        post(listener, 7, "Secret")
        // The screen-on broadcast brings up the locked overlay.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        val panel = service.notificationControlView
        snap(panel.root, "lock_overlay")
        tap(panel.rcvNotification.getChildAt(0))
        tap(panel.imvCamera)
        // While the overlay is locked, neither the notification tap nor the camera tap starts an
        // activity, and the overlay stays attached.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(panel.root in windows(service))

        // Three digits do not unlock the overlay. The fourth completes the code and detaches the
        // overlay.
        listOf(panel.cvBtn1, panel.cvBtn2, panel.cvBtn3).forEach { tap(it) }
        snap(panel.root, "lock_overlay_typed")
        tap(panel.cvBtn4)
        idle()
        assertFalse(panel.root in windows(service))
        // The overlay is shown again after unlocking, and the camera now starts the still-image
        // camera intent.
        service.showNotificationControlView()
        idle()
        tap(panel.imvCamera)
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(app).nextStartedActivity.action)
        // The overlay is shown once more, since the camera tap left it, and a notification tap now
        // opens chat:7.
        service.showNotificationControlView()
        idle()
        tap(panel.rcvNotification.getChildAt(0))
        assertEquals(Uri.parse("chat:7"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun activeNotificationsReachTheBadgesAndDotsOffEmptiesThemWithoutStoppingTheListener() {
        val listener = listener()
        val sbn = post(listener, 3, "Badge")
        // The badges come from the singleton NotificationRepository. Its first value must hold the
        // posted key.
        val badges = NotificationRepository.getNotificationRepository().notifications
        assertEquals(listOf(sbn.key), badges.blockingFirst().map { it.key })

        // Badging is turned off in secure settings, and observers of the badging URI are told of
        // the change.
        Settings.Secure.putInt(app.contentResolver, "notification_badging", 0)
        app.contentResolver.notifyChange(LauncherApplication.NOTIFICATION_BADGING_URI, null)
        idle()
        assertTrue(badges.blockingFirst().isEmpty())
        // The badge list empties, but the listener is never asked to unbind.
        assertEquals(0, Shadow.extract<ShadowNotificationListenerService>(listener).unbindRequestCount)
    }
}
