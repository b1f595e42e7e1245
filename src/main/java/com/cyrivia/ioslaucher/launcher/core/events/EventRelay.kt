/*
 * Carries events of any type from whoever pushes them to every current subscriber, through one
 * shared instance; nothing is replayed, so a subscriber sees only later pushes.
 */
package com.cyrivia.ioslaucher.launcher.core.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Process-wide bus: settings screens push change events, the home screen subscribes to redraw.
 */
class EventRelay private constructor() {

    /**
     * Serialized so that pushes from several threads reach subscribers one at a time.
     */
    private val relay: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun push(event: Any) = relay.onNext(event)

    /** The events pushed after subscribing, e.g. `events().ofType(AppChangeEvent::class.java)`. */
    fun events(): Observable<Any> = relay

    companion object {
        private val instance = EventRelay()

        @JvmStatic
        fun getInstance() = instance
    }
}
