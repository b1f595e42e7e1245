/*
 * Runs as a JUnit test under Robolectric with native graphics. The one test method seeds the fake
 * device, resolves the start component, and then either runs a service or launches activities. It
 * launches through launch, which drains background-thread and main-looper work, and renders the
 * last activity with shot. installApp is a top-level helper that seeds launchable packages in the
 * shadow package manager.
 */
package com.cyrivia.ioslaucher

import android.app.Activity
import android.app.Service
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.WindowManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app in Robolectric as a device would. It launches the
 * manifest's LAUNCHER activity, or the component named by -Dstart (a class name, relative to the
 * package when it starts with '.', or HOME for the home activity), on a device where a few other
 * apps are installed (-Dstart.apps names them) and a wallpaper is set, lets the main looper run, follows
 * every activity that the one in front starts, prints the activity in front and writes a PNG of its
 * window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Blank entries are dropped and names are trimmed, so "Mail, ,Maps" installs two apps.
        System.getProperty("start.apps", "Mail,Maps,Music,Notes,Photos,Weather,Camera,Clock")
            .split(',').filter { it.isNotBlank() }.forEach { installApp(it.trim()) }
        // The device's own wallpaper: a plain dark blue.
        WallpaperManager.getInstance(app).setBitmap(Bitmap.createBitmap(36, 76, Bitmap.Config.ARGB_8888).apply {
            eraseColor(0xFF1F3A5F.toInt())
        })
        // An unset property becomes the empty string, which selects the LAUNCHER activity.
        val start = System.getProperty("start").orEmpty().trim()
        val intent = when {
            start.isEmpty() -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            start == "HOME" -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            else -> Intent().setClassName(app, if (start.startsWith(".")) app.packageName + start else start)
        }.setPackage(app.packageName)
        // The package manager is tried first. When it resolves nothing, the class named in the
        // intent is used; with neither, the !! below throws.
        val component = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: intent.component?.className
        val cls = Class.forName(component!!)
        // A service component is created, given one start command and run for five seconds of
        // main-looper time. The test then ends without a screenshot.
        if (Service::class.java.isAssignableFrom(cls)) {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(cls as Class<Service>, intent).create().startCommand(0, 1).get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            println("START service running: ${service.javaClass.name}")
            return
        }
        // setClassName pins the resolved component on the intent, so launch can read the class
        // name from it.
        var front = launch(intent.setClassName(app, component))
        // Follows at most ten hops. return@repeat only ends the current pass, so once nothing new
        // starts, the remaining passes do nothing.
        repeat(10) {
            val next = shadowOf(front.get()).nextStartedActivity ?: return@repeat
            val target = next.component?.className ?: return@repeat
            // Activities of other packages, such as the installed apps, are not launched.
            if (!target.startsWith(app.packageName)) return@repeat
            println("START ${front.get().javaClass.simpleName} -> ${target.substringAfterLast('.')}")
            front = launch(next)
        }
        val activity = front.get()
        println("START activity in front: ${activity.javaClass.name}")
        shot(activity)
        // The only assertion; the result is really the printed lines and the PNG file.
        assertNotNull(activity.window.decorView)
    }

    private fun launch(intent: Intent): ActivityController<Activity> {
        // The intent must name a component, or the !! throws.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, post-create, resume and visible.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Three rounds let work that was queued by the previous round's work finish as well.
        repeat(3) {
            // the app list loads on a background thread, then the main looper shows it
            Completable.complete().subscribeOn(Schedulers.single()).blockingAwait()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }
        return controller
    }

    private fun shot(activity: Activity) {
        val view = activity.window.decorView
        // A zero-size window still gets a 1x1 bitmap, because createBitmap rejects zero sizes.
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The system draws its wallpaper under a window that shows it (the home screen's theme).
        if (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER != 0) {
            // The wallpaper is stretched to the full bitmap before the window is drawn over it.
            WallpaperManager.getInstance(activity).drawable?.apply { setBounds(0, 0, bitmap.width, bitmap.height) }?.draw(canvas)
        }
        view.draw(canvas)
        val file = File("target/start.png")
        // Creates the target directory, relative to the working directory, if it is missing.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START screenshot ${view.width}x${view.height}: ${file.absolutePath}")
    }
}

/** Installs a launchable app labelled [label] (package com.example.<label>) in the shadow package manager. */
fun installApp(label: String, category: Int = ApplicationInfo.CATEGORY_UNDEFINED): String {
    // The label is lowercased into the package name, so "Maps" becomes com.example.maps, and a
    // duplicate label reuses the same package name.
    val pkg = "com.example." + label.lowercase()
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    pm.installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            this.category = category
        }
    })
    val component = ComponentName(pkg, "$pkg.MainActivity")
    // addActivityIfNotPresent keeps a repeated label from adding the activity twice, and the
    // LAUNCHER filter makes the app show up in launcher queries.
    pm.addActivityIfNotPresent(component)
    pm.addIntentFilterForActivity(
        component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
    )
    return pkg
}
