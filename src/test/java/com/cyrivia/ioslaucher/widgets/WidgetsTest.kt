/*
 * Adds each kind of widget to the home's widgets page as a user does, then checks what it shows,
 * what it saves and what a new home restores. add walks the sheets in order: the plus button, a
 * tile or search row, the size pager, an optional step on the sheet, and the add button. It then
 * waits for the widget to attach. Widgets are found through the view model's saved layout entries,
 * which hold the grid child's tag, the tag of its customise sheet and the type. The DataStore and
 * launcher state are process-wide, so they are cleared and every home closed around each test.
 */
package com.cyrivia.ioslaucher.widgets

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyrivia.ioslaucher.drawn
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.google.android.material.tabs.TabLayout
import com.cyrivia.ioslaucher.R
import androidx.datastore.preferences.core.edit
import com.cyrivia.ioslaucher.adapter.laucher.LaucherAnalogClockDialogAdapter
import com.cyrivia.ioslaucher.custom.CustomCalendarView
import com.cyrivia.ioslaucher.model.DataStoreManager
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.launcher.install
import com.cyrivia.ioslaucher.launcher.longPress
import com.cyrivia.ioslaucher.launcher.pageFrames
import com.cyrivia.ioslaucher.launcher.resetLauncherState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** Widgets added from the widget sheets by touch: calendar events and colours, clock cities, photos, battery found by search and reached on the scrolled page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The widgets' DataStore is one per process, so it outlives a test's application. */
    @Before
    fun clearSavedWidgets() = runBlocking<Unit> { DataStoreManager.getInstance(app).edit { it.clear() } }

    @After
    fun closeTheHomes() {
        closeHomes()
        resetLauncherState() // the home's apps are process-wide too
    }

    /**
     * Taps "+" on the widgets page, then the widget kind's tile (or, with a [query], types it and taps the
     * first row found), swipes to [page] and taps "Add widget".
     */
    private fun add(host: LauncherNewActivity, button: Int, type: String, page: Int, query: String = "", beforeAdd: (View) -> Unit = {}) {
        tap(host._binding.layoutWidget.ibtnAddSearchLaucher)
        waitFor("widget sheet") { host.supportFragmentManager.findFragmentByTag("widgets")?.view != null }
        val widgets = host.supportFragmentManager.findFragmentByTag("widgets")!!.requireView()
        // With no query the tile is tapped directly. Otherwise typing filters the list, and the
        // test waits until exactly one row is left before tapping it.
        if (query.isEmpty()) tap(widgets.findViewById(button)) else {
            widgets.findViewById<EditText>(R.id.edtSearch).setText(query)
            val rows = widgets.findViewById<RecyclerView>(R.id.rcvSearchWidget)
            waitFor("search rows") { rows.childCount == 1 }
            snap(widgets, "widget_search")
            tap(rows.getChildAt(0))
        }
        waitFor("$type sheet") { host.supportFragmentManager.findFragmentByTag(type)?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag(type)!!.requireView()
        val sizes = sheet.findViewById<ViewPager>(R.id.vpg_laucher_calendar)
        // Swipes the size pager left page times, 45 % of its width each, and settles after each
        // one so the index checked below is exact.
        repeat(page) { drag(sizes, -sizes.width * 0.45f, 0f); settle(sizes) }
        assertEquals(page, sizes.currentItem)
        // Runs on the size sheet just before Add, for example to pick a photo.
        beforeAdd(sheet)
        tap(sheet.findViewById(R.id.btn_add_widget))
        // The widget appears after the add is handled asynchronously, so its attachment is polled.
        waitFor("$type widget") { host.widget(type).isAttachedToWindow }
    }

    /**
     * Collects the text of every TextView under view, depth first, so a value is found however
     * deeply it is nested; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The system calendar, as far as the widget asks it: one table of events. */
    class CalendarStandIn : ContentProvider() {
        private lateinit var db: SQLiteDatabase
        override fun onCreate(): Boolean {
            // A null path makes an in-memory database that lives as long as the provider.
            db = SQLiteDatabase.create(null)
            // The column names are those of CalendarContract.Events, so the ContentValues inserted
            // below fit the table unchanged.
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, eventColor INTEGER)")
            return true
        }
        /**
         * Every query reads the one table whatever the uri, with no grouping or having.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("events", p, s, a, null, null, o)
        /**
         * Returns the uri with the new row id appended, the form a provider's insert gives back.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("events", null, values))
        override fun getType(uri: Uri): String? = null
        /**
         * Deletes and updates change nothing and report 0 rows.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun calendarWidgetListsAnUpcomingEvent() {
        // Registers CalendarStandIn under the calendar authority, so calendar queries from the
        // widget and from the test reach it.
        Robolectric.setupContentProvider(CalendarStandIn::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // The event starts 10 minutes from now and lasts an hour, so it is still upcoming when the
        // widget loads.
        val start = System.currentTimeMillis() + 600_000
        app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.TITLE, "Dentist")
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, start + 3_600_000)
            put(CalendarContract.Events.EVENT_COLOR, Color.BLUE)
        })
        val host = home()
        add(host, R.id.clCalendarWidget, "calendar", 2)
        waitFor("event row") { "Dentist" in texts(host.widget("calendar")) }
        snap(host.widget("calendar"), "widget_calendar_large")
    }

    @Test
    fun calendarWidgetTakesTheColoursAndFontPickedInItsSheet() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val host = home()
        add(host, R.id.clCalendarWidget, "calendar", 0)
        tap(host.widget("calendar"))
        // The single saved widget's second member names the customise sheet that the tap opens.
        val tag = host.vModel!!.getInitiatedWidgetLayout.value!!.single().second
        waitFor("custom sheet") { host.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag(tag)!!
        // Finds the colour grid of the child fragment whose tab_type argument matches; it stays
        // null until that tab's fragment has a view.
        val grid = { tab: String ->
            sheet.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("tab_type") == tab }
                ?.view?.findViewById<RecyclerView>(R.id.rcl_colorblock)
        }
        // Taps a tab header and settles, so the pager shows that tab's fragment.
        val tab = { i: Int ->
            tap(sheet.requireView().findViewById<TabLayout>(R.id.tab_customcalendar).getTabAt(i)!!.view)
            settle(sheet.requireView())
        }
        // Background is the tab shown first, so its grid needs no tab tap.
        waitFor("colours") { grid("Background")!!.childCount > 0 }
        tap(grid("Background")!!.getChildAt(0).findViewById(R.id.img_itemcolor))
        tab(2)
        waitFor("other colours") { grid("Other")?.childCount ?: 0 > 0 }
        tap(grid("Other")!!.getChildAt(0).findViewById(R.id.img_itemcolor))
        tab(1)
        // At least two colours are needed, because the second one is tapped.
        waitFor("today colours") { grid("Today")?.childCount ?: 0 > 1 }
        tap(grid("Today")!!.getChildAt(1).findViewById(R.id.img_itemcolor))
        val month = host.widget("calendar").findViewById<CustomCalendarView>(R.id.calendar)
        // The month view's colours and font are private fields, so they are read by reflection.
        val field = { name: String -> CustomCalendarView::class.java.getDeclaredField(name).apply { isAccessible = true } }
        // These picks reach the month view at once, before the change button is pressed.
        assertEquals(Color.parseColor("#ccff33"), field("weekdayTextColor").getInt(month))
        assertEquals(Color.parseColor("#ccff00"), field("circleColor").getInt(month))
        val defaultFont = field("Font").get(month)
        tab(3)
        val fonts = { sheet.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("tab_type") == "Font" }?.view?.findViewById<RecyclerView>(R.id.rcl_fontlaucher) }
        waitFor("fonts") { fonts()?.childCount ?: 0 > 0 }
        tap(fonts()!!.getChildAt(0).findViewById(R.id.item_rcl_font))
        // Only identity is compared: any other font object shows that the pick took effect.
        assertNotSame(defaultFont, field("Font").get(month))
        tap(sheet.requireView().findViewById(R.id.btn_change_widget))
        // The last entry of the selected colours is the gradient expected on the widget's
        // background, its start and end strings in that order.
        val picked = host.vModel!!.getSelectedColorsClick().value!!.last()
        val background = host.widget("calendar").findViewById<View>(R.id.calender_medium).background as GradientDrawable
        assertEquals(listOf(picked.startColor, picked.endColor).map { Color.parseColor(it) }, background.colors!!.toList())
    }

    @Test
    fun clockCitiesReorderedInTheDialogStayAfterTheActivityIsRecreated() {
        val host = home()
        add(host, R.id.anaclock_bts, "analog", 2)
        // Reads the first dial's city from the given home, so the same check works on the
        // recreated one.
        val name0 = { h: LauncherNewActivity -> h.widget("analog").findViewById<TextView>(R.id.name0).text.toString() }
        waitFor("default cities") { name0(host) == "Ha Noi" }
        tap(host.widget("analog"))
        waitFor("city dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcl_contract)
        snap(list, "widget_clock_cities")
        (list.adapter as LaucherAnalogClockDialogAdapter).onMove(0, 2)
        waitFor("reordered widget") { name0(host) == "Paris" }
        ShadowDialog.getLatestDialog().dismiss()

        // A second home has to read the order back from storage, which proves it was saved.
        val again = home()
        waitFor("saved cities") { name0(again) == "Paris" }
        tap(again.widget("analog"))
        waitFor("city dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val cities = (ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcl_contract).adapter
                as LaucherAnalogClockDialogAdapter).getData().map { it.name }
        assertEquals(listOf("Paris", "New York", "Ha Noi", "LonDon"), cities)
    }

    @Test
    fun clockDialsShowTheirCitiesTimes() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")) // a phone outside Ha Noi
        try {
            val host = home()
            add(host, R.id.anaclock_bts, "analog", 2)
            val clock = host.widget("analog")
            waitFor("default cities") { clock.findViewById<TextView>(R.id.name1).text.toString() == "Paris" }
            snap(clock, "widget_clock_medium")
            // The angles the dial turns its hour, minute and second hands to.
            fun hands(id: Int) = ArrayList<Float>().also { angles ->
                clock.findViewById<View>(id).draw(object : Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
                    override fun rotate(degrees: Float) { angles += degrees }
                })
            }
            val haNoi = hands(R.id.analog0)
            val paris = hands(R.id.analog1)
            // Ha Noi's time is taken in its own zone while the default is UTC, so matching it
            // shows the dial converts the time.
            val now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
            // The hour hand turns 30 degrees an hour on a 12-hour dial, with minutes as a
            // fraction: at 3:30 this gives 30 × 3.5 = 105. The 0.6 tolerance covers the half
            // degree one minute adds.
            assertEquals(30f * (now[Calendar.HOUR] + now[Calendar.MINUTE] / 60f), haNoi[0], 0.6f) // Ha Noi's hour, to a minute
            // Five hours back is 150 degrees, added as 210 and wrapped: 105 + 210 = 315, which is
            // the hour hand at 10:30.
            assertEquals((haNoi[0] + 210f) % 360f, paris[0], 0.01f) // its listed 5 hours back
            // A whole-hour offset leaves the minute and second hands the same on both dials.
            assertEquals(haNoi.drop(1), paris.drop(1))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aWidgetAddedBeforeTheFirstLoadLandsKeepsTheSavedOnes() {
        val host = home()
        add(host, R.id.anaclock_bts, "analog", 2)
        val saved = host.vModel!!.getInitiatedWidgetLayout.value!!.single()
        // The font is tied to the widget's id, saved.first.
        host.vModel!!.setFontText("font/quicksand_medium.ttf", saved.first)
        // Polls the stored preferences until the font path is among them, so the saved state
        // exists before the next model starts.
        waitFor("saved widget and font") { runBlocking { DataStoreManager.getInstance(app).data.first() }.asMap().values.any { "quicksand_medium" in "$it" } }
        // A fresh start's model, used before the main looper runs its load.
        SharedViewModel(app).setSelectedLayout(saved.second, saved.third)
        val again = home()
        waitFor("both widgets") { again.widgetGrid.childCount == 2 }
        // The saved widget keeps its id and the new one takes the next, so the late load merged
        // the two rather than replacing one.
        assertEquals(listOf(saved.first, saved.first + 1), again.vModel!!.getInitiatedWidgetLayout.value!!.map { it.first })
        assertEquals(Pair("font/quicksand_medium.ttf", saved.first), again.vModel!!.getFontText().value)
    }

    @Test
    fun eachPhotosWidgetKeepsItsOwnImageAndARemovedWidgetLeaves() {
        val host = home()
        // Each add opens the image picker from the size sheet and answers the started request with
        // uri as its result data.
        fun addPhotos(uri: String) = add(host, R.id.imageViewcalender, "photos", 0) { sheet ->
            tap(sheet.findViewById(R.id.img_onpenlbimg))
            val pick = shadowOf(host).nextStartedActivityForResult
            shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        }
        addPhotos("content://media/external/images/media/1")
        addPhotos("content://media/external/images/media/2")
        // Image uris are kept per widget in this preferences file, keyed by the widget id as text.
        val saved = app.getSharedPreferences("widget_photos", 0)
        val ids = host.vModel!!.getInitiatedWidgetLayout.value!!.map { it.first }
        assertEquals("content://media/external/images/media/1", saved.getString("${ids[0]}", null))
        assertEquals("content://media/external/images/media/2", saved.getString("${ids[1]}", null))

        // Removed right after the saves above, by long-press and "remove" as the user does.
        longPress(host.widgetGrid.children.first { it.tag == ids[0] })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_removewidget))
        waitFor("widget removed") { host.widgetGrid.childCount == 1 }
        // A new home shows only the second widget, so the removal was stored as well.
        val again = home()
        waitFor("saved widgets") { again.widgetGrid.childCount == 1 }
        assertEquals(ids[1], again.widgetGrid.getChildAt(0).tag)
    }

    @Test
    fun swipingTheWidgetsPageLeftClosesIt() {
        val host = home()
        val page = host._binding.swipeWidgetContainer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Fingers land on the page's scroll view, through the activity as the system hands them.
        val from = page.width * 0.8f
        // Events go through the activity's dispatchTouchEvent, so the page receives them by the
        // window's normal routing.
        fun touch(action: Int, x: Float) = host.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, page.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, from)
        // A short 20 px move comes first, then the rest, the way a finger starts a swipe.
        touch(MotionEvent.ACTION_MOVE, from - 20)
        touch(MotionEvent.ACTION_MOVE, from - page.width / 2)
        touch(MotionEvent.ACTION_UP, from - page.width / 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, page.visibility)
        assertFalse(host.showSwipeHorizontalWidget)
    }

    @Test
    fun batteryWidgetFoundBySearchUnderTwoOthersTakesTheTextColourPickedInItsSheet() {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("scale", 100))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        resetLauncherState()
        // Installs 28 named apps, so the home has pages and a dock that the widgets page must
        // cover.
        install(*(1..28).map { "App $it" }.toTypedArray())
        val host = home()
        add(host, R.id.clCalendarWidget, "calendar", 0)
        add(host, R.id.anaclock_bts, "analog", 1)
        // The query Batt finds the battery tile by search instead of by its button.
        add(host, R.id.battery_linner, "battery", 0, query = "Batt")
        // One under another, the page scrolled to the last.
        host.widgetGrid.children.zipWithNext { a, b -> assertTrue(b.top >= a.bottom && b.left == a.left) }
        snap(host.widgetGrid, "widgets_page")
        // The page covers the full home: with its pages and dock hidden, the window draws the same (a clock's
        // second hand may move once between the draws).
        assertEquals(24, host.pageFrames().size) // a full first page of 6 rows, beside the dock's 4
        val window = host.widgetGrid.rootView
        val homeViews = listOf(host._binding.pagesContainer, host._binding.pageIndicatorParent, host._binding.dockParent)
        val shown = drawn(window)
        homeViews.forEach { it.visibility = View.INVISIBLE }
        val hidden = drawn(window)
        homeViews.forEach { it.visibility = View.VISIBLE }
        // If the first pair differs because a second hand ticked, the third draw must match the
        // hidden one, since only one tick fits between them.
        assertTrue(shown.sameAs(hidden) || hidden.sameAs(drawn(window)))
        // Dragging up by 800 px on the scroll view scrolls the page toward its end.
        drag(host._binding.layoutWidget.cSvWidget, 0f, -800f)
        val page = host._binding.layoutWidget.cSvWidget
        // The battery widget's bottom, less the scroll, lies within the visible height, so the
        // last widget is fully shown.
        assertTrue(host.widget("battery").bottom - page.scrollY <= page.height)
        snap(page, "widgets_page_last")
        // Dragged down, the page scrolls back to its top and stays; at the top a drag down closes it.
        drag(page, 0f, 1200f)
        assertEquals(0, page.scrollY)
        assertTrue(page.isShown)
        drag(page, 0f, 600f)
        assertFalse(page.isShown)
        // Brings the widgets page back for the colour check, then scrolls to the battery widget
        // again.
        drag(host._binding.pagesContainer, 300f, 0f)
        drag(page, 0f, -800f)
        val battery = host.widget("battery").findViewById<TextView>(R.id.battery_calendar)
        assertEquals("42 %", battery.text.toString())
        val before = battery.currentTextColor
        tap(host.widget("battery"))
        // This fixed tag names the customise sheet of the small battery widget.
        val tag = "item_vpg_laucher_battery_widget_small"
        waitFor("custom sheet") { host.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag(tag)!!
        // Tab 1 shows the text-colour grid.
        tap(sheet.requireView().findViewById<TabLayout>(R.id.tab_customcalendar).getTabAt(1)!!.view)
        settle(sheet.requireView())
        val textGrid = {
            sheet.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("tab_type") == "Text" }
                ?.view?.findViewById<RecyclerView>(R.id.rcl_colorblock)
        }
        waitFor("colours") { textGrid()!!.childCount > 0 }
        snap(textGrid()!!, "widget_custom_sheet")
        tap(textGrid()!!.getChildAt(0).findViewById(R.id.img_itemcolor))
        // The colour is applied asynchronously, so it is polled; the next assertion shows that the
        // pick changed it.
        waitFor("text colour") { battery.currentTextColor == Color.parseColor("#ccff33") }
        assertNotEquals(before, battery.currentTextColor)
    }
}
