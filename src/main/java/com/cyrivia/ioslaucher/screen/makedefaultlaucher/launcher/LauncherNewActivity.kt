/*
 * Runs the whole home screen from one activity. The app provider's item list is filtered and
 * ordered into the dock and 4x6 pages, and every icon view is rebuilt from that list on each
 * change. Edit mode, dragging, folders, the App Library, the search panel and the widgets page all
 * switch views in the one binding. They share flags such as isWobbling, openedFolder and
 * mCurrentLauncherItemShowMenu, which decide what touches, Back and the blur do. RxJava streams
 * deliver item, settings and notification changes on the main thread. The home order is kept in
 * the launcher_home preferences as comma-separated package names.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.DragEvent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.laucher.AppLibraryAdapter
import com.cyrivia.ioslaucher.adapter.laucher.AppLibraryFolderAdapter
import com.cyrivia.ioslaucher.adapter.laucher.SearchAllAppAdapter
import com.cyrivia.ioslaucher.base.BaseViewBindingActivity
import com.cyrivia.ioslaucher.databinding.ActivityLauncherNewBinding
import com.cyrivia.ioslaucher.databinding.AppViewBinding
import com.cyrivia.ioslaucher.databinding.AppsPageBinding
import com.cyrivia.ioslaucher.databinding.CalendarIconBinding
import com.cyrivia.ioslaucher.databinding.DialogLaucherRemoveWidgetBinding
import com.cyrivia.ioslaucher.databinding.LayoutLauncherWidgetBinding
import com.cyrivia.ioslaucher.dialog.SetDefaultDialog
import com.cyrivia.ioslaucher.extension.isSystemApp
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.launcher.core.DeviceProfile
import com.cyrivia.ioslaucher.launcher.core.Utilities
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissFrameLayout
import com.cyrivia.ioslaucher.launcher.core.customviews.SquareImageView
import com.cyrivia.ioslaucher.launcher.core.customviews.SwipeSearchContainer
import com.cyrivia.ioslaucher.launcher.core.database.DatabaseManager
import com.cyrivia.ioslaucher.launcher.core.database.model.ApplicationItem
import com.cyrivia.ioslaucher.launcher.core.database.model.FolderItem
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import com.cyrivia.ioslaucher.launcher.core.database.model.LibraryInfo
import com.cyrivia.ioslaucher.launcher.core.events.AppChangeEvent
import com.cyrivia.ioslaucher.launcher.core.events.EventRelay
import com.cyrivia.ioslaucher.launcher.core.events.UIAppChangeEvent
import com.cyrivia.ioslaucher.launcher.features.notification.NotificationRepository
import com.cyrivia.ioslaucher.launcher.features.suggestions.SuggestionsResult
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.bottomsheet.LauncherSearchBottomSheet
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.AppHandel
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.LayoutHandler
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.SharedViewModelFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The home screen: wallpaper, pages of app icons with their dots, the dock, the long-press menu,
 * edit mode, folders, the App Library, the search panel and the widgets page.
 */
class LauncherNewActivity :
    BaseViewBindingActivity<ActivityLauncherNewBinding>(ActivityLauncherNewInflater) {

    var mDeviceProfile: DeviceProfile? = null
    /**
     * True in edit mode: taps on icons do nothing, a long press starts a drag, icons wobble and
     * panel gestures are off.
     */
    var isWobbling = false
    /**
     * Non-null counts as the long-press menu being open: panel gestures stop, and Back closes the
     * menu, which clears this field.
     */
    var mCurrentLauncherItemShowMenu: LauncherItem? = null
    /**
     * The page grids built by the last updatePages; null before the first layout, so allFrames
     * then sees only the dock.
     */
    var pages: MutableList<GridLayout>? = null
    /**
     * Kept across layouts; updatePages clamps it when pages disappear.
     */
    var currentAppsPageNumber = 0
    /**
     * True from the moment the widget panel is shown until it starts hiding.
     */
    var showSwipeHorizontalWidget = false
    /**
     * Shared with the widget sheets and fragments; onCreate creates it before initWidgets, which
     * reads it with !!.
     */
    var vModel: SharedViewModel? = null
    var isFirstDataLoad = true

    /** Every item of the app provider, hidden ones included. */
    private var launcherItems: List<LauncherItem> = emptyList()
    /**
     * Maps each package name to the number of its active notifications; rebuilt on every
     * notification update.
     */
    private var badgeCounts: Map<String, Int> = emptyMap()
    private var dragWobbleTimer: DragWobbleTimer? = null
    /**
     * Non-null while the folder window is open; closeFolder saves its title and then clears it.
     */
    private var openedFolder: FolderItem? = null
    /**
     * The coroutine that searches the App Library list; it is replaced on each item update, so
     * only one search runs at a time.
     */
    private var librarySearchJob: Job? = null
    /**
     * Holds every Rx subscription and is cleared in onDestroy, so no callback reaches the views of
     * a destroyed activity.
     */
    private val disposables = CompositeDisposable()
    /**
     * One adapter for the library's A-Z list, shared by its fast scroll bar and by the library
     * search.
     */
    private val allAppAdapter = SearchAllAppAdapter { launchApp(it) }
    private lateinit var appResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var settingResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var gestureDetector: GestureDetector
    private lateinit var appHandel: AppHandel
    /** The widget last tapped: the photos dialog's gallery pick is meant for it. */
    private var photoWidgetId = 0
    /**
     * Set on each ACTION_DOWN to whether the gesture began on the bare home; dispatchTouchEvent
     * reads it for the rest of the gesture.
     */
    private var homeGesture = false

    /**
     * Order matters here. The result launchers are registered before the activity starts, as the
     * Activity Result API requires. vModel exists before initWidgets reads it, and all views are
     * set up before subscribe begins filling them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made first: the widget sheets and fragments get it later without a factory.
        vModel = ViewModelProvider(this, SharedViewModelFactory(applicationContext))[SharedViewModel::class.java]
        mDeviceProfile = LauncherApplication.getApplication(this).deviceProfile
        appResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultLauncherCallback)
        settingResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingResultCallback)
        gestureDetector = GestureDetector(this, PanelGestureListener())
        initViews()
        initLibrary()
        initSearch()
        initWidgets()
        // Comes after every init step, because each stream writes into views those steps prepared.
        subscribe()
        offerDefaultLauncher()
    }

    override fun onResume() {
        super.onResume()
        // Settings change these while the home waits behind them.
        WindowInsetsControllerCompat(window, window.decorView).run {
            if (Setting.isShowNavigationBar) show(WindowInsetsCompat.Type.navigationBars())
            else hide(WindowInsetsCompat.Type.navigationBars())
        }
        // A calendar icon shows the date from when it was drawn; redrawing the visible ones on
        // each resume keeps the day correct after midnight.
        allFrames().forEach { frame ->
            frame.findViewById<View>(R.id.icon_calendar)?.takeIf { it.visibility == View.VISIBLE }
                ?.let { setCalendarDate(CalendarIconBinding.bind(it)) }
        }
    }

    /**
     * Streams and the timer are stopped before super, so nothing fires into views that are being
     * torn down.
     */
    override fun onDestroy() {
        disposables.clear()
        dragWobbleTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Starts with every overlay, menu and panel hidden, then wires the buttons and taps that close
     * them.
     */
    private fun initViews() = with(_binding) {
        // The device's wallpaper shows through (the theme's windowShowWallpaper): the wallpapers screens set the home's there.
        listOf(
            bgWallpaperLauncher, sectionAppContainer, layoutSectionApp, layoutEditLauncher, btnDoneEditLauncher, btnAddWidget,
            swipeSearchContainer, swipeSearchLibraryContainer, swipeWidgetContainer, imgTets
        ).forEach { it.visibility = View.GONE }
        showLibraryWindow(false)
        showFolderWindow(false)
        // Keeps the current page number and the dots in step with each swipe between pages.
        pagesContainer.onPageChangeListener = { page ->
            currentAppsPageNumber = page
            pageIndicator.setPages(pages?.size ?: 0, page)
        }
        btnDoneEditLauncher.setOnClickListener { handleWobbling(false) }
        sectionAppContainer.setOnClickListener { hideLayoutMenuSectionApp() }
        sectionApp.btnEditHomeScreen.setOnClickListener {
            hideLayoutMenuSectionApp()
            handleWobbling(true)
        }
        folderWindowContainer.setOnClickListener { closeFolder() }
        libraryWindowContainer.setOnClickListener { showLibraryWindow(false) }
        // Swiping down in any panel fades it out instead of sliding it sideways.
        listOf(swipeSearchContainer, swipeSearchLibraryContainer, swipeWidgetContainer).forEach { container ->
            container.onSwipeDown = { hideLibrarySearchContainer(container, false) }
        }
    }

    private fun subscribe() {
        val provider = LauncherApplication.getApplication(this).appProvider
        // Each new item list from the provider rebuilds the home pages and the App Library.
        // distinctUntilChanged skips a list equal to the previous one, and observeOn moves the
        // work to the main thread, where views may be changed.
        disposables.add(
            provider.appsRepository.appsRelay
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    launcherItems = items
                    updatePages()
                    updateLibrary()
                })
        // Settings screens change an item (re-read the items) or how every icon looks (re-lay).
        disposables.add(
            EventRelay.getInstance().events()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event) {
                        is AppChangeEvent -> provider.reload()
                        is UIAppChangeEvent -> updatePages()
                    }
                })
        // A new notification list is recounted per package and the badges are redrawn in place,
        // without a relayout; three notifications from one package show 3 on its icon.
        disposables.add(
            NotificationRepository.getNotificationRepository().notifications
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    badgeCounts = list.groupingBy { it.packageName }.eachCount()
                    allFrames().forEach { applyBadge(it) }
                })
    }

    /** Opened from settings to try the launcher: offers to make it the default home app. */
    private fun offerDefaultLauncher() {
        // Runs only when the activity was opened with the isTryingLauncher extra, and not while
        // IS_DO_NOT_SHOW_SET_DEFAULT_DIALOG is set.
        if (!intent.getBooleanExtra(Constants.isTryingLauncher, false)) return
        if (MySharePreference(this).getValueBoolean(Constants.IS_DO_NOT_SHOW_SET_DEFAULT_DIALOG)) return
        // With MATCH_DEFAULT_ONLY, the home intent resolves to the current default home app; when
        // that is this package there is nothing to offer.
        val home = packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY
        )
        if (home?.activityInfo?.packageName == packageName) return
        SetDefaultDialog(this).apply {
            addListener(object : SetDefaultDialog.Listener {
                // Opens the system's home app settings; the result comes back through
                // settingResultLauncher.
                override fun onSetDefault() = settingResultLauncher.launch(Intent(Settings.ACTION_HOME_SETTINGS))
            })
        }.show()
    }

    // ---- Home pages and dock ----

    /** The items on the home screen in the user's order: the dock's first, then the pages'. */
    private fun homeItems(): List<LauncherItem> {
        // The saved order maps each package name to its index, and an empty saved string splits
        // into one empty name. Hidden items and items inside a folder (container set) are left
        // out. Items missing from the order get Int.MAX_VALUE, and because the sort is stable they
        // keep the provider's order after the rest: a saved order of "b,a" with items a, b, c
        // gives b, a, c.
        val order = getSharedPreferences(HOME_PREFS, MODE_PRIVATE).getString(KEY_ORDER, "")!!
            .split(',').withIndex().associate { it.value to it.index }
        return launcherItems.filter { !it.isHidden && it.container == null }
            .sortedBy { order[it.packageName] ?: Int.MAX_VALUE }
    }

    /** Lays the home items out again on the dock and the pages. */
    fun updatePages() {
        val items = homeItems()
        // A view removed while it wobbles would go on drawing until its endless animation ends.
        allFrames().forEach { it.clearAnimation() }
        // The dock takes the first DOCK_SIZE items in one row, with their labels hidden.
        _binding.dock.removeAllViews()
        _binding.dock.columnCount = DOCK_SIZE
        items.take(DOCK_SIZE).forEachIndexed { i, item ->
            _binding.dock.addView(createIconView(item, _binding.dock, true), cellParams(0, i))
        }
        _binding.dockParent.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(this@LauncherNewActivity, R.color.dock_background_color))
            // The modern dock is a rounded panel; the classic one a plain bar.
            cornerRadius = if (Setting.isModernDockStyle) resources.displayMetrics.density * 24 else 0f
        }
        // The remaining items fill pages of COLUMNS x ROWS = 24. Thirty home items give a 4-icon
        // dock and pages of 24 and 2; with 4 or fewer items, no page is made.
        _binding.pagesContainer.removeAllViews()
        val newPages = items.drop(DOCK_SIZE).chunked(COLUMNS * ROWS).map { chunk ->
            AppsPageBinding.inflate(layoutInflater, _binding.pagesContainer, false).appGrid.apply {
                columnCount = COLUMNS
                rowCount = ROWS
                addCells(chunk, COLUMNS, ROWS)
            }
        }.toMutableList()
        newPages.forEach { _binding.pagesContainer.addView(it) }
        pages = newPages
        // Clamped so that a relayout which drops pages lands on the last page left; with no pages
        // the range is 0..0.
        currentAppsPageNumber = currentAppsPageNumber.coerceIn(0, (newPages.size - 1).coerceAtLeast(0))
        _binding.pagesContainer.setCurrentPage(currentAppsPageNumber)
        _binding.pageIndicator.setPages(newPages.size, currentAppsPageNumber)
        // The new icons are fresh views, so in edit mode their wobble and uninstall badges are
        // started again.
        if (isWobbling) handleWobbling(true)
    }

    /** An equal share of the grid's width, and with [fill] of its height. */
    private fun cellParams(row: Int, column: Int, fill: Boolean = false) =
        GridLayout.LayoutParams(GridLayout.spec(row, 1f), GridLayout.spec(column, 1f)).apply {
            // Weight 1 with a size of 0 makes GridLayout split the space evenly among the cells;
            // without fill the height wraps, as in the dock's single row.
            width = 0
            if (fill) height = 0
        }

    /** A page's or folder's icons in its grid's cells, the empty ones filled with Spaces, so a part-filled grid lays its icons out as a full one does. */
    private fun GridLayout.addCells(items: List<LauncherItem>, columns: Int, rows: Int) =
        (0 until columns * rows).forEach { i ->
            val cell = items.getOrNull(i)?.let { createIconView(it, this, false) } ?: Space(context)
            // Index to cell: with 4 columns, i = 5 goes to row 1, column 1.
            addView(cell, cellParams(i / columns, i % columns, true))
        }

    private fun createIconView(item: LauncherItem, parent: ViewGroup, inDock: Boolean): BlissFrameLayout {
        val binding = AppViewBinding.inflate(layoutInflater, parent, false)
        // A folder without an icon gets a rounded square in the folder colour, stored on the item
        // so later layouts reuse it.
        if (item is FolderItem && item.icon == null) {
            item.icon = GradientDrawable().apply {
                setColor(ContextCompat.getColor(this@LauncherNewActivity, R.color.folder_preview_background_color))
                cornerRadius = resources.displayMetrics.density * 14
            }
        }
        binding.root.setLauncherItem(item)
        // Icon size and label as set on the Layout settings screen.
        val size = resources.getDimensionPixelSize(R.dimen.app_icon_launcher_size) + Setting.iconScaleSize.toInt()
        listOf(binding.iconImageView, binding.iconCalendar.root, binding.iconClock).forEach {
            it.layoutParams = it.layoutParams.apply {
                width = size
                height = size
            }
        }
        binding.appLabel.textSize = Setting.labelSize
        binding.appLabel.setTextColor(Setting.labelColor)
        // Icons in the dock have no label.
        binding.appLabel.visibility = if (inDock) View.GONE else View.VISIBLE
        // Live icons: the calendar app shows today's date, the clock app a ticking clock.
        val isCalendar = item is ApplicationItem && item.packageName.contains("calendar")
        val isClock = item is ApplicationItem && item.packageName.contains("clock")
        binding.iconCalendar.root.visibility = if (isCalendar) View.VISIBLE else View.GONE
        binding.iconClock.visibility = if (isClock) View.VISIBLE else View.GONE
        binding.iconImageView.visibility = if (isCalendar || isClock) View.GONE else View.VISIBLE
        if (isCalendar) setCalendarDate(binding.iconCalendar)
        // Every icon handles its own tap, long press and drop, so any icon can be a drop target.
        binding.root.setOnClickListener { onItemClick(item) }
        binding.root.setOnLongClickListener { onItemLongClick(binding.root, binding.iconImageView, item) }
        binding.root.setOnDragListener(dragListener)
        // The current count is shown at once, so rebuilt icons keep their badges.
        applyBadge(binding.root)
        return binding.root
    }

    private fun setCalendarDate(binding: CalendarIconBinding) {
        val now = Calendar.getInstance()
        // Shows today's day of the month, e.g. 7, and the short weekday name in the default
        // locale, e.g. Tue.
        binding.calendarDateTextview.text = now.get(Calendar.DAY_OF_MONTH).toString()
        binding.calendarMonthTextview.text = SimpleDateFormat("EEE", Locale.getDefault()).format(now.time)
    }

    /** The count of the app's notifications on the icon's corner, when badges are on. */
    private fun applyBadge(frame: BlissFrameLayout) {
        // Any earlier badge is removed first, so repeated calls leave at most one.
        frame.findViewWithTag<View>(BADGE_TAG)?.let { frame.removeView(it) }
        // An item with no package name, or one without notifications, counts 0 and gets no badge.
        val count = badgeCounts[frame.launcherItem?.packageName] ?: 0
        if (!Setting.isShowNotificationBadge || count == 0) return
        // Pinned to the frame's top-end corner and at least 20dp wide, so a single digit sits in a
        // circle.
        frame.addView(TextView(this).apply {
            tag = BADGE_TAG
            text = count.toString()
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, android.R.color.holo_red_light))
            }
            gravity = android.view.Gravity.CENTER
            minWidth = (resources.displayMetrics.density * 20).toInt()
        }, android.widget.FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.Gravity.END or android.view.Gravity.TOP
        ))
    }

    /**
     * Takes only direct children that are icon frames, so the Spaces of empty cells are skipped.
     * Icons in an open folder belong to the folder pager, not to a page, so they are left out too.
     */
    private fun allFrames(): List<BlissFrameLayout> =
        ((pages ?: emptyList<ViewGroup>()) + _binding.dock).flatMap { grid ->
            (0 until grid.childCount).mapNotNull { grid.getChildAt(it) as? BlissFrameLayout }
        }

    private fun onItemClick(item: LauncherItem) {
        // Taps do nothing in edit mode, where a long press drags instead.
        if (isWobbling) return
        if (item is FolderItem) openFolder(item) else launchApp(item)
    }

    fun launchApp(item: LauncherItem) {
        // A package without a launch intent is ignored.
        val intent = packageManager.getLaunchIntentForPackage(item.packageName) ?: return
        appResultLauncher.launch(intent)
    }

    private fun onItemLongClick(frame: BlissFrameLayout, icon: SquareImageView, item: LauncherItem): Boolean {
        // In edit mode a long press drags; otherwise an app opens its menu and a folder turns on
        // edit mode.
        when {
            isWobbling -> startDrag(frame)
            item is ApplicationItem -> SectionAppMenuShow(_binding, this, item, icon, frame)()
            else -> handleWobbling(true)
        }
        // Consuming the long press keeps it from also firing a tap.
        return true
    }

    fun hideLayoutMenuSectionApp() {
        // Clearing the item marks the menu as closed for the gesture and Back checks.
        mCurrentLauncherItemShowMenu = null
        _binding.sectionAppContainer.visibility = View.GONE
        _binding.layoutSectionApp.visibility = View.GONE
    }

    /** Asks the system to uninstall the app; the app provider drops its icon once it is gone. */
    fun unInstallApp(launcherItem: LauncherItem, blissFrameLayout: BlissFrameLayout) {
        // System apps cannot be uninstalled, so they get a toast instead of the prompt.
        if (isSystemApp(launcherItem.packageName)) {
            Toast.makeText(this, R.string.txt_toast_cannot_uninstall, Toast.LENGTH_SHORT).show()
            return
        }
        // ACTION_DELETE with a package: Uri asks the system to uninstall that package once the
        // user confirms.
        appResultLauncher.launch(Intent(Intent.ACTION_DELETE, Uri.fromParts("package", launcherItem.packageName, null)))
    }

    // ---- Edit mode and drag ----

    fun handleWobbling(enable: Boolean) {
        // updatePages also calls this on every relayout during edit mode, so it runs again on
        // icons that are already set up.
        isWobbling = enable
        if (!enable) dragWobbleTimer?.cancel()
        _binding.layoutEditLauncher.visibility = if (enable) View.VISIBLE else View.GONE
        _binding.btnDoneEditLauncher.visibility = if (enable) View.VISIBLE else View.GONE
        allFrames().forEachIndexed { i, frame ->
            frame.findViewById<View>(R.id.uninstall_app)?.let { frame.removeView(it) }
            val item = frame.launcherItem
            if (enable) {
                // Neighbouring icons wobble in opposite directions: even indexes use wobble and
                // odd ones use wobble_reverse.
                frame.startAnimation(
                    AnimationUtils.loadAnimation(this, if (i % 2 == 0) R.anim.wobble else R.anim.wobble_reverse)
                )
                // Only apps that are not system apps get an uninstall badge.
                if (item is ApplicationItem && !isSystemApp(item.packageName)) addUninstallIcon(frame, this, item)
            } else {
                frame.clearAnimation()
            }
        }
    }

    private fun startDrag(frame: BlissFrameLayout) {
        // No wobble timer runs during a drag; a drop or a failed drag starts a new one.
        dragWobbleTimer?.cancel()
        // The frame travels as the drag's local state, which each drop target reads. The frame is
        // hidden only once the drag has actually started, leaving the shadow in its place.
        if (frame.startDragAndDrop(null, View.DragShadowBuilder(frame), frame, 0)) {
            frame.visibility = View.INVISIBLE
        }
    }

    /**
     * A dragged icon dropped on another takes its place; the order is kept. An app dropped on another
     * app's icon makes a folder of both.
     */
    private val dragListener = View.OnDragListener { target, event ->
        val dragged = event.localState as? BlissFrameLayout
        // Every icon that took the drag receives ACTION_DRAG_ENDED, so the restore and the timer
        // restart can run many times; restartDragWobbleTimer cancels first, which leaves a single
        // timer.
        when (event.action) {
            DragEvent.ACTION_DROP -> {
                val item = dragged?.launcherItem
                // Only an icon on the home screen takes a drop, not one in an open folder.
                val targetItem = (target as BlissFrameLayout).launcherItem?.takeIf { it.container == null }
                // Dropping an item on itself does nothing. Two apps dropped on the icon image make
                // a folder. A drop anywhere else in the cell, or with a folder on either side,
                // moves the item to the target's place.
                if (item is ApplicationItem && targetItem is ApplicationItem && item !== targetItem &&
                    isOnIcon(target, event.x, event.y)
                ) makeFolder(item, targetItem)
                else if (item != null && targetItem != null && item !== targetItem) moveItem(item, targetItem)
                restartDragWobbleTimer()
            }

            // When no drop succeeded, the hidden original becomes visible again.
            DragEvent.ACTION_DRAG_ENDED -> if (!event.result) {
                dragged?.visibility = View.VISIBLE
                restartDragWobbleTimer()
            }
        }
        // Returning true for every action, ACTION_DRAG_STARTED included, keeps each icon receiving
        // the drag's later events.
        true
    }

    private fun restartDragWobbleTimer() {
        // Cancelling first keeps at most one timer running.
        dragWobbleTimer?.cancel()
        dragWobbleTimer = DragWobbleTimer(this).also { it.start() }
    }

    /**
     * The target's index is read before the item is removed. With A, B, C, dropping C on A gives
     * C, A, B, while dropping A on C gives B, C, A. An item that is not yet in the order, such as
     * a new folder, is simply inserted.
     */
    private fun moveItem(item: LauncherItem, target: LauncherItem) {
        val order = homeItems().toMutableList()
        val to = order.indexOf(target)
        order.remove(item)
        order.add(to, item)
        // The whole home order is saved as comma-separated package names, and the pages are then
        // rebuilt from it.
        getSharedPreferences(HOME_PREFS, MODE_PRIVATE).edit {
            putString(KEY_ORDER, order.joinToString(",") { it.packageName })
        }
        updatePages()
    }

    // ---- Folders ----

    /** Whether the point of the frame lies on its icon, not on its label or the cell's edge. */
    private fun isOnIcon(frame: BlissFrameLayout, x: Float, y: Float) =
        listOf(R.id.icon_image_view, R.id.icon_calendar, R.id.icon_clock).map { frame.findViewById<View>(it) }
            .filter { it.visibility == View.VISIBLE }
            .any { icon ->
                Rect().also { icon.getDrawingRect(it); frame.offsetDescendantRectToMyCoords(icon, it) }
                    .contains(x.toInt(), y.toInt())
            }

    /** The folder takes the target's place; it is stored with its title, and its apps with it. */
    private fun makeFolder(item: LauncherItem, target: LauncherItem) {
        // The folder's key is "folder." plus the current time in milliseconds. Its title is the
        // entry of libraryCategoryName at the index of the target's libraryType.
        val folder = FolderItem().apply {
            packageName = FOLDER_PREFIX + System.currentTimeMillis()
            title = resources.getStringArray(R.array.libraryCategoryName)[target.libraryType.ordinal]
        }
        // The folder is placed in the saved order first, so it sits where the target was once the
        // two apps leave the home list.
        moveItem(folder, target)
        DatabaseManager.getManager(this).addItems(listOf(folder))
        // Each update reloads the items from the database.
        listOf(target, item).forEach {
            it.container = folder.packageName
            // Setting container takes both apps out of homeItems, which skips every item that has
            // a container.
            updateLauncherSetting(it)
        }
    }

    private fun openFolder(folder: FolderItem) {
        // Remembered so that closeFolder, Back and the blur know a folder is open.
        openedFolder = folder
        _binding.folderTitle.setText(folder.title)
        // Each window page holds FOLDER_COLUMNS x FOLDER_ROWS = 9 apps, so 11 apps make pages of 9
        // and 2.
        _binding.folderApps.adapter = FolderPagerAdapter(folder.items.chunked(FOLDER_COLUMNS * FOLDER_ROWS))
        _binding.indicator.setViewPager(_binding.folderApps)
        showFolderWindow(true)
    }

    /** Closes the folder window, keeping the title as edited. */
    private fun closeFolder() {
        val folder = openedFolder ?: return
        // The edited title is written to the item and saved before the home is laid out again, so
        // the folder's icon shows the new title.
        folder.title = _binding.folderTitle.text.toString()
        updateLauncherSetting(folder)
        openedFolder = null
        showFolderWindow(false)
        updatePages()
    }

    private fun showFolderWindow(show: Boolean) = with(_binding) {
        listOf(folderWindowContainer, folderAppsBackground, folderTitle, folderApps, indicator)
            .forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
        // updateBlur reads openedFolder, which openFolder sets and closeFolder clears before
        // calling this, so the blur matches the window's state.
        updateBlur()
    }

    private inner class FolderPagerAdapter(private val folderPages: List<List<LauncherItem>>) : PagerAdapter() {
        override fun getCount() = folderPages.size

        /**
         * instantiateItem returns the page view itself, so the view serves as its own key.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val grid = GridLayout(this@LauncherNewActivity).apply {
                columnCount = FOLDER_COLUMNS
                // Empty cells are Spaces, so a folder's last page keeps the full 3x3 cell size.
                addCells(folderPages[position], FOLDER_COLUMNS, FOLDER_ROWS)
            }
            container.addView(grid)
            return grid
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    // ---- App Library ----

    private fun initLibrary() = with(_binding.layoutSearchLibrary) {
        // Categories are shown two per row.
        rvLibrary.layoutManager = GridLayoutManager(this@LauncherNewActivity, 2)
        rvAllApp.layoutManager = LinearLayoutManager(this@LauncherNewActivity)
        rvAllApp.adapter = allAppAdapter
        fsbAllApp.addListener(FastScrollTouchListener(this, allAppAdapter))
        // A category's window lists its apps COLUMNS per row.
        _binding.libraryApps.layoutManager = GridLayoutManager(this@LauncherNewActivity, COLUMNS)
        llAllApp.visibility = View.GONE
        clEmpty.visibility = View.GONE
        // Focusing the search field switches from the categories to the A-Z list.
        edSearchLibrary.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showAllAppList(true) }
        btnClearText.setOnClickListener { edSearchLibrary.setText("") }
        btnCancelSearch.setOnClickListener { showAllAppList(false) }
    }

    /** The A-Z list of every app, searched by the library's search field. */
    private fun showAllAppList(show: Boolean) = with(_binding.layoutSearchLibrary) {
        llAllApp.visibility = if (show) View.VISIBLE else View.GONE
        rvLibrary.visibility = if (show) View.GONE else View.VISIBLE
        btnCancelSearch.visibility = if (show) View.VISIBLE else View.GONE
        // Leaving the list clears the query and the focus, so the next focus starts with an empty
        // search.
        if (!show) {
            edSearchLibrary.setText("")
            edSearchLibrary.clearFocus()
            clEmpty.visibility = View.GONE
        }
    }

    private fun updateLibrary() {
        // Only applications that pass ApplicationItemFilter are included; folders never appear in
        // the library.
        val apps = launcherItems.filterIsInstance<ApplicationItem>().filter(ApplicationItemFilter)
        val libraries = LauncherApplication.getApplication(this).appProvider.listLibrary
        val infos = mutableListOf<LibraryInfo>()
        // Takes the LIBRARY_RECENT_COUNT apps with the newest firstInstallTime; a package that can
        // no longer be looked up counts as 0 and sorts last.
        val recent = apps.sortedByDescending {
            runCatching { packageManager.getPackageInfo(it.packageName, 0).firstInstallTime }.getOrDefault(0L)
        }.take(LIBRARY_RECENT_COUNT)
        if (recent.isNotEmpty()) infos.add(LibraryInfo(getString(R.string.txt_recently_added), recent))
        // One entry per category, in the provider's order, skipping categories that have no apps.
        libraries.forEach { library ->
            val inLibrary = apps.filter { it.libraryType == library.libraryType }
            if (inLibrary.isNotEmpty()) infos.add(LibraryInfo(library.libraryName, inLibrary))
        }
        // Tapping a category fills its window and opens it.
        _binding.layoutSearchLibrary.rvLibrary.adapter = AppLibraryAdapter(lifecycleScope, this, infos) { info ->
            _binding.tvLibraryTitle.text = info.mCategoryName
            _binding.libraryApps.adapter = AppLibraryFolderAdapter(info.mListApp) { launchApp(it) }
            showLibraryWindow(true)
        }
        // The previous search coroutine is cancelled, so only one observes the query, and it works
        // over the latest app list.
        librarySearchJob?.cancel()
        librarySearchJob =
            lifecycleScope.launch { observeSearchQuery(_binding.layoutSearchLibrary, apps, allAppAdapter) }
    }

    private fun showLibraryWindow(show: Boolean) = with(_binding) {
        listOf(libraryWindowContainer, libraryApps, tvLibraryTitle)
            .forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
        updateBlur()
    }

    /** The blurred backdrop lies behind an open folder, category window or panel. */
    private fun updateBlur() = with(_binding) {
        // Any open folder, category window or panel keeps the blur on; it goes away only when all
        // are closed. Each show or hide therefore calls this after changing its own state.
        val open = openedFolder != null || libraryWindowContainer.visibility == View.VISIBLE || openPanel() != null
        blurViewBg.visibility = if (open) View.VISIBLE else View.GONE
    }

    // ---- Home search ----

    private fun initSearch() = with(_binding.layoutSearchSuggestion) {
        suggestionRecyclerView.layoutManager = GridLayoutManager(this@LauncherNewActivity, COLUMNS)
        clearSuggestionImageView.setOnClickListener { searchInput.setText("") }
        usedAppsLayout.openUsageAccessSettings.setOnClickListener {
            settingResultLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
        val suggestionSource = SearchSuggestionSource(this@LauncherNewActivity, this)
        // Every text change enters the stream. Debounce waits 300 ms after the last keystroke, so
        // typing "ma" quickly searches once, for "ma". switchMap drops a search still running when
        // a newer query arrives, and observeOn returns to the main thread, because debounce
        // delivers on a different scheduler.
        disposables.add(
            Observable.create<CharSequence> { emitter ->
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                        emitter.onNext(s)

                    override fun afterTextChanged(s: Editable) {}
                }
                searchInput.addTextChangedListener(watcher)
                // Runs on dispose, so clearing disposables in onDestroy also detaches the watcher
                // from the field.
                emitter.setCancellable { searchInput.removeTextChangedListener(watcher) }
            }
                .map(CharSequenceToString)
                .debounce(SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .switchMap { query -> suggestionSource(query) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    suggestionRecyclerView.adapter = AppLibraryFolderAdapter(result.launcherItems) { launchApp(it) }
                    // With no query, the used-apps row is shown in place of the results.
                    usedAppsLayout.root.visibility = if (result.query.isNullOrEmpty()) View.VISIBLE else View.GONE
                })
    }

    /** The home and folder apps whose title holds the query, ignoring case and accents. */
    fun searchForQuery(query: String): Observable<SuggestionsResult> {
        // The result carries the query whether or not the search succeeds.
        val result = SuggestionsResult(query)
        // Runs on the main thread because it walks the page and dock views; an error yields what
        // EmptySuggestionsFallback makes of result, and the stream does not end.
        return Observable.fromCallable {
            val found = mutableListOf<LauncherItem>()
            val search = GridLauncherItemSearch(Utilities.stripCaseAndAccents(query), found)
            // Walks the pages before the dock. found collects the matches, which are then sorted
            // by LauncherItemQueryIndex for the raw query.
            pages?.forEach(search)
            search(_binding.dock)
            result.also { it.launcherItems = found.sortedBy(LauncherItemQueryIndex(query)) }
        }.subscribeOn(AndroidSchedulers.mainThread()).onErrorReturn(EmptySuggestionsFallback(result))
    }

    /** The most recently used apps, once usage access is granted. */
    private fun showUsedApps() = with(_binding.layoutSearchSuggestion.usedAppsLayout) {
        val usage = getSystemService(UsageStatsManager::class.java)
        val now = System.currentTimeMillis()
        // Takes the last day's daily stats, most recently used first, with one entry per package;
        // a missing service gives no stats.
        val used = usage?.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - TimeUnit.DAYS.toMillis(1), now)
            .orEmpty().sortedByDescending { it.lastTimeUsed }.map(UsageStatsPackageName).distinct()
        // Each package maps to its first launcher item; unknown packages drop out, and at most
        // COLUMNS remain.
        val items = used.mapNotNull { pkg -> launcherItems.firstOrNull { it.packageName == pkg } }.take(COLUMNS)
        // When there are no apps to show, the button to the usage access settings appears in their
        // place.
        openUsageAccessSettings.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        suggestedAppGrid.removeAllViews()
        suggestedAppGrid.columnCount = COLUMNS
        items.forEachIndexed { i, item ->
            suggestedAppGrid.addView(createIconView(item, suggestedAppGrid, false), cellParams(0, i))
        }
    }

    // ---- Widgets page ----

    private fun initWidgets() = with(_binding.layoutWidget) {
        // Needs vModel, which onCreate creates before this runs.
        appHandel = AppHandel(lifecycleScope, this@LauncherNewActivity, vModel!!, this@LauncherNewActivity)
        val updater = WidgetListUpdater(this, this@LauncherNewActivity)
        @Suppress("UNCHECKED_CAST")
        vModel!!.getInitiatedWidgetLayout.observe(this@LauncherNewActivity, FunctionObserver(updater as (Any?) -> Unit))
        // A fresh FloatRef gives the listener one mutable float that persists between touch
        // events.
        cSvWidget.addTouchListener(SwipeWidgetTouchListener(Ref.FloatRef(), this@LauncherNewActivity))
        ibtnAddSearchLaucher.setOnClickListener {
            LauncherSearchBottomSheet.newInstance().show(supportFragmentManager, WIDGET_SHEET_TAG)
        }
    }

    /** Shows a saved widget: its layout by name, filled for its type; tap opens it, long-press removes it. */
    fun addLayoutToGridLayout(
        binding: LayoutLauncherWidgetBinding,
        id: Int,
        layoutName: String,
        vModel: SharedViewModel,
        type: String
    ) {
        // getIdentifier returns 0 when no layout has that name, and the widget is then skipped.
        val layoutId = resources.getIdentifier(layoutName, "layout", packageName)
        if (layoutId == 0) return
        val child = layoutInflater.inflate(layoutId, binding.glWidget, false)
        // The tag is the widget's id.
        child.tag = id
        binding.glWidget.addView(child)
        LayoutHandler.handleLayoutType(this, child, type, layoutName, vModel, this)
        val calenderMedium = child.findViewById<RelativeLayout>(R.id.calender_medium)
        // Each call adds one observer of the selected colours for this child, and that observer
        // lives as long as the activity.
        @Suppress("UNCHECKED_CAST")
        vModel.getSelectedColorsClick()
            .observe(this, FunctionObserver(AddLayoutToGridLayoutCallback(child, calenderMedium) as (Any?) -> Unit))
        child.setOnClickListener {
            // Records which widget was tapped, so a photo picked from its dialog reaches that
            // widget in onActivityResult.
            photoWidgetId = id
            appHandel.handleLayoutClick(layoutName, child, calenderMedium, type)
        }
        child.setOnLongClickListener {
            // A long press asks before removing: Remove deletes the saved layout by its id, and
            // Cancel only closes the dialog.
            val dialogBinding = DialogLaucherRemoveWidgetBinding.inflate(layoutInflater)
            val dialog = Dialog(this).apply { setContentView(dialogBinding.root) }
            dialogBinding.typeremove.text = type
            dialogBinding.tvCancelwidget.setOnClickListener { dialog.dismiss() }
            dialogBinding.tvRemovewidget.setOnClickListener {
                vModel.deleteSelectedLayout(id)
                dialog.dismiss()
            }
            dialog.show()
            // Consuming the long press keeps a tap from following it.
            true
        }
    }

    /** The photos widget's dialog picks an image from the gallery (request 123); it lands in that widget. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION") super.onActivityResult(requestCode, resultCode, data)
        // Requires request 123, RESULT_OK and a Uri; the Uri is stored as a string for the widget
        // tapped last.
        val image = data?.data
        if (requestCode == PICK_PHOTO_REQUEST && resultCode == RESULT_OK && image != null) {
            vModel?.setImagePhotos(image.toString(), photoWidgetId)
        }
    }

    // ---- Sliding panels: search (down), App Library (past the last page), widgets (before the first) ----

    fun showLibrarySearchContainer(container: SwipeSearchContainer) {
        // The panel is made visible before animating, so the slide-in is seen, and the blur comes
        // on at once.
        container.visibility = View.VISIBLE
        updateBlur()
        // Animates back to no offset and full opacity from wherever a finger drag left the panel.
        container.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(PANEL_ANIMATION_MS).start()
        // Only the widget panel sets the flag; the search panel refreshes its used apps every time
        // it opens.
        if (container === _binding.swipeWidgetContainer) showSwipeHorizontalWidget = true
        if (container === _binding.swipeSearchContainer) showUsedApps()
    }

    /** Slides the panel out (sideways when [slideOut], else fades it) and hides it. */
    fun hideLibrarySearchContainer(container: SwipeSearchContainer, slideOut: Boolean) {
        // The flag drops when the hide starts, not when it ends.
        if (container === _binding.swipeWidgetContainer) showSwipeHorizontalWidget = false
        // slideOut moves the panel one width to the left; otherwise it stays in place and only
        // fades.
        val dx = if (slideOut) -container.width.toFloat() else 0f
        container.animate().translationX(dx).alpha(0f).setDuration(PANEL_ANIMATION_MS).withEndAction {
            // At the end the panel is hidden and reset to no offset, then the blur is checked
            // again with it gone. Alpha stays 0 until the next show animates it back to 1.
            container.visibility = View.GONE
            container.translationX = 0f
            updateBlur()
        }.start()
    }

    /** Moves the panel with a finger drag, fading it as it goes. */
    fun translateBy(
        container: SwipeSearchContainer,
        dx: Float,
        percentage: Float,
        dismissing: Boolean,
        slideInFromRight: Boolean
    ) {
        // The panel is shown on the first drag step so it can follow the finger.
        container.visibility = View.VISIBLE
        // A panel coming from the right, or one being dismissed, moves by dx; one coming from the
        // left moves by -dx.
        container.translationX = if (slideInFromRight || dismissing) dx else -dx
        // Opacity falls as the drag goes on: a percentage of 0.3 gives 0.7, and anything of 1 or
        // more gives 0.
        container.alpha = 1f - percentage.coerceIn(0f, 1f)
    }

    /**
     * Returns the first visible panel in the order search, library, widgets, or null when none is
     * open.
     */
    private fun openPanel(): SwipeSearchContainer? =
        listOf(_binding.swipeSearchContainer, _binding.swipeSearchLibraryContainer, _binding.swipeWidgetContainer)
            .firstOrNull { it.visibility == View.VISIBLE }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Bare means no panel, folder, menu or edit mode is active.
        val bare = openPanel() == null && openedFolder == null && mCurrentLauncherItemShowMenu == null && !isWobbling
        // Only a gesture begun on the bare home: the rest of a drag that closed a panel opens no other.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) homeGesture = bare
        // The detector sees the gesture only while both conditions hold; super always gets the
        // event, so icons and panels keep working.
        if (homeGesture && bare) gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private inner class PanelGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Positive velocityY means downward and positive velocityX means rightward. A mostly
         * downward fling opens search, a mostly rightward one on page 0 opens the widgets, and a
         * mostly leftward one on the last page opens the library; for example, velocityX -2000
         * with velocityY 300 on the last page opens the library.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With pages null, lastPage is 0; with an empty page list it is -1, so every page
            // counts as the last.
            val lastPage = (pages?.size ?: 1) - 1
            when {
                velocityY > abs(velocityX) -> showLibrarySearchContainer(_binding.swipeSearchContainer)
                velocityX > abs(velocityY) && currentAppsPageNumber == 0 ->
                    showLibrarySearchContainer(_binding.swipeWidgetContainer)

                -velocityX > abs(velocityY) && currentAppsPageNumber >= lastPage ->
                    showLibrarySearchContainer(_binding.swipeSearchLibraryContainer)

                else -> return false
            }
            // Returns true only for the flings it acted on.
            return true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes one thing at a time, in this order: folder, category window, menu, edit
        // mode, panel. Only when none is open does it pass to the system.
        val panel = openPanel()
        when {
            openedFolder != null -> closeFolder()
            _binding.libraryWindowContainer.visibility == View.VISIBLE -> showLibraryWindow(false)
            mCurrentLauncherItemShowMenu != null -> hideLayoutMenuSectionApp()
            isWobbling -> handleWobbling(false)
            panel != null -> hideLibrarySearchContainer(panel, false)
            else -> @Suppress("DEPRECATION") super.onBackPressed()
        }
    }

    /**
     * A home page holds COLUMNS x ROWS = 24 icons, and a folder page holds FOLDER_COLUMNS x
     * FOLDER_ROWS = 9.
     */
    private companion object {
        const val COLUMNS = 4
        const val ROWS = 6
        const val DOCK_SIZE = 4
        const val FOLDER_COLUMNS = 3
        const val FOLDER_ROWS = 3
        const val LIBRARY_RECENT_COUNT = 4
        const val SEARCH_DEBOUNCE_MS = 300L
        const val PANEL_ANIMATION_MS = 200L
        /**
         * HOME_PREFS and KEY_ORDER name the preferences file and the key of the saved home order.
         */
        const val HOME_PREFS = "launcher_home"
        const val KEY_ORDER = "order"
        const val BADGE_TAG = "badge"
        const val WIDGET_SHEET_TAG = "widgets"
        const val PICK_PHOTO_REQUEST = 123
        /**
         * The prefix of the package-name key that each new folder gets.
         */
        const val FOLDER_PREFIX = "folder."
    }
}
