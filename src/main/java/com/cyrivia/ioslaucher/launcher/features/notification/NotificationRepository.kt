/*
 * Holds the latest list of active notifications in one shared instance: each update replaces the
 * whole list, and every subscriber gets the current list at once and each replacement after it.
 */
package com.cyrivia.ioslaucher.launcher.features.notification

import android.service.notification.StatusBarNotification
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The active notifications, published by the notification listener service and read by the home
 * screen for the badges on its icons.
 */
class NotificationRepository private constructor() {

    /**
     * Starts empty, so a subscriber that arrives before the first update gets an empty list.
     */
    private val relay = BehaviorSubject.createDefault<List<StatusBarNotification>>(emptyList())

    /** The latest list at once, then each new one. */
    val notifications: Observable<List<StatusBarNotification>> get() = relay

    fun updateNotification(list: List<StatusBarNotification>) = relay.onNext(list)

    companion object {
        private val repository = NotificationRepository()

        @JvmStatic
        fun getNotificationRepository() = repository
    }
}
