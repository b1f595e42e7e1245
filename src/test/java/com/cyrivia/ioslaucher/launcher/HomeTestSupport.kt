/*
 * Drives the home activity from tests. resetLauncherState empties the process-wide stores, install
 * adds launchable apps, and home reloads the app provider before starting the activity. settle
 * waits for the provider's background work and the main-thread work it posts. The frame lookups
 * list the dock first and then the pages in child order, so titles can be compared by position.
 */
package com.cyrivia.ioslaucher.launcher

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.cyrivia.ioslaucher.installApp
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissFrameLayout
import com.cyrivia.ioslaucher.launcher.core.database.LauncherDB
import com.cyrivia.ioslaucher.launcher.features.notification.NotificationRepository
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Shared by the home screen tests: installed apps, waiting for the app provider, the home activity.

private val app get() = RuntimeEnvironment.getApplication()

/** The database, settings and notifications are process-wide: each test starts them empty. */
fun resetLauncherState() {
    LauncherDB.getDatabase(app).clearAllTables()
    // commit rather than apply, so the preferences are empty before the test goes on.
    Setting.sharedPreferences.edit().clear().commit()
    NotificationRepository.getNotificationRepository().updateNotification(emptyList())
}

/** Installs one launchable app per label (package com.example.<label>, category as given). */
fun install(vararg labels: String, category: Int = ApplicationInfo.CATEGORY_UNDEFINED): List<String> =
    labels.map { installApp(it, category) }

/** Waits for the app provider's load (on its single thread) and the home's redraw. */
fun settle() {
    // Schedulers.single runs its tasks in order on one thread, so this empty task completes only
    // after everything queued before it. The main looper then runs whatever those tasks posted.
    // Tests call settle twice where one step queues another.
    Completable.complete().subscribeOn(Schedulers.single()).blockingAwait()
    shadowOf(Looper.getMainLooper()).idle()
}

fun home(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)): LauncherNewActivity {
    // The reload comes first, so the new activity finds the apps installed so far.
    LauncherApplication.getApplication(app).appProvider.reload()
    settle()
    // setClass aims any given intent at the activity, including one that only carries extras.
    // setup runs the activity through create, start and resume.
    return Robolectric.buildActivity(LauncherNewActivity::class.java, intent.setClass(app, LauncherNewActivity::class.java))
        .setup().get().also { settle() }
}

fun LauncherNewActivity.pageFrames() =
    pages!!.flatMap { page -> (0 until page.childCount).mapNotNull { page.getChildAt(it) as? BlissFrameLayout } }

fun LauncherNewActivity.dockFrames() =
    (0 until _binding.dock.childCount).map { _binding.dock.getChildAt(it) as BlissFrameLayout }

fun LauncherNewActivity.titles() = (dockFrames() + pageFrames()).map { it.launcherItem!!.title }

/**
 * first throws NoSuchElementException when no frame carries the title.
 */
fun LauncherNewActivity.frameOf(title: String) = (dockFrames() + pageFrames()).first { it.launcherItem!!.title == title }

/** A finger held on [view]'s centre past the long-press timeout, through its window. */
fun longPress(view: View) {
    val xy = IntArray(2).also { view.getLocationInWindow(it) }
    val (x, y) = xy[0] + view.width / 2f to xy[1] + view.height / 2f
    val t = SystemClock.uptimeMillis()
    // The down event takes the current time as both its down and event time, so the long-press
    // timer starts from it.
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    // Moves the clock past the long-press timeout, plus 100 ms to spare, so the long-press
    // callback fires while the finger is still down.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    // Lets the work posted after the release, such as the menu appearing, run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
