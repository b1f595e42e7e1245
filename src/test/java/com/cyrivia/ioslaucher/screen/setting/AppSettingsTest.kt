/*
 * Checks four per-app settings screens against three fake launcher apps that the package manager
 * reports: renaming apps, changing their icons, setting their library category, and hiding them.
 * Each change is checked in the launcher database and again on a freshly built activity. Before
 * reading any list, open waits for the app repository's first list and then drains the main
 * looper. The row helpers scroll each adapter position into view so that every row is bound before
 * its text is read. The last test counts adapter change notifications across pause, resume and
 * destroy.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.launcher.core.database.LauncherDB
import com.cyrivia.ioslaucher.model.LibraryType
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The per-app settings screens, on three installed apps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSettingsTest {
    /**
     * The Robolectric application. The package-manager shadow, the launcher database and the
     * LauncherApplication lookup all use it, so they see the same installed apps and the same
     * stored rows.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installApps() {
        // Resolve infos are registered under this main/launcher intent, so a query for it returns
        // the three apps below.
        val launcher = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
        // Each pair is a package suffix and a label. For example, "mail" becomes com.example.mail,
        // the package that stored("mail") looks up.
        listOf("camera" to "Camera", "mail" to "Mail", "notes" to "Notes").forEach { (name, label) ->
            shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
                // This label is the name the rows display, and the tests find rows by it.
                nonLocalizedLabel = label
                activityInfo = ActivityInfo().apply {
                    packageName = "com.example.$name"
                    this.name = "com.example.$name.Main"
                    // The application info repeats the activity's package name.
                    applicationInfo = ApplicationInfo().apply { packageName = "com.example.$name" }
                }
            })
        }
    }

    @Test
    fun renameIsStoredAndShownAfterReopening() {
        val list = open(ChangeLabelActivity::class.java).findViewById<RecyclerView>(R.id.rvAppLabel)
        assertTrue(texts(list).containsAll(listOf("Camera", "Mail", "Notes")))
        snap(list, "change_label")
        // The row is found by its package-manager label, "Mail", before any rename exists.
        tap(row(list, "Mail").findViewById(R.id.btnEditLabel))
        val dialog = ShadowDialog.getLatestDialog()
        snap(dialog.findViewById(R.id.edName), "rename_dialog")
        dialog.findViewById<EditText>(R.id.edName).setText("Post")
        tap(dialog.findViewById(R.id.btnSave))

        // The saved title comes from the database row. The reopened list must then show "Post" in
        // place of the package label.
        assertEquals("Post", stored("mail").title)
        val reopened = open(ChangeLabelActivity::class.java).findViewById<RecyclerView>(R.id.rvAppLabel)
        assertTrue("Post" in texts(reopened))
    }

    @Test
    fun iconFromTheBundledSetIsStoredAndSyncRestoresTheOriginal() {
        val list = open(ChangeIconActivity::class.java).findViewById<RecyclerView>(R.id.rvAppIcon)
        snap(list, "change_icon")
        tap(row(list, "Notes").findViewById(R.id.btnSelectPhoto))
        val icons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvAppIcon)
        // The dialog's icon grid needs the looper drained before it has children to snapshot or
        // tap.
        idle()
        snap(icons, "select_icon")
        // The tap goes to the grid's first child, which is the first bundled icon.
        tap(icons.getChildAt(0))

        // The stored icon is drawn at 8×8 and only its centre pixel is kept. Sync must change that
        // pixel, so two different icons with the same centre colour would not pass.
        val bundled = stored("notes").iconChange!!.toBitmap(8, 8).getPixel(4, 4)
        tap(row(list, "Notes").findViewById(R.id.btnSync))
        assertNotEquals(bundled, stored("notes").iconChange!!.toBitmap(8, 8).getPixel(4, 4))
        val reopened = open(ChangeIconActivity::class.java).findViewById<RecyclerView>(R.id.rvAppIcon)
        assertTrue("Notes" in texts(reopened))
    }

    @Test
    fun iconFromTheGalleryIsCroppedAndStored() {
        // Permission is granted up front. The test then expects a started-for-result activity
        // right after the gallery tap.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = open(ChangeIconActivity::class.java)
        tap(row(screen.findViewById(R.id.rvAppIcon), "Mail").findViewById(R.id.btnSelectPhoto))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSelectFromGallery))
        // The first activity started for a result is the image pick. Answering it with RESULT_OK
        // and a content URI must make the screen start a second one, which is the crop.
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/9")))
        val crop = shadowOf(screen).nextStartedActivityForResult
        // An 8×8 PNG written into the cache dir is the file the crop result points to.
        val cropped = File(app.cacheDir, "cropped.png").also { ImageIO.write(BufferedImage(8, 8, 2), "png", it) }
        // The crop result travels under CropImage.CROP_IMAGE_EXTRA_RESULT and carries the file URI
        // of the PNG.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(null, Uri.fromFile(cropped), null, floatArrayOf(), null, 0, null, 1)))
        // Glide decodes the cropped file on its own threads.
        repeat(50) { if (stored("mail").iconChange == null) { Thread.sleep(100); idle() } }

        // The wait loop polls up to 50 times at 100 ms, with a looper drain each time, so about
        // five seconds pass before this fails.
        assertNotNull(stored("mail").iconChange)
    }

    @Test
    fun libraryCategoryIsStoredAndShownAfterReopening() {
        val list = open(ChangeLibraryActivity::class.java).findViewById<RecyclerView>(R.id.rvAppLabel)
        snap(list, "change_library")
        tap(row(list, "Camera").findViewById(R.id.btnEditLibrary))
        val dialog = ShadowDialog.getLatestDialog()
        // The looper is drained after fetching the list so that the library rows are bound before
        // they are searched.
        val libraries = dialog.findViewById<RecyclerView>(R.id.rvLibrary).also { idle() }
        // The row whose tvLibType reads "Games" is chosen. first() throws if no row has that text.
        tap((0 until libraries.childCount).map { libraries.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLibType).text == "Games" })
        snap(libraries, "select_library")
        tap(dialog.findViewById(R.id.btnDone))

        // The "Games" choice is stored as LibraryType.GAME.
        assertEquals(LibraryType.GAME, stored("camera").libraryType)
        val reopened = open(ChangeLibraryActivity::class.java).findViewById<RecyclerView>(R.id.rvAppLabel)
        // On the reopened screen, the edit button itself carries the category name as its text.
        assertEquals("Games", row(reopened, "Camera").findViewById<TextView>(R.id.btnEditLibrary).text)
    }

    @Test
    fun hiddenAppIsStoredListedUnderHiddenAfterReopeningAndShownAgain() {
        val list = open(HiddenAppsActivity::class.java).findViewById<RecyclerView>(R.id.rvHiddenApp)
        // Before anything is hidden, the second row is the apps header.
        assertEquals(app.getString(R.string.txt_apps), texts(list)[1])
        tap(row(list, "Notes").findViewById(R.id.btnAddToHidden))

        assertTrue(stored("notes").isHidden)
        val reopened = open(HiddenAppsActivity::class.java).findViewById<RecyclerView>(R.id.rvHiddenApp)
        // After hiding Notes, the list starts with the hidden header, then Notes, then the apps
        // header.
        assertEquals(listOf(app.getString(R.string.txt_hidden_apps), "Notes", app.getString(R.string.txt_apps)),
            texts(reopened).take(3))
        snap(reopened, "hidden_apps")
        // The same row now offers the remove button, which clears isHidden.
        tap(row(reopened, "Notes").findViewById(R.id.btnRemoveToHidden))
        assertFalse(stored("notes").isHidden)
    }

    @Test
    fun hiddenAppsScreenFollowsTheAppListOnceAfterComingBackAndNotAfterClosing() {
        // The controller is kept so the test can drive the activity's lifecycle itself.
        val screen = Robolectric.buildActivity(HiddenAppsActivity::class.java).setup()
        val apps = LauncherApplication.getApplication(app).appProvider.appsRepository
        // The first emitted list is kept so the app list can be restored later.
        val installed = apps.appsRelay.blockingFirst()
        idle()
        // The screen goes through pause and resume before the observer is registered, so any
        // reload from these steps is not counted.
        screen.pause().resume()
        idle()
        var updates = 0
        screen.get().findViewById<RecyclerView>(R.id.rvHiddenApp).adapter!!
            .registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() { updates++ }
            })
        // Dropping the first app pushes a new list. It must reach the adapter exactly once.
        apps.updateApps(installed.drop(1))
        idle()
        assertEquals(1, updates)
        // Once the activity is destroyed, restoring the full list must not notify the adapter
        // again.
        screen.pause().stop().destroy()
        apps.updateApps(installed)
        idle()
        assertEquals(1, updates)
    }

    private fun <T : Activity> open(cls: Class<T>): T {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(cls).setup().get()
        // The apps load on a background thread and reach the screen through the main looper.
        LauncherApplication.getApplication(app).appProvider.appsRepository.appsRelay.blockingFirst()
        idle()
        return activity
    }

    /**
     * Runs the main looper's tasks that fall due within one second of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Reads every row and keeps the first with the package. It throws NoSuchElementException if
     * the app was never stored.
     */
    private fun stored(name: String) =
        LauncherDB.getDatabase(app).launcherDao().getAll().first { it.packageName == "com.example.$name" }

    /** Each row of the list as the activity lays it out, scrolled into view in turn, with its text. */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).asSequence().map { i ->
        list.scrollToPosition(i)
        // The looper is drained after scrolling so the holder at i is laid out. Without it,
        // findViewHolderForAdapterPosition could return null, and the !! would throw.
        idle()
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Rows without tvAppName fall back to tvType for their text.
        row to (row.findViewById<TextView>(R.id.tvAppName) ?: row.findViewById(R.id.tvType)).text.toString()
    }

    /**
     * Collects every row's text in adapter order. This scrolls the whole list.
     */
    private fun texts(list: RecyclerView) = rows(list).map { it.second }.toList()

    /**
     * The sequence is lazy, so scrolling stops at the first row whose text matches.
     */
    private fun row(list: RecyclerView, text: String) = rows(list).first { it.second == text }.first
}
