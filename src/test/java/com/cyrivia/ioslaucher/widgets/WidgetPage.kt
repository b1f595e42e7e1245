package com.cyrivia.ioslaucher.widgets

import android.os.Looper
import android.view.View
import androidx.core.view.children
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home activity with its widgets page open, as a swipe right on the first page opens it. */
fun home(): LauncherNewActivity = Robolectric.buildActivity(LauncherNewActivity::class.java).setup().get()
    .also { it.showLibrarySearchContainer(it._binding.swipeWidgetContainer) }

val LauncherNewActivity.widgetGrid get() = _binding.layoutWidget.glWidget

/** The shown widget of the given type (as saved: calendar, analog, photos, battery, weather). */
fun LauncherNewActivity.widget(type: String): View = widgetGrid.children.first { child ->
    vModel!!.getInitiatedWidgetLayout.value!!.any { it.first == child.tag && it.third == type }
}

/** Runs the main looper until [done] holds (DataStore, network and dialogs answer off the main thread). */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(done).getOrDefault(false)) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
