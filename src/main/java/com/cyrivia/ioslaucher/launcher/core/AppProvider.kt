/*
 * Builds the launcher's list of installed apps on a background thread and publishes it through
 * appsRepository. Each load merges installed apps with saved database rows so user edits survive,
 * adds rows for new packages and appends folders built from saved rows. A package broadcast
 * receiver starts the same load again on each install, removal or change.
 */
package com.cyrivia.ioslaucher.launcher.core

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Build
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.database.DatabaseManager
import com.cyrivia.ioslaucher.launcher.core.database.model.ApplicationItem
import com.cyrivia.ioslaucher.launcher.core.database.model.FolderItem
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import com.cyrivia.ioslaucher.model.App
import com.cyrivia.ioslaucher.model.Library
import com.cyrivia.ioslaucher.model.LibraryType
import com.cyrivia.ioslaucher.viewmodel.AppLauncherViewModel
import io.reactivex.schedulers.Schedulers

/**
 * Loads the installed apps as launcher items, merged with what the user changed in settings,
 * then the user's folders, and loads them again whenever a package is added, removed or changed.
 */
class AppProvider(private val application: Application) {

    val appsRepository = AppsRepository()

    /** The App Library categories an app can be put in. */
    val listLibrary: List<Library> = loadLibraries()

    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = reload()
    }

    /**
     * Runs after the property initialisers above, so listLibrary is ready before the first load
     * can reach libraryTypeOf.
     */
    init {
        application.registerReceiver(packageReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            // Needed because package broadcasts carry a package: data URI; a filter with actions
            // but no scheme would match none of them.
            addDataScheme("package")
        })
        reload()
    }

    /** Loads on one background thread, so lists are published in the order they were asked for. */
    fun reload() {
        Schedulers.single().scheduleDirect { appsRepository.updateApps(loadApps()) }
    }

    private fun loadApps(): List<LauncherItem> {
        val manager = DatabaseManager.getManager(application)
        val stored = manager.loadItems().associateBy { it.packageName }
        val items = AppLauncherViewModel.getListApp(application)
            .distinctBy { it.packageName }
            .map { app ->
                ApplicationItem().apply {
                    packageName = app.packageName
                    icon = app.icon
                    val saved = stored[packageName]
                    // Saved values win over fresh ones: an app renamed to "Mail" keeps that title
                    // whatever its label says, while an app with no row gets its label and a
                    // guessed library.
                    title = saved?.title ?: app.name
                    iconChange = saved?.iconChange
                    isHidden = saved?.isHidden ?: false
                    libraryType = saved?.libraryType ?: libraryTypeOf(app)
                    container = saved?.container
                }
            }.sortedBy { it.title.lowercase() }
        // Only packages without a saved row are passed to addItems, so rows holding user edits are
        // not handed in again.
        manager.addItems(items.filter { it.packageName !in stored })
        // The folders made on the home screen, each with the apps it holds.
        val folders = stored.values.filter { it.itemType == 2 }.map { row ->
            FolderItem().also { folder ->
                folder.packageName = row.packageName
                folder.title = row.title
                // Apps are matched by a container equal to the folder row's packageName; they also
                // stay in items, so each one appears both at top level and in its folder.
                folder.items = items.filterTo(mutableListOf()) { it.container == row.packageName }
            }
        }
        return items + folders
    }

    /** The category the app declares, else the first library naming a part of its package. */
    private fun libraryTypeOf(app: App): LibraryType {
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            runCatching { application.packageManager.getApplicationInfo(app.packageName, 0).category }
                .getOrDefault(ApplicationInfo.CATEGORY_UNDEFINED)
        } else ApplicationInfo.CATEGORY_UNDEFINED
        // ApplicationInfo.CATEGORY_GAME..CATEGORY_PRODUCTIVITY (0..7) run in LibraryType's order.
        if (category in ApplicationInfo.CATEGORY_GAME..ApplicationInfo.CATEGORY_PRODUCTIVITY) return LibraryType.entries[LibraryType.GAME.ordinal + category]
        // Otherwise a case-insensitive substring match on the package name, trying libraries in
        // LibraryType order: com.example.musicplayer goes to the first library whose keywords
        // include music; a library with no keywords never matches.
        return listLibrary.firstOrNull { library ->
            library.libraryCategoryNameList.any { app.packageName.contains(it, true) }
        }?.libraryType ?: LibraryType.UNDEFINED
    }

    /**
     * R.array.libraryCategoryName holds one name per LibraryType, in its order; SUGGEST and
     * RECENT_ADDED are filled by the App Library itself, so apps are not put in them.
     */
    private fun loadLibraries(): List<Library> {
        val res = application.resources
        // Indexed by ordinal below, so the array needs an entry for every LibraryType or the
        // lookup throws.
        val names = res.getStringArray(R.array.libraryCategoryName)
        val keywords = mapOf(
            LibraryType.GAME to R.array.gameName,
            LibraryType.AUDIO to R.array.audioName,
            LibraryType.VIDEO to R.array.videoName,
            LibraryType.IMAGE to R.array.imageName,
            LibraryType.SOCIAL to R.array.socialName,
            LibraryType.MAPS to R.array.mapName,
            LibraryType.PRODUCTIVITY to R.array.productivityName,
        )
        // Types without a keyword array get an empty list and can only be reached through a
        // declared category.
        return LibraryType.entries.drop(LibraryType.GAME.ordinal).map { type ->
            Library(
                names[type.ordinal],
                type,
                keywords[type]?.let { res.getStringArray(it).toList() } ?: emptyList()
            )
        }
    }
}
