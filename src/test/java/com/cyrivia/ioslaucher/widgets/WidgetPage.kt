/*
 * Shared helpers for the widget tests. They open home activities with the widgets page showing,
 * find a shown widget by its saved type, and close every home they opened. They also feed the main
 * looper, paced touches and draws until the UI reaches a wanted state. home records each
 * controller, and closeHomes must run after every test to end them all and empty the list.
 */
package com.cyrivia.ioslaucher.widgets

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import com.cyrivia.ioslaucher.drawn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Every controller built by home, kept until closeHomes pauses, stops and destroys it.
 */
private val homes = mutableListOf<ActivityController<LauncherNewActivity>>()

/** The home activity with its widgets page open, as a swipe right on the first page opens it. */
fun home(): LauncherNewActivity = Robolectric.buildActivity(LauncherNewActivity::class.java).also { homes += it }.setup().get()
    .also { it.showLibrarySearchContainer(it._binding.swipeWidgetContainer) }

/** Ends the test's homes: their view models stop loading and saving the widgets' one DataStore, which the next test uses. */
fun closeHomes() = homes.onEach { it.pause().stop().destroy() }.clear()

val LauncherNewActivity.widgetGrid get() = _binding.layoutWidget.glWidget

/** The shown widget of the given type (as saved: calendar, analog, photos, battery, weather). */
fun LauncherNewActivity.widget(type: String): View = widgetGrid.children.first { child ->
    vModel!!.getInitiatedWidgetLayout.value!!.any { it.first == child.tag && it.third == type }
}

/** Runs the main looper until [done] holds (DataStore, network and dialogs answer off the main thread). */
fun waitFor(what: String, done: () -> Boolean) {
    // Thirty seconds of wall-clock time, since Robolectric's own clock moves only when the looper
    // is idled.
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // An exception from done, such as a view that is still missing, counts as not done.
        if (runCatching(done).getOrDefault(false)) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // The sleep lets background threads post their results before the next idle.
        Thread.sleep(20)
    }
}

/**
 * A finger at [view]'s centre, moved by ([dx], [dy]) in steps through its window, then lifted; [hold] ms before moving.
 * The events are timed at the finger's pace, 16 ms a step: Robolectric moves its clock on by a frame each time any
 * window asks for one, so the clock's time would slow the swipe at random, below a pager's fling speed.
 */
fun drag(view: View, dx: Float, dy: Float, hold: Long = 0) {
    val xy = IntArray(2).also { view.getLocationInWindow(it) }
    // The position in the window plus half the size gives the centre in the root view's
    // coordinates, which is where the events are dispatched.
    val x = xy[0] + view.width / 2f
    val y = xy[1] + view.height / 2f
    val down = SystemClock.uptimeMillis()
    var time = down
    fun send(action: Int, f: Float) {
        val event = MotionEvent.obtain(down, time, action, x + dx * f, y + dy * f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        time += 16
    }
    send(MotionEvent.ACTION_DOWN, 0f)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
    time += hold
    // Ten moves of a tenth each, 16 ms apart: a dx of -450 reaches -45, -90 and so on up to -450
    // within 160 ms.
    for (i in 1..10) send(MotionEvent.ACTION_MOVE, i / 10f)
    send(MotionEvent.ACTION_UP, 1f)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Draws [view]'s window once after a second, as the screen does: a pager's slide advances only when drawn. */
fun settle(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    drawn(view.rootView)
    shadowOf(Looper.getMainLooper()).idle()
}
