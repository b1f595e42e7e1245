/*
 * Binds launcher widget views to their data and to per-widget style changes published by a
 * SharedViewModel. handleLayoutType branches first on the widget type and then on the layout name:
 * calendar, analog clock, weather, battery and photos widgets each look up their child views, fill
 * what they can at once, and observe the view model so later changes restyle or refill the view.
 * Changes carry a widget id and are applied only when it matches the id stored in the view's tag,
 * or the itemId passed to checkLayout. Both entry points call the two calendar fillers, which run
 * on the main dispatcher inside the lifecycle owner's scope. Because LayoutHandler is an object,
 * mListTime and units are shared by every widget it handles.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.adapter.laucher.CalendarEventAdapter
import com.cyrivia.ioslaucher.custom.CustomCalendarView
import com.cyrivia.ioslaucher.launcher.core.customviews.CustomAnalogClock
import com.cyrivia.ioslaucher.databinding.LayoutCalendarEventMediumItemBinding
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.model.TimeClock
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.WeatherHandler

/**
 * Singleton holder of the binding logic; its fields outlive any single widget and are seen by all
 * callers.
 */
@Suppress("NAME_SHADOWING")
object LayoutHandler {

    /**
     * Written through setUnitsValue; starts as "celsius" until a caller sets another value.
     */
    private var units: String = "celsius"
    /**
     * Default city list for the clock widgets, filled the first time an "analog" widget is handled
     * while it is null or empty, then reused by later calls.
     */
    var mListTime: List<TimeClock>? = null

    fun setUnitsValue(unitsValue: String) {
        units = unitsValue
    }

    fun handleLayoutType(
        context: Context,
        childLayout: View,
        type: String,
        layout: String,
        vModel: SharedViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // A type that matches none of the branches leaves the view untouched and registers no
        // observers.
        when (type) {
            "calendar" -> {
                // The sheet's tabs reach this widget's month grid: "Other" colours the weekday labels and the days
                // other than today, "Today" the circle that marks today, "Font" sets the grid's typeface.
                val month: CustomCalendarView? = childLayout.findViewById(R.id.calendar)
                // Each value is a pair of colour string and widget id; requiring the id to equal
                // this view's tag keeps one widget's choice from restyling every other widget
                // observing the same stream.
                vModel.colorOtherText.observe(lifecycleOwner) { (color, id) ->
                    if (color.isNotEmpty() && id == childLayout.tag) month?.setWeekdayTextColor(Color.parseColor(color))
                }
                vModel.colorTodayText.observe(lifecycleOwner) { (color, id) ->
                    if (color.isNotEmpty() && id == childLayout.tag) month?.setCircleColor(Color.parseColor(color))
                }
                vModel.getFontText().observe(lifecycleOwner) { (font, id) ->
                    if (font.isNotEmpty() && id == childLayout.tag) month?.setTypeface(Typeface.createFromAsset(context.assets, font))
                }
                // Calendar layouts other than these two sizes get only the style observers above
                // and no event lists.
                if (layout == "item_vpg_laucher_calendar_widget_medium") {
                    handleLayoutCalendarWidgetMedium(context, childLayout, lifecycleOwner)
                } else if (layout == "item_vpg_laucher_calendar_widget_large") {
                    handleLayoutCalendarWidgetLarge(context, childLayout, lifecycleOwner)
                }
            }

            "analog" -> {
                // Hanoi sits at offset 0 and the other cities at negative offsets; these are only
                // the defaults used until a selection is saved.
                if (mListTime.isNullOrEmpty()) {
                    mListTime =
                        listOf(
                            TimeClock("Ha Noi", 0),
                            TimeClock("Paris", -5),
                            TimeClock("New York", -11),
                            TimeClock("LonDon", -6)
                        )
                }

                // Runs again on every saved selection, so changing cities re-times the clocks that
                // are already shown.
                vModel.selectedClockCity.observe(lifecycleOwner) { listTimeSelected ->
                    // Nothing saved yet: the default cities are saved, which calls back here.
                    if (listTimeSelected.isEmpty()) return@observe vModel.saveClockCity(mListTime!!)
                    // The small layout shows a single clock, so only the first selected city is
                    // used.
                    if (layout == "item_vpg_laucher_clock_widget_small") {
                        val analogClock0: CustomAnalogClock = childLayout.findViewById(R.id.analog0)
                        if (listTimeSelected.isNotEmpty()) {
                            analogClock0.setTimeZoneOffset(listTimeSelected[0].timezone)
                        }
                    } else if (layout == "item_vpg_laucher_clock_widget_small_for") {
                        val analogClock0: CustomAnalogClock = childLayout.findViewById(R.id.analog0)
                        val analogClock1: CustomAnalogClock = childLayout.findViewById(R.id.analog1)
                        val analogClock2: CustomAnalogClock = childLayout.findViewById(R.id.analog2)
                        val analogClock3: CustomAnalogClock = childLayout.findViewById(R.id.analog3)

                        // Indexes past 3 are ignored, and with fewer than four cities the
                        // remaining clocks keep whatever offset they had before.
                        for ((index, time) in listTimeSelected.withIndex()) {
                            when (index) {
                                0 -> {
                                    analogClock0.setTimeZoneOffset(time.timezone)
                                }

                                1 -> {
                                    analogClock1.setTimeZoneOffset(time.timezone)
                                }

                                2 -> {
                                    analogClock2.setTimeZoneOffset(time.timezone)
                                }

                                3 -> {
                                    analogClock3.setTimeZoneOffset(time.timezone)
                                }
                            }
                        }
                    } else if (layout == "item_vpg_laucher_clock_widget_medium") {
                        val analogClock0: CustomAnalogClock = childLayout.findViewById(R.id.analog0)
                        val analogClock1: CustomAnalogClock = childLayout.findViewById(R.id.analog1)
                        val analogClock2: CustomAnalogClock = childLayout.findViewById(R.id.analog2)
                        val analogClock3: CustomAnalogClock = childLayout.findViewById(R.id.analog3)

                        val name0: TextView = childLayout.findViewById(R.id.name0)
                        val name1: TextView = childLayout.findViewById(R.id.name1)
                        val name2: TextView = childLayout.findViewById(R.id.name2)
                        val name3: TextView = childLayout.findViewById(R.id.name3)

                        val timezone0: TextView = childLayout.findViewById(R.id.timezone0)
                        val timezone1: TextView = childLayout.findViewById(R.id.timezone1)
                        val timezone2: TextView = childLayout.findViewById(R.id.timezone2)
                        val timezone3: TextView = childLayout.findViewById(R.id.timezone3)

                        // Same mapping as the four-clock layout, plus each slot's name and offset
                        // label.
                        for ((index, time) in listTimeSelected.withIndex()) {
                            when (index) {
                                0 -> {
                                    analogClock0.setTimeZoneOffset(time.timezone)
                                    name0.text = time.name
                                    // An offset of -5 shows as "-5HRS"; a positive offset carries
                                    // no plus sign, so 3 shows as "3HRS".
                                    timezone0.text = "${time.timezone}HRS"
                                }

                                1 -> {
                                    analogClock1.setTimeZoneOffset(time.timezone)
                                    name1.text = time.name
                                    timezone1.text = "${time.timezone}HRS"
                                }

                                2 -> {
                                    analogClock2.setTimeZoneOffset(time.timezone)
                                    name2.text = time.name
                                    timezone2.text = "${time.timezone}HRS"
                                }

                                3 -> {
                                    analogClock3.setTimeZoneOffset(time.timezone)
                                    name3.text = time.name
                                    timezone3.text = "${time.timezone}HRS"
                                }
                            }
                        }
                    }
                }
            }

            "weather" -> {
                // layout: tùy biến đủ khích cở
                val layoutIds = ArrayList<Int>()
                // Maps the layout size to the index handed to WeatherHandler: small 0, medium 1,
                // large 2. An unknown layout name leaves the list empty and no weather is fetched.
                when (layout) {
                    "item_vpg_laucher_weather_widget_small" -> {
                        layoutIds.addAll(listOf(0))
                    }

                    "item_vpg_laucher_weather_widget_medium" -> {
                        layoutIds.addAll(listOf(1))
                    }

                    "item_vpg_laucher_weather_widget_large" -> {
                        layoutIds.addAll(listOf(2))
                    }
                }
                // đối tượng lấy thời tiết
                val handler = WeatherHandler(context)
                // location
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                // Location is stored as floats and widened to Double for the handler; with nothing
                // saved both read back as 0f.
                val lati = sharedPreferences.getFloat("lati", 0f)
                val longi = sharedPreferences.getFloat("longi", 0f)
                val city = sharedPreferences.getString("city", "")
                for (layoutId in layoutIds) {
                    // An empty city name still passes this check; only a null value skips the
                    // fetch.
                    if (city != null) {
                        handler.handleWeatherData(
                            lifecycleOwner.lifecycleScope,
                            layoutId,
                            childLayout,
                            lati.toDouble(),
                            longi.toDouble(),
                            city
                        )
                    }
                }
            }

            "battery" -> {
                // The initial fill is the same as checkLayout's battery branch, but here the
                // widget id is read from the view's tag.
                val battery: TextView = childLayout.findViewById(R.id.battery_calendar)
                val progressIndicator: CircularProgressIndicator =
                    childLayout.findViewById(R.id.CircularProgressIndicator)
                val avatar: ImageView = childLayout.findViewById(R.id.avatar_main)
                val imgChange: ShapeableImageView = childLayout.findViewById(R.id.avatar_change)

                // battery() is queried twice, once for the label and once for the ring; a reading
                // of 45 shows "45 %" and a 45 ring with animation.
                val level = "${battery(context)} %"
                progressIndicator.setProgressCompat(battery(context), true)
                battery.text = level

                // A tag that is not an Int gives null and then never matches, so such a view
                // ignores every colour change.
                vModel.colorTodayText.observe(lifecycleOwner) { item ->
                    // Lấy əid của giao diện
                    val itemId = childLayout.tag as? Int
                    // Nếu id trùng khớp thì thay đổi màu sắc của giao diện
                    if (itemId != null && itemId == item.second) {
                        battery.setTextColor(Color.parseColor(item.first))
                    }
                }

                vModel.getFontText().observe(lifecycleOwner) { item ->
                    // Lấy əid của giao diện
                    val itemId = childLayout.tag as? Int
                    // Nếu id trùng khớp thì thay đổi font chữ của giao diện
                    if (itemId != null && itemId == item.second) {
                        val typeface = Typeface.createFromAsset(context.assets, item.first)
                        battery.typeface = typeface
                    }
                }

                vModel.getImageUri().observe(lifecycleOwner) { item ->
                    // Lấy əid của giao diện
                    val itemId = childLayout.tag as? Int
                    // Nếu id trùng khớp thì thay đổi ảnh của giao diện
                    if (item.first == null && itemId == item.second) {
                        imgChange.visibility = GONE
                        avatar.visibility = VISIBLE
                        avatar.setBackgroundResource(R.drawable.ic_call_device_mobile_phone_smartphone)
                    } else {
                        // The else branch is also reached for events aimed at other widgets, so
                        // the id is checked again before anything changes.
                        if (itemId == item.second) {
                            try {
                                val imageUri = Uri.parse(item.first)
                                // The read permission is taken before showing the image so it
                                // survives restarts; if it throws, the lines below are skipped and
                                // the old image and visibility stay as they were.
                                context.contentResolver.takePersistableUriPermission(
                                    imageUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                                imgChange.setImageURI(imageUri)
                                imgChange.visibility = VISIBLE
                                avatar.visibility = GONE
                            } catch (e: SecurityException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            "photos" -> {
                val imageView: ImageView = childLayout.findViewById(R.id.img_libry)
                // The picked image carries the id of its widget; each widget keeps its own.
                val photos = context.getSharedPreferences("widget_photos", Context.MODE_PRIVATE)
                vModel.getImagePhotos().observe(lifecycleOwner) { uriList ->
                    if (uriList.first != null && uriList.second == childLayout.tag) {
                        // Only events carrying a URI for this widget are saved; other events fall
                        // through to the reload below.
                        photos.edit().putString("${uriList.second}", uriList.first).apply()
                    }
                    // Reading back from preferences means every emission, even one for another
                    // widget, re-shows this widget's own saved image; with none saved the observer
                    // stops here.
                    val uri = photos.getString("${childLayout.tag}", null)?.toUri() ?: return@observe
                    try {
                        // A failed permission grant is only logged; Glide still tries to load the
                        // URI.
                        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                    // Glide is bound to the given context, so the load follows that context's
                    // lifetime.
                    Glide.with(context).load(uri).into(imageView)
                }
            }
        }
    }

    /**
     * Fills the medium calendar widget with today's date and today's events split across two
     * columns, showing the empty-state text when there are none; the work runs in a coroutine on
     * the main dispatcher tied to the lifecycle owner.
     */
    fun handleLayoutCalendarWidgetMedium(
        context: Context,
        layout: View,
        lifecycleOwner: LifecycleOwner
    ) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Only the first list of the returned pair is used here; the large widget treats the
            // second list as tomorrow.
            val listEventToday = Utils.getCalendarEvent(context).first

            val tvDay1 = layout.findViewById<TextView>(R.id.tvDay1)
            val tvDay2 = layout.findViewById<TextView>(R.id.tvDay2)
            val llCol1 = layout.findViewById<LinearLayout>(R.id.llCol1)
            val llCol2 = layout.findViewById<LinearLayout>(R.id.llCol2)
            val tvNoItem = layout.findViewById<TextView>(R.id.tvNoItem)

            val sdfDay = SimpleDateFormat("EEEE", Locale.getDefault())
            val sdfDate = SimpleDateFormat("d", Locale.getDefault())

            // Two formats of the same instant: the full weekday name such as "Tuesday", and the
            // day of month without padding such as "7".
            tvDay1?.text = sdfDay.format(System.currentTimeMillis())
            tvDay2?.text = sdfDate.format(System.currentTimeMillis())

            if (listEventToday.isEmpty()) {
                tvNoItem.visibility = VISIBLE
            } else {
                tvNoItem.visibility = GONE
                // Start and end times render like "9:05AM-10:30AM", with the AM/PM marker
                // following the default locale.
                val sdf = SimpleDateFormat("h:mma", Locale.getDefault())
                for (index in listEventToday.indices) {
                    val event = listEventToday[index]

                    // Each row is inflated without a parent and then attached to one of the two
                    // columns below.
                    val view = LayoutCalendarEventMediumItemBinding.inflate(
                        LayoutInflater.from(
                            context
                        )
                    )
                    view.tvTitle.text =
                        if (event.title.isNullOrEmpty()) context.getString(R.string.txt_my_event) else event.title
                    view.btTime.text =
                        "${sdf.format(event.startTime)}-${
                            sdf.format(
                                event.endTime
                            )
                        }"
                    // Each part gets the event colour through Utils.withAlpha with its own second
                    // argument: 50 for the background, 255 for the stripe and title, 200 for the
                    // time.
                    view.viewBg.background.setTint(Utils.withAlpha(event.color, 50))
                    view.viewLine.background.setTint(Utils.withAlpha(event.color, 255))
                    view.tvTitle.setTextColor(Utils.withAlpha(event.color, 255))
                    view.btTime.setTextColor(Utils.withAlpha(event.color, 200))

                    // Events alternate between columns: indexes 0, 2, 4 go to the first and 1, 3,
                    // 5 to the second.
                    if (index % 2 != 0) {
                        llCol2.addView(view.root)
                    } else {
                        llCol1.addView(view.root)
                    }
                }
            }
        }
    }

    /**
     * Fills the large calendar widget with a today list and a tomorrow list, each in its own
     * RecyclerView, switching to the matching empty text when a list has no events.
     */
    fun handleLayoutCalendarWidgetLarge(
        context: Context,
        layout: View,
        lifecycleOwner: LifecycleOwner
    ) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Every view lookup is nullable here, so a layout missing one of these ids is skipped
            // silently rather than failing.
            val rcvEventToday: RecyclerView? = layout.findViewById(R.id.rcvEventToday)
            val tvNoItemToday: TextView? = layout.findViewById(R.id.tvNoItemToday)
            val tvToday: TextView? = layout.findViewById(R.id.tvToday)
            val listEventToday = Utils.getCalendarEvent(context).first
            val eventAdapter = CalendarEventAdapter(context)
            // The header reads like "Tuesday, Mar 7" in the default locale.
            val sdfDay = SimpleDateFormat("EEEE, MMM d", Locale.getDefault())
            tvToday?.text = sdfDay.format(System.currentTimeMillis())

            if (listEventToday.isEmpty()) {
                tvNoItemToday?.visibility = VISIBLE
                rcvEventToday?.visibility = GONE
            } else {
                tvNoItemToday?.visibility = GONE
                rcvEventToday?.visibility = VISIBLE
                eventAdapter.initData(listEventToday)
            }
            // The adapter is attached even when the list is empty, leaving the hidden RecyclerView
            // with an adapter that holds no data.
            rcvEventToday?.adapter = eventAdapter

            val rcvEventTomorrow: RecyclerView? = layout.findViewById(R.id.rcvEventTomorrow)
            val tvNoItemTomorrow: TextView? = layout.findViewById(R.id.tvNoItemTomorrow)
            // The second list of the pair feeds the tomorrow section, with its own adapter so the
            // two lists stay independent.
            val listEventTomorrow = Utils.getCalendarEvent(context).second
            val eventTomorrowAdapter = CalendarEventAdapter(context)

            if (listEventTomorrow.isEmpty()) {
                tvNoItemTomorrow?.visibility = VISIBLE
                rcvEventTomorrow?.visibility = GONE
            } else {
                tvNoItemTomorrow?.visibility = GONE
                rcvEventTomorrow?.visibility = VISIBLE
                eventTomorrowAdapter.initData(listEventTomorrow)
            }
            rcvEventTomorrow?.adapter = eventTomorrowAdapter
        }
    }

    /**
     * Alternative entry point that matches style changes against the given itemId instead of the
     * view's tag, covering the small battery widget and then handing calendar layouts to the same
     * fillers that handleLayoutType uses.
     */
    fun checkLayout(
        context: Context,
        layoutName: String?,
        childLayout: View?,
        itemId: Int,
        vModel: SharedViewModel,
        lifecycleOwner: LifecycleOwner
    ) {

        if (layoutName == "item_vpg_laucher_battery_widget_small") {
            // For the battery layout childLayout must be non-null; the null check at the end of
            // this method guards only the calendar calls.
            val battery: TextView = childLayout!!.findViewById(R.id.battery_calendar)
            val avatar: ImageView = childLayout.findViewById(R.id.avatar_main)
            val imgChange: ShapeableImageView = childLayout.findViewById(R.id.avatar_change)
            val progressIndicator: CircularProgressIndicator =
                childLayout.findViewById(R.id.CircularProgressIndicator)

            val level = "${battery(context)} %"
            progressIndicator.setProgressCompat(battery(context), true)
            battery.text = level

            // Theo dõi sự thay đổi của màu sắc
            vModel.colorTodayText.observe(lifecycleOwner) { item ->
                // Nếu id trùng khớp thì thay đổi màu sắc của giao diện
                if (item.second == itemId) {
                    battery.setTextColor(Color.parseColor(item.first))
                }
            }

            // Theo dõi sự thay đổi của font chữ
            vModel.getFontText().observe(lifecycleOwner) { item ->
                // Nếu id trùng khớp thì thay đổi font chữ của giao diện
                if (item.second == itemId) {
                    val typeface = Typeface.createFromAsset(context.assets, item.first)
                    battery.typeface = typeface
                }
            }

            // Events with no widget id are ignored; matching ones either restore the default icon
            // or set the image straight from the URI string, with no permission request.
            vModel.getImageUri().observe(lifecycleOwner) { item ->
                // Nếu id trùng khớp thì thay đổi ảnh của giao diện
                if (item.second != null) {
                    if (item.second == itemId) {
                        if (item.first == null) {
                            imgChange.visibility = GONE
                            avatar.visibility = VISIBLE
                            avatar.setBackgroundResource(R.drawable.ic_call_device_mobile_phone_smartphone)
                        } else {
                            imgChange.setImageURI(item.first!!.toUri())
                            imgChange.visibility = VISIBLE
                            avatar.visibility = GONE
                        }
                    }
                }
            }
        }


        // Runs after the battery branch too, but a battery layout name matches neither calendar
        // size, so nothing more happens for it.
        if (layoutName != null && childLayout != null) {
            if (layoutName == "item_vpg_laucher_calendar_widget_medium") {
                handleLayoutCalendarWidgetMedium(context, childLayout, lifecycleOwner)
            } else if (layoutName == "item_vpg_laucher_calendar_widget_large") {
                handleLayoutCalendarWidgetLarge(context, childLayout, lifecycleOwner)
            }
        }
    }

    /**
     * Registering with a null receiver returns the last sticky battery broadcast without
     * subscribing to future ones.
     */
    private fun battery(context: Context): Int {
        val intent = context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        val level = intent!!.getIntExtra("level", -1)
        val scale = intent.getIntExtra("scale", -1)
        // The percentage is level over scale times 100, truncated: level 45 of scale 100 gives 45,
        // level 3 of scale 4 gives 75. If either extra is missing, 50 is returned.
        return if (level != -1 && scale != -1) {
            (level.toFloat() / scale * 100).toInt()
        } else {
            50
        }
    }
}
