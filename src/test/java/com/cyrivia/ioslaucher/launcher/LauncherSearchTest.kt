/*
 * Drives the home activity's swipe panels. A left fling opens the App Library, where the category
 * tiles, the A-Z list and its letter bar are checked. A downward fling opens the search panel,
 * where the matching order, launching and recently used apps are checked. Searches are debounced
 * on background threads, so waitFor alternates real sleeps with main-looper time until a condition
 * holds. itemAt lets layout finish before it reads a view holder.
 */
package com.cyrivia.ioslaucher.launcher

import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissFrameLayout
import com.cyrivia.ioslaucher.model.LibraryType
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.touch
import com.cyrivia.ioslaucher.widgets.drag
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
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.Duration

/** App Library, its A-Z search, and the home search panel, reached by swipes on the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherSearchTest {

    @Before
    fun reset() = resetLauncherState()

    /**
     * Sends a 20 ms gesture from (160, 200) through the activity. For dx = -200, the move is at x
     * = 60 and the release at x = -40.
     */
    private fun LauncherNewActivity.fling(dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160f, 200f, 0),
            MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 160f + dx / 2, 200f + dy / 2, 0),
            MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 160f + dx, 200f + dy, 0)
        ).forEach { dispatchTouchEvent(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets debounced searches (on background threads) finish until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 100 rounds, about 2 s of real sleep, without failing, so callers assert
        // afterwards.
        repeat(100) {
            if (done()) return
            // The real sleep lets the background search thread run. Then 50 ms of looper time
            // delivers debounced results on the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The row or cell at [position], as laid out in the window. */
    private fun RecyclerView.itemAt(position: Int): View {
        // Waits 300 ms of looper time so the list is laid out. !! throws when the position has no
        // view holder, such as one scrolled off screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun appLibraryGroupsAppsAndLaunchesFromACategory() {
        install("Alpha", "Bravo")
        // Destructuring takes the first and only package, the game's.
        val (game) = install("Chess", category = ApplicationInfo.CATEGORY_GAME)
        val home = home()
        home.fling(-200f, 0f)
        assertEquals(View.VISIBLE, home._binding.swipeSearchLibraryContainer.visibility)

        val tiles = home._binding.layoutSearchLibrary.rvLibrary
        val names = (0 until tiles.adapter!!.itemCount).map {
            tiles.itemAt(it).findViewById<android.widget.TextView>(R.id.tv_category).text.toString()
        }
        // The expected names come from the app provider's library list, so no category text is
        // hard-coded here.
        val library = LauncherApplication.getApplication(home).appProvider.listLibrary.associate { it.libraryType to it.libraryName }
        assertEquals(
            listOf(home.getString(R.string.txt_recently_added), library[LibraryType.GAME], library[LibraryType.UNDEFINED]),
            names
        )
        // The first (empty) query fills the A-Z list, which waits for the search field.
        waitFor { home._binding.layoutSearchLibrary.rvAllApp.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, home._binding.layoutSearchLibrary.llAllApp.visibility)
        snap(tiles, "library")
        // Tile 1 is the game category, whose window holds the one game.
        tap(tiles.itemAt(1))
        assertEquals(View.VISIBLE, home._binding.libraryWindowContainer.visibility)
        assertEquals(1, home._binding.libraryApps.adapter!!.itemCount)
        snap(tiles, "library-category")
        tap(home._binding.libraryApps.itemAt(0))
        assertEquals(ComponentName(game, "$game.MainActivity"), shadowOf(home).nextStartedActivity.component)
    }

    @Test
    fun librarySearchListsMatchesUnderLetterHeaders() {
        install("Abacus", "Acorn", "Aero", "Agate", "Alpha", "Amber", "Anvil", "Apex", "Arch", "Aspen", "Atlas", "Avid")
        install("Bravo", "Brick")
        val home = home()
        home.fling(-200f, 0f)
        val library = home._binding.layoutSearchLibrary
        library.edSearchLibrary.requestFocus()
        library.edSearchLibrary.setText("br")
        // "br" matches Bravo and Brick, which are listed under a single "B" header, three rows in
        // all.
        waitFor { library.rvAllApp.adapter!!.itemCount == 3 }
        assertEquals(3, library.rvAllApp.adapter!!.itemCount) // header "B", Bravo, Brick
        assertEquals("B", library.rvAllApp.itemAt(0).findViewById<android.widget.TextView>(R.id.tvAllAppHeader).text.toString())
        assertEquals(View.VISIBLE, library.llAllApp.visibility)

        snap(library.root, "library-search")
        // The letter bar's centre in window coordinates, saved now because the bar hides when a
        // search finds nothing.
        val bar = IntArray(2).also { library.fsbAllApp.getLocationInWindow(it) }
            .let { it[0] + library.fsbAllApp.width / 2f to it[1] + library.fsbAllApp.height / 2f }

        library.edSearchLibrary.setText("zz")
        waitFor { library.clEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, library.clEmpty.visibility)
        assertEquals(View.GONE, library.llAllApp.visibility)
        snap(library.root, "library-search-empty")
        // The letter bar goes with the list: a touch where it was does nothing.
        assertFalse(library.fsbAllApp.isShown)
        touch(library.root, bar.first, bar.second)

        library.edSearchLibrary.setText("")
        waitFor { library.rvAllApp.adapter!!.itemCount == 16 } // A and 12 apps, B and 2
        val list = library.rvAllApp.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        assertEquals(0, list.findFirstVisibleItemPosition())
        // Child 1 of the letter bar is the "B" letter.
        tap(library.fsbAllApp.getChildAt(1)) // "B": the list scrolls to its end, where B's header is
        assertTrue(list.findFirstVisibleItemPosition() > 0)
        // Position 15 is Brick, the list's last row, now fully visible.
        assertEquals(15, list.findLastCompletelyVisibleItemPosition())

        tap(library.btnCancelSearch)
        waitFor { false } // the search of the cleared text runs; the tiles stay
        assertEquals(View.GONE, library.llAllApp.visibility)
        assertEquals(View.VISIBLE, library.rvLibrary.visibility)
    }

    @Test
    fun libraryListScrollsBackUpAndClosesOnlyFromItsTop() {
        install(*Array(24) { "App%02d".format(it) }) // one page: a swipe past it opens the library
        val home = home()
        home.fling(-200f, 0f)
        val library = home._binding.layoutSearchLibrary
        val panel = home._binding.swipeSearchLibraryContainer
        library.edSearchLibrary.requestFocus()
        // All 24 labels start with A, so the list is one "A" header plus 24 apps.
        waitFor { library.rvAllApp.adapter!!.itemCount == 25 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // laid out
        val list = library.rvAllApp.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // Dragging 600 px upward scrolls the list down.
        drag(library.rvAllApp, 0f, -600f)
        assertTrue(list.findFirstVisibleItemPosition() > 0)
        // The list was not at its top when this drag began, so the drag only scrolls it back
        // without closing the panel.
        drag(library.rvAllApp, 0f, 1200f)
        assertEquals(0, list.findFirstVisibleItemPosition())
        assertEquals(View.VISIBLE, panel.visibility)
        drag(library.fsbAllApp, 0f, 300f) // the letter bar picks letters
        assertEquals(View.VISIBLE, panel.visibility)
        // Now that the list starts at its top, a downward drag closes the panel.
        drag(library.rvAllApp, 0f, 600f)
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.GONE, home._binding.swipeSearchContainer.visibility) // the drag opens no other panel
    }

    @Test
    fun homeSearchFindsAppsIgnoringCaseAndAccents() {
        // The fourth package belongs to Eanes, the app launched below.
        val (_, _, _, eanes) = install("Alpha", "Océan", "Bravo", "Eanes", "Delta", "Bean")
        val home = home()
        home.fling(0f, 300f)
        assertEquals(View.VISIBLE, home._binding.swipeSearchContainer.visibility)
        val search = home._binding.layoutSearchSuggestion
        // Without usage access the panel offers to set it up.
        tap(search.usedAppsLayout.openUsageAccessSettings)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).nextStartedActivity.action)

        search.searchInput.setText("EAN")
        // "EAN" matches Eanes, Bean and Océan regardless of case and accent, and none of the other
        // three apps.
        waitFor { search.suggestionRecyclerView.adapter?.itemCount == 3 }
        val found = (0..2).map {
            (search.suggestionRecyclerView.itemAt(it) as BlissFrameLayout).launcherItem!!.title
        }
        // The match begins at index 0 in Eanes, 1 in Bean and 2 in Océan.
        assertEquals(listOf("Eanes", "Bean", "Océan"), found) // by the match's position
        snap(search.root, "search")
        tap(search.suggestionRecyclerView.itemAt(0))
        assertEquals(ComponentName(eanes, "$eanes.MainActivity"), shadowOf(home).nextStartedActivity.component)
        tap(search.clearSuggestionImageView)
        assertEquals("", search.searchInput.text.toString())
    }

    @Test
    fun searchPanelShowsRecentlyUsedApps() {
        val (alpha, bravo) = install("Alpha", "Bravo")
        val usage = RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager::class.java)
        val now = System.currentTimeMillis()
        // Bravo was used 1 s ago and Alpha 5 s ago, so Bravo is the more recent.
        listOf(alpha to now - 5000, bravo to now - 1000).forEach { (pkg, used) ->
            shadowOf(usage).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                    .setFirstTimeStamp(now - 10000).setLastTimeStamp(now).setLastTimeUsed(used).build()
            )
        }
        val home = home()
        home.fling(0f, 300f)
        val grid = home._binding.layoutSearchSuggestion.usedAppsLayout.suggestedAppGrid
        // The grid lists the most recently used app first.
        assertEquals(listOf("Bravo", "Alpha"), (0 until grid.childCount).map { (grid.getChildAt(it) as BlissFrameLayout).launcherItem!!.title })
        assertTrue(home._binding.layoutSearchSuggestion.usedAppsLayout.openUsageAccessSettings.visibility != View.VISIBLE)
    }
}
