/*
 * Passes each list from AppProvider on to subscribers.
 */
package com.cyrivia.ioslaucher.launcher.core

import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The latest list of installed apps; a new subscriber gets it at once.
 */
class AppsRepository {
    /**
     * A subscriber that arrives before the first load gets nothing until updateApps is called.
     */
    private val relay = BehaviorSubject.create<List<LauncherItem>>()

    val appsRelay: Observable<List<LauncherItem>> get() = relay

    fun updateApps(items: List<LauncherItem>) = relay.onNext(items)
}
