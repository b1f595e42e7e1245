/*
 * Builds and fills the pages of a widget preview pager, where mType picks the widget kind and each
 * page index picks a size layout. instantiateItem inflates a page, fills it with battery, weather,
 * photo, clock or calendar data, stores it in viewMap, starts a tilt animation on its
 * calender_medium overlay when that view exists, and adds it to the container. setImageForPosition
 * uses viewMap to reload photos into pages already built, and it saves the Uri in imageUriMap so
 * pages built later load the same image. Calendar pages are filled later, in coroutines on the
 * lifecycle scope, after the page has been returned.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.BatteryManager
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.launcher.core.customviews.CustomAnalogClock
import com.cyrivia.ioslaucher.databinding.LayoutCalendarEventMediumItemBinding

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.WeatherHandler

/**
 * mType must be one of the kinds handled in instantiateItem; getCount returns 0 for any other
 * kind, so the pager never requests a page for it.
 */
class LauncherCalendarWidgetAdapter(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val mContext: Context,
    private val mType: String
) : PagerAdapter() {

    /**
     * Holds the most recent page view for each position and is filled by instantiateItem.
     * setImageForPosition reads it to update pages that are already on screen.
     */
    private val viewMap: MutableMap<Int, View> = mutableMapOf()

    /**
     * Inflates without attaching (false), then adds the view to the container by hand at the end;
     * the returned view is the key that isViewFromObject compares against.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The positions handled for each kind must match the counts in getCount. Battery has a
        // single layout whatever the position, which matches its count of 1.
        val view = when (mType) {
            "analog" -> when (position) {
                0 -> inflater.inflate(R.layout.item_vpg_laucher_clock_widget_small_vp, container, false)
                1 -> inflater.inflate(R.layout.item_vpg_laucher_clock_widget_small_for_vp, container, false)
                2 -> inflater.inflate(R.layout.item_vpg_laucher_clock_widget_medium, container, false)
                else -> throw IllegalArgumentException("Invalid position")
            }
            "photos" -> when (position) {
                0 -> inflater.inflate(R.layout.item_vpg_laucher_photos_widget_small_vp, container, false)
                1 -> inflater.inflate(R.layout.item_vpg_laucher_photos_widget_medium, container, false)
                2 -> inflater.inflate(R.layout.item_vpg_laucher_photos_widget_large, container, false)
                else -> throw IllegalArgumentException("Invalid position")
            }
            "battery" -> inflater.inflate(R.layout.item_vpg_laucher_battery_widget_small_vp, container, false)
            "calendar" -> when (position) {
                0 -> inflater.inflate(R.layout.item_vpg_laucher_calendar_widget_small_vp, container, false)
                1 -> inflater.inflate(R.layout.item_vpg_laucher_calendar_widget_medium, container, false)
                2 -> inflater.inflate(R.layout.item_vpg_laucher_calendar_widget_large, container, false)
                else -> throw IllegalArgumentException("Invalid position")
            }
            "weather" -> when (position) {
                0 -> inflater.inflate(R.layout.item_vpg_laucher_weather_widget_small_vp, container, false)
                1 -> inflater.inflate(R.layout.item_vpg_laucher_weather_widget_medium, container, false)
                2 -> inflater.inflate(R.layout.item_vpg_laucher_weather_widget_large, container, false)
                else -> throw IllegalArgumentException("Invalid position")
            }

            else -> throw IllegalArgumentException("Invalid mType")
        }
        // Only the medium and large calendar pages (1 and 2) are filled; page 0 keeps its inflated
        // layout as it is.
        if (mType == "calendar") getCalendarEvents(mContext, view, position)

        if (mType == "battery") {
            // Reads the battery level twice, once for the text and once for the progress
            // indicator; a reading of 45 gives the text "45 %" and a progress of 45.
            val batteryPercentText=battery(mContext).toString()+" %"
            val battertText: TextView = view.findViewById(R.id.battery_calendar)
            val batteryProgress: CircularProgressIndicator =view.findViewById(R.id.CircularProgressIndicator)
            battertText.text=batteryPercentText
           batteryProgress.setProgressCompat(battery(mContext),true)
        }

        if (mType == "weather") {
            val weatherHandler = WeatherHandler(mContext)
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(mContext)

            // If no location has been saved, 0.0 for both coordinates and an empty city are passed
            // on as they are.
            val lati = sharedPreferences.getFloat("lati", 0.0f)
            val longi = sharedPreferences.getFloat("longi", 0.0f)
            val city = sharedPreferences.getString("city", "")
            // The handler is called only when getString returns a non-null city; it receives the
            // page position so it can fill the matching size layout.
            city?.let { weatherHandler.handleWeatherData(lifecycleCoroutineScope,position,view,lati.toDouble(), longi.toDouble(), it) }

        }
        if (mType == "photos") {
            val previewTabDraggableLayout: RelativeLayout = view.findViewById(R.id.calender_medium)
            val params = previewTabDraggableLayout.layoutParams
            previewTabDraggableLayout.layoutParams =params
            // Present only if setImageForPosition has already supplied a Uri, so a page built
            // before any image is chosen keeps its layout image.
            val imageUri = imageUriMap[position]
            val  imgLibry: ImageView? = view.findViewById<ImageView>(R.id.img_libry)
            if (imageUri != null && imgLibry!=null){
                Glide.with((mContext))
                    .load(imageUri)
                    .into(imgLibry)
            }

        }
        if (mType == "analog" ) {

            // Page 0 shows one clock with offset 0. Pages 1 and 2 both show four clocks with the
            // fixed offsets 0, -11, -6 and -5.
            if (position == 0) {
                val clock0: CustomAnalogClock = view.findViewById(R.id.analog0)
                clock0.setTimeZoneOffset(0)
            } else if (position == 1 || position==2){
                val clock0: CustomAnalogClock = view.findViewById(R.id.analog0)
                val clock1: CustomAnalogClock = view.findViewById(R.id.analog1)
                val clock2: CustomAnalogClock = view.findViewById(R.id.analog2)
                val clock3: CustomAnalogClock = view.findViewById(R.id.analog3)
                clock0.setTimeZoneOffset(0);
                clock1.setTimeZoneOffset (-11);
                clock2.setTimeZoneOffset(-6);
                clock3.setTimeZoneOffset(-5);

            }
        }
        // Keyed by position, so a page rebuilt at the same position replaces the earlier entry.
        viewMap[position] = view
        // The animator is inflated fresh for every page. It is started only when it is an
        // AnimatorSet and the page contains a calender_medium view.
        val anim: Animator? = AnimatorInflater.loadAnimator(mContext, R.animator.animation_tilt)
        val overlayView = view.findViewById<RelativeLayout>(R.id.calender_medium)
        if (anim is AnimatorSet && anim != null && overlayView!=null) {
            anim.setTarget(overlayView)
            anim.start()
        }
        container.addView(view)
        return view
    }

    /**
     * Relies on instantiateItem having returned the page View itself as the key object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Page counts per kind, which must agree with the position branches in instantiateItem.
     */
    override fun getCount(): Int {
        return when (mType) {
            "analog" -> 3
            "photos" -> 3
            "battery" -> 1
            "calendar" -> 3
            "weather" -> 3

            else -> 0
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


    /**
     * One Uri per position, kept so that pages instantiated after an image is chosen can still
     * load it.
     */
    private val imageUriMap: MutableMap<Int, Uri> = mutableMapOf()

    /**
     * Registering a null receiver for the sticky battery broadcast returns its last Intent without
     * subscribing. The percentage is level divided by scale; for example, level 3 and scale 4 give
     * 75. If either extra is missing (-1), the method returns 50.
     */
    private fun battery(context: Context): Int {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = intent!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        val batteryPercentage = if (level != -1 && scale != -1) {
            (level.toFloat() / scale * 100).toInt()
        } else {
            50
        }
        return batteryPercentage
    }

    /**
     * Despite its name, this applies the same Uri to every position from 0 to count. It stores the
     * Uri for later pages and reloads any page already in viewMap that has an img_libry view.
     * Nothing happens for other widget kinds or for a null Uri.
     */
    fun setImageForPosition( imageUri: Uri?) {
        if (mType == "photos") {
            if (imageUri != null) {
                for (position in 0 until count) {
                    imageUriMap[position] = imageUri
                    val view = viewMap[position]
                    val  imgLibry: ImageView? = view?.findViewById<ImageView>(R.id.img_libry)
                    if (view != null && imgLibry!=null){
                        Glide.with(mContext)
                            .load(imageUri)
                            .into(imgLibry)
                    }
                }
            }
        }
    }

    /**
     * Position 1 uses the medium layout and position 2 uses the large layout; any other position
     * does nothing here.
     */
    private fun getCalendarEvents(context: Context, view: View, position: Int) {
        when (position) {
            1 -> {
                // Xử lý layout medium
                calendarWidgetMediumSize(context, view)
            }
            2 -> {
                // Xử lý layout Large
                calendarWidgetLargeSize(context, view)
            }
        }
    }

    /**
     * Runs on the main dispatcher because it updates views directly; the events are the first
     * component of the pair from Utils.getCalendarEvent.
     */
    private fun calendarWidgetMediumSize(context: Context, view: View) {
        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            val events = Utils.getCalendarEvent(context).first
            val tvDay1 = view.findViewById<TextView>(R.id.tvDay1)
            val tvDay2 = view.findViewById<TextView>(R.id.tvDay2)
            val llCol1 = view.findViewById<LinearLayout>(R.id.llCol1)
            val llCol2 = view.findViewById<LinearLayout>(R.id.llCol2)
            val tvNoItem = view.findViewById<TextView>(R.id.tvNoItem)
            // "EEEE" gives the full weekday name and "d" gives the day of the month without
            // padding, both in the device locale.
            val sdfDay = SimpleDateFormat("EEEE", Locale.getDefault())
            val sdfDate = SimpleDateFormat("d", Locale.getDefault())

            // Cập nhật ngày và thứ trong tuần
            tvDay1?.text = sdfDay.format(System.currentTimeMillis())
            tvDay2?.text = sdfDate.format(System.currentTimeMillis())

            if (events.isEmpty()) {

                // Hiển thị thông báo không có sự kiện
                tvNoItem.visibility = View.VISIBLE
            } else {

                tvNoItem.visibility = View.GONE
                // Produces times such as "9:30AM", so each chip reads as a start-end range like
                // "9:30AM-10:00AM".
                val timeFormat = SimpleDateFormat("h:mma", Locale.getDefault())

                events.forEachIndexed { index, event ->
                    val eventBinding = LayoutCalendarEventMediumItemBinding.inflate(LayoutInflater.from(context))
                    eventBinding.tvTitle.text = if (event.title.isNullOrEmpty()) context.getString(R.string.txt_my_event) else event.title
                    eventBinding.btTime.text = "${timeFormat.format(event.startTime)}-${timeFormat.format(event.endTime)}"

                    // Đổi màu sự kiện
                    eventBinding.viewBg.background.setTint(Utils.withAlpha(event.color, 50))
                    eventBinding.viewLine.background.setTint(Utils.withAlpha(event.color, 255))
                    eventBinding.tvTitle.setTextColor(Utils.withAlpha(event.color, 255))
                    eventBinding.btTime.setTextColor(Utils.withAlpha(event.color, 200))

                    // Events alternate between columns by index: even indices go to column 1 (up
                    // to 3 views) and odd indices go to column 2 (up to 4). For example, with 9
                    // events, column 1 shows indices 0, 2 and 4, column 2 shows 1, 3, 5 and 7, and
                    // indices 6 and 8 are not added, although their bindings are still inflated.
                    if (index % 2 == 0) {
                        if (llCol1.childCount < 3) llCol1.addView(eventBinding.root)
                    } else {
                        if (llCol2.childCount < 4) llCol2.addView(eventBinding.root)
                    }
                }
            }

        }
    }

    /**
     * Fills two lists, one for today and one for tomorrow. Each list has its own adapter and its
     * own empty-state text.
     */
    private fun calendarWidgetLargeSize(context: Context, view: View) {

        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            val rcvEventToday = view.findViewById<RecyclerView>(R.id.rcvEventToday)
            val tvNoItemToday = view.findViewById<TextView>(R.id.tvNoItemToday)
            val tvToday = view.findViewById<TextView>(R.id.tvToday)

            // Today's list uses the first component of the pair; tomorrow's list uses the second
            // component from a separate call further down.
            val events = Utils.getCalendarEvent(context).first
            val calendarEventAdapter = CalendarEventAdapter(context)

            // Cập nhật ngày và thứ trong tuần
            val sdfToday = SimpleDateFormat("EEEE, MMM d", Locale.getDefault())
            tvToday?.text = sdfToday.format(System.currentTimeMillis())

            if (events.isEmpty()) {
                tvNoItemToday?.visibility = View.VISIBLE
                rcvEventToday?.visibility = View.GONE
            } else {
                tvNoItemToday?.visibility = View.GONE
                rcvEventToday?.visibility = View.VISIBLE

                calendarEventAdapter.initData(events)
            }
            // The adapter is attached even when there are no events, so the RecyclerView always
            // has an adapter, which is empty in that case.
            rcvEventToday?.adapter = calendarEventAdapter

            val rcvEventTomorrow = view.findViewById<RecyclerView>(R.id.rcvEventTomorrow)
            val tvNoItemTomorrow = view.findViewById<TextView>(R.id.tvNoItemTomorrow)

            val tomorrowEvents = Utils.getCalendarEvent(context).second
            val tomorrowEventAdapter = CalendarEventAdapter(context)

            // Mirrors today's handling: the empty-state text is shown and the list hidden, or the
            // reverse when there are events for tomorrow.
            if (tomorrowEvents.isEmpty()) {
                tvNoItemTomorrow?.visibility = View.VISIBLE
                rcvEventTomorrow?.visibility = View.GONE
            } else {
                tvNoItemTomorrow?.visibility = View.GONE
                rcvEventTomorrow?.visibility = View.VISIBLE

                tomorrowEventAdapter.initData(tomorrowEvents)
            }
            rcvEventTomorrow?.adapter = tomorrowEventAdapter
        }
    }
}
