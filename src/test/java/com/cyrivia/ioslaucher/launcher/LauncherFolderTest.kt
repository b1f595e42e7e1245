/*
 * Takes folders from start to finish on the home activity. An edit-mode drag of one app onto
 * another's icon makes a folder, which is then opened, launched from, renamed and closed. The test
 * then checks the folder in the database, after a restart, and through search. Two smaller tests
 * check that the window's wallpaper flag and navigation bar follow the settings, and that the
 * stored theme mode applies when the application starts. Each test starts from resetLauncherState.
 * The private helpers build system-like drag events and collect frames from a view tree.
 */
package com.cyrivia.ioslaucher.launcher

import android.content.ComponentName
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets.Type.navigationBars
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissFrameLayout
import com.cyrivia.ioslaucher.launcher.core.database.LauncherDB
import com.cyrivia.ioslaucher.launcher.core.database.model.FolderItem
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.DragEventBuilder
import java.time.Duration

/** Folders on the home screen (made by a drop in edit mode, opened, renamed, kept) and the home's display settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherFolderTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = resetLauncherState()

    @Test
    fun appDroppedOnAppMakesAFolderThatIsKept() {
        // Alpha to Delta fill the dock, so Echo, Foxtrot and Golf are the page's only frames.
        val pkgs = install("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot", "Golf")
        val home = home()
        longPress(home.frameOf("Echo"))
        // The long press opens the app menu, which holds the edit-home-screen button.
        tap(home._binding.sectionApp.btnEditHomeScreen)
        val foxtrot = home.frameOf("Foxtrot")
        // The app starts the drag (Robolectric has no surface to draw its shadow on); the system hands it on.
        longPress(foxtrot)
        // The drop lands on Echo's icon image rather than anywhere in its frame.
        dragTo(foxtrot, home.frameOf("Echo").findViewById(R.id.icon_image_view))
        settle()
        settle()
        // The folder takes Echo's cell, the first on the page, and Golf moves up behind it.
        val folder = home.pageFrames().first().launcherItem as FolderItem
        assertEquals(listOf("Echo", "Foxtrot"), folder.items.map { it.title })
        assertEquals(listOf("Golf"), home.pageFrames().drop(1).map { it.launcherItem!!.title })

        // Advances the clock 26 s so edit mode ends by itself before the folder is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertFalse(home.isWobbling)
        tap(home.pageFrames().first())
        val window = home._binding.folderWindowContainer
        assertEquals(View.VISIBLE, window.visibility)
        snap(window, "folder_open")
        val apps = frames(home._binding.folderApps)
        assertEquals(listOf("Echo", "Foxtrot"), apps.map { it.launcherItem!!.title })
        // Two apps take two of the window's three columns.
        assertEquals((apps[0].parent as View).width / 3f, apps[1].width.toFloat(), 1f)
        tap(apps[1])
        // pkgs[5] is Foxtrot's package, because install returns packages in label order.
        assertEquals(ComponentName(pkgs[5], "${pkgs[5]}.MainActivity"), shadowOf(home).nextStartedActivity.component)

        // The title is a field inside the window; a tap on the backdrop closes the folder.
        tap(home._binding.folderTitle)
        assertEquals(View.VISIBLE, window.visibility)
        home._binding.folderTitle.setText("Work")
        // The touch lands at the window's horizontal centre, 10 px above its bottom edge.
        touch(window.rootView, window.width / 2f, window.height - 10f)
        assertEquals(View.GONE, window.visibility)
        // Two settles let the rename reach the database before it is read.
        settle()
        settle()
        assertEquals("Work", LauncherDB.getDatabase(app).launcherDao().getAll().first { it.itemType == 2 }.title)

        // A new activity builds its items from the database, so this checks what was persisted.
        val restarted = home()
        val kept = restarted.frameOf("Work").launcherItem as FolderItem
        assertEquals(listOf("Echo", "Foxtrot"), kept.items.map { it.title })
        // Echo now lives only inside the folder, not as a frame of its own.
        assertFalse("Echo" in restarted.titles())
        // test subscribes a TestObserver. Idling the looper then lets the result be delivered.
        val search = restarted.searchForQuery("foxt").test()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Foxtrot"), search.values().single().launcherItems.map { it.title })
    }

    @Test
    fun homeFollowsNavigationBarAndWallpaperSettings() {
        install("Alpha")
        var home = home()
        // The local function reads the current value of home, so after the reassignment it checks
        // the new activity.
        fun navigationBarAsked() = home.window.insetsController!!.requestedVisibleTypes and navigationBars() != 0
        assertTrue(home.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER != 0)
        // The window shows the system wallpaper, so the layout's own wallpaper view stays hidden.
        assertEquals(View.GONE, home._binding.bgWallpaperLauncher.visibility)
        assertTrue(navigationBarAsked())

        Setting.isShowNavigationBar = false
        // The setting is read when the activity is created, so a new home is started.
        home = home()
        assertFalse(navigationBarAsked())
    }

    @Test
    fun themeChosenOnTheLayoutScreenHoldsFromTheStart() {
        Setting.themeMode = AppCompatDelegate.MODE_NIGHT_YES
        // Running onCreate again applies the stored theme mode, as a fresh process start would.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Night mode is process-wide: the tests after this one start in day mode.
        Setting.themeMode = AppCompatDelegate.MODE_NIGHT_NO
        app.onCreate()
    }

    /** The drag as the system hands it to the window: started, dropped on [target]'s centre, ended. */
    private fun dragTo(dragged: View, target: View) {
        val xy = IntArray(2).also { target.getLocationInWindow(it) }
        // Every event carries the dragged view as its local state. Only DRAG_ENDED reports a
        // successful result.
        fun event(action: Int, x: Float = 0f, y: Float = 0f) = DragEventBuilder.newBuilder().setAction(action)
            .setX(x).setY(y).setLocalState(dragged).setResult(action == DragEvent.ACTION_DRAG_ENDED).build()
        val root = dragged.rootView
        // STARTED goes first: a view that has not answered it gets none of the drag's later
        // events.
        root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED))
        // The drop's x and y are window coordinates of the target's centre, dispatched from the
        // root.
        root.dispatchDragEvent(event(DragEvent.ACTION_DROP, xy[0] + target.width / 2f, xy[1] + target.height / 2f))
        root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the tree depth first in child order. It does not look inside a BlissFrameLayout, so
     * only the outermost frames are returned.
     */
    private fun frames(view: View): List<BlissFrameLayout> = when (view) {
        is BlissFrameLayout -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { frames(view.getChildAt(it)) }
        else -> emptyList()
    }
}
