/*
 * Keeps a local list of posted notifications, one entry per key and ordered by post time, and
 * shares it in two ways. Single inserts and deletes go out as local broadcasts, while the
 * NotificationRepository gets the system's active notifications, or an empty list when badge dots
 * are turned off in settings. onCreate must run first: it sets the context used for broadcasting,
 * registers the receiver and the badging observer, and reads the setting. onListenerConnected then
 * loads existing notifications without broadcasting and marks the listener connected. The receiver
 * cancels a notification by key or replays the whole list on request.
 */
package com.cyrivia.ioslaucher.service

import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.launcher.core.utils.ListUtil
import com.cyrivia.ioslaucher.launcher.features.notification.NotificationRepository
import com.cyrivia.ioslaucher.model.Notification

class ServiceNotification : NotificationListenerService() {
    /**
     * Application context set in onCreate; while it is null, sendBroadcastNotification sends
     * nothing.
     */
    private var context: Context? = null
    /**
     * True from a successful initial load until onListenerDisconnected; only then do
     * badging-setting changes republish.
     */
    private var sIsConnected = false
    /**
     * When true, updateNotifications publishes an empty list instead of the active notifications.
     */
    private var mAreDotsDisabled = false
    /**
     * Local cache that feeds ACTION_START_NOTIFICATION replays; addNotificationIfNotExists keeps
     * at most one entry per key.
     */
    private val mListNotification = ArrayList<Notification>()
    private val mNotificationSettingsObserver: ContentObserver
    var mNotificationRepository: NotificationRepository? = null

    init {
        // The observer runs on the main looper, so onNotificationSettingsChanged runs on the main
        // thread.
        val handler = Handler(Looper.getMainLooper())
        mNotificationSettingsObserver =
            object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    onNotificationSettingsChanged()
                }
            }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        // isFirstSetup is false, so a new or changed post is broadcast as ACTION_INSERT.
        getNotificationData(sbn, false)
        Log.d("42141424124", "onNotificationPosted: ")

        updateNotifications()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        Log.d("42141424124", "onNotificationRemoved: ")
        // A null or empty-package removal returns before the list or the repository is touched.
        if (sbn == null || sbn.packageName == "") return
        val notifiRemove: Notification = getNotifi(sbn)

        Log.d("4128490421", "remove: $notifiRemove")

        Log.d("8412482149012421", "onNotificationRemoved: ${notifiRemove.title}")

        // Matches on key alone, since the rebuilt entry's title or content may differ from the
        // stored one.
        mListNotification.removeIf { notification -> notification.key == notifiRemove.key }
        sendBroadcastNotification(notifiRemove, "ACTION_DELETE")

        updateNotifications()
    }

    private fun getNotificationData(
        sbn: StatusBarNotification?,
        isFirstSetup: Boolean = true,
    ) {
        if (sbn!!.packageName == "") return

        val notifiInsert: Notification = getNotifi(sbn)

        Log.d("4128490421", "insert: $notifiInsert")

        addNotificationIfNotExists(notifiInsert, isFirstSetup)
    }

    private fun addNotificationIfNotExists(
        newNotification: Notification,
        isFirstSetup: Boolean,
    ) {
        // An entry counts as a duplicate only when key, package, title, pending intent and content
        // all match. An update with new content replaces the stored entry with the same key.
        val existingNotification =
            mListNotification.firstOrNull {
                it.key == newNotification.key &&
                    it.packageName == newNotification.packageName &&
                    it.title == newNotification.title &&
                    it.pendingIntent == newNotification.pendingIntent &&
                    it.content == newNotification.content
            }

        Log.d("47278449", "addNotificationIfNotExists: $existingNotification")

        // Example: a stored key A with content "x" and a post for A with content "y" do not match,
        // so the old A is dropped and the new one appended.
        if (existingNotification == null) {
            mListNotification.removeIf { it.key == newNotification.key }
            mListNotification.add(newNotification)

            // Ascending by post time, so the oldest entry comes first.
            if (mListNotification.size > 1) {
                mListNotification.sortBy { notification -> notification.time }
            }

            // Entries loaded by onListenerConnected are not broadcast one by one.
            if (!isFirstSetup) {
                sendBroadcastNotification(newNotification, "ACTION_INSERT")
            }
        }
    }

    private fun sendBroadcastNotification(
        notification: Notification,
        action: String,
    ) {
        // Listeners tell inserts from deletes through the ACTION_SEND_NOTIFICATION extra.
        Intent("ServiceNotificationMsg").apply {
            putExtra("KEY_NOTI_DATA", notification)
            putExtra("ACTION_SEND_NOTIFICATION", action)
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(this) }
        }
    }

    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Any other ACTION value is ignored.
                when (intent.getStringExtra("ACTION")) {
                    "ACTION_CLEAR_NOTIFICATION" -> {
                        try {
                            intent.getStringExtra("NOTIFICATION_KEY")?.let {
                                // This only asks the system to cancel; the list changes later,
                                // when onNotificationRemoved is called.
                                cancelNotification(it)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    "ACTION_START_NOTIFICATION" -> {
                        // Replays every cached entry as an insert, so a receiver that starts late
                        // still gets the full list.
                        mListNotification.forEach {
                            sendBroadcastNotification(it, "ACTION_INSERT")
                        }
                    }
                }
            }
        }

    override fun onListenerConnected() {
        super.onListenerConnected()
        try {
            // Uses the default isFirstSetup of true, so this load sends no broadcasts; a
            // SecurityException here stops the service.
            activeNotifications.forEach {
                getNotificationData(it)
            }
            // Set after loading, so onNotificationSettingsChanged publishes only for a connected
            // listener.
            sIsConnected = true
            updateNotifications()
        } catch (e: SecurityException) {
            e.printStackTrace()
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        // The filter admits only the AccessibilityServiceConnected action; the receiver then
        // branches on the ACTION extra.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("AccessibilityServiceConnected"),
        )
        mNotificationRepository = NotificationRepository.getNotificationRepository()
        // Any change to the badging setting triggers onNotificationSettingsChanged.
        contentResolver.registerContentObserver(
            LauncherApplication.NOTIFICATION_BADGING_URI,
            false,
            mNotificationSettingsObserver,
        )
        // Reads the initial setting; sIsConnected is still false here, so nothing is published
        // yet.
        onNotificationSettingsChanged()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int = START_STICKY

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, which is caught here.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        contentResolver.unregisterContentObserver(mNotificationSettingsObserver)

        // Clears the repository so no badges remain after the service ends.
        mNotificationRepository!!.updateNotification(emptyList())
    }

    private fun getNotifi(sbn: StatusBarNotification): Notification {
        val notification = sbn.notification

        val packageName = sbn.packageName
        val id = sbn.id
        val tag = sbn.tag
        val key = sbn.key

        Log.d("4127424132", "packageName: $packageName\nid: $id\ntag: $tag\nkey: $key")

        val extras = notification.extras
        // Title and content are null when the extras lack them.
        val notificationTitle = extras.getCharSequence(EXTRA_TITLE)?.toString()
        val content = (extras.getCharSequence(EXTRA_TEXT))?.toString()
        val time = sbn.postTime
        var icon: Drawable? = null
        var appName = ""
        var smallIcon: Drawable? = null

        // If either lookup throws, icon becomes null and appName keeps any value set before the
        // failure, usually the empty string.
        kotlin
            .runCatching {
                icon = packageManager.getApplicationIcon(packageName)
                appName =
                    packageManager
                        .getApplicationLabel(packageManager.getApplicationInfo(packageName, 0))
                        .toString()
            }
            .onFailure { icon = null }

        kotlin
            .runCatching {
                // A failed load leaves smallIcon null.
                smallIcon = sbn.notification.smallIcon.loadDrawable(this)
            }

        val isClearable = sbn.isClearable

        return Notification(
            packageName,
            appName,
            id,
            tag,
            key,
            isClearable,
            notificationTitle,
            content,
            icon,
            smallIcon,
            time,
            notification.contentIntent,
        )
    }

    private fun onNotificationSettingsChanged() {
        // A missing setting defaults to 1, which means dots are on; any other value, such as 0,
        // turns them off.
        mAreDotsDisabled =
            Settings.Secure.getInt(
                contentResolver,
                LauncherApplication.NOTIFICATION_BADGING_URI.lastPathSegment,
                1,
            ) != 1

        // Dots gate only the badges: the listener stays bound for the notification center.
        if (sIsConnected) updateNotifications()
    }

    override fun onListenerDisconnected() {
        // Stops badging changes from republishing until the next successful connect.
        sIsConnected = false
    }

    private fun updateNotifications() {
        // If the badges are disabled, publish an empty list.
        if (mAreDotsDisabled) {
            mNotificationRepository?.updateNotification(emptyList())
            return
        }

        try {
            // Publishes the system's current active notifications, not mListNotification; a
            // SecurityException stops the service, and other runtime errors leave the repository
            // unchanged.
            mNotificationRepository?.updateNotification(ListUtil.asSafeList(*activeNotifications))
        } catch (e: SecurityException) {
            stopSelf()
        } catch (e: RuntimeException) {
        }
    }
}
