/*
 * Holds shared app-wide helpers plus a few mutable fields that keep their values for the life of
 * the process, with no synchronization around them. The helpers cover relative time text, screen
 * and system-bar sizes, view fade and shake effects, PIN dot state, a color picker dialog, and
 * color and dp conversions. Three Context extensions each URL-encode a query, pin the intent to
 * one app when it resolves, and otherwise fall back to a web URL, showing a toast when nothing can
 * open it. The calendar helper runs its provider query on the IO dispatcher and splits the results
 * into today's and tomorrow's events.
 */
package com.cyrivia.ioslaucher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.cyrivia.ioslaucher.model.CalendarEvent
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Utils {
    /**
     * Plain mutable ints that start at 0; any code can overwrite them at any time.
     */
    var introScreenType: Int = 0
    var languageScreenType: Int = 0
    var permissionScreenType: Int = 0

    /**
     * Both start as null, so readers must handle the null case.
     */
    var typeZ: Int? = null
    var wallpaperSuccess: Uri? = null

    /**
     * Builds a coarse relative label from truncating integer division of the elapsed milliseconds.
     * For example, a difference of 90 minutes gives minutesAgo 90 and hoursAgo 1, so the result is
     * "1 hour(s) ago", while 30 hours gives daysAgo 1 and "yesterday at 9:05". The hour is not
     * zero-padded but the minute is.
     */
    fun printTimeAgo(timestamp: Long, context: Context): String {
        var c = System.currentTimeMillis()

        var past = timestamp
        val current = c

        // The absolute value makes a future timestamp read the same as a past one at the same
        // distance.
        c = Math.abs(current - past)
        c /= 1000
        c /= 60
        val minutesAgo = c
        c /= 60
        val hoursAgo = c
        c /= 24
        val daysAgo = c

        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp

        var printDate = ""
        // The branch order matters: each test assumes the ones before it failed. "yesterday" means
        // 24 to 47 elapsed hours, not the previous calendar day.
        if (minutesAgo < 1) {
            printDate = "now";
        } else if (minutesAgo < 60) {
            printDate = minutesAgo.toString() + " minute(s) ago"
        } else if (hoursAgo < 24) {
            printDate = hoursAgo.toString() + " hour(s) ago"
        } else if (daysAgo < 2) {
            //yesterday
            printDate = "yesterday at " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE).toString().padStart(2, '0')
        } else if (daysAgo < 7) { //Last week
            //day name
            printDate = "last " + cal.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()
            ) + " at " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE).toString().padStart(2, '0')
        } else {
            //the date
            val outputFormat = DateFormat.getDateFormat(context)
            // DateFormat.getDateFormat follows the user's locale and date settings taken from the
            // context, so the date part varies by device.
            printDate = outputFormat.format(cal.time) + " at " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(
                Calendar.MINUTE
            ).toString().padStart(2, '0')
        }
        return printDate
    }

    /**
     * Reads the default display's metrics in pixels; getScreenWidth below does the same for the
     * width.
     */
    fun getScreenHeight(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.widthPixels
    }

    /**
     * Looks up the platform's dimen by name. getIdentifier returns 0 when no such resource exists,
     * which makes this return 0.
     */
    fun getNavigationHeight(context: Context): Int {
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    /**
     * Uses the same lookup as getNavigationHeight but for the status bar, and falls back to 0 the
     * same way.
     */
    fun getStatusBarHeight(context: Context): Int {
        val result: Int
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        } else {
            result = 0
        }
        return result
    }

    /**
     * Fades the view toward maxAlpha or 0 over 300 ms, starting from its current alpha. The
     * listener replaces any listener already set on this view's animator, and the
     * ViewPropertyAnimator is returned.
     */
    fun withAnimation(view: View, isShow: Boolean, maxAlpha: Float = 1f) = view.run {
        this.animate().alpha(
            if (isShow) maxAlpha else 0f
        ).setDuration(300L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (isShow) {
                    // Made visible at the start so the fade-in can actually be seen.
                    visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!isShow) {
                    // Set to GONE only after the fade-out ends, so the view stops taking layout
                    // space without popping out early.
                    visibility = View.GONE
                }
            }
        })
    }

    fun wrongPassAnimation(view: View, context: Context) = view.run {
        // Plays the wrong_pass animation resource once on the view.
        val animation = AnimationUtils.loadAnimation(context, R.anim.wrong_pass)
        this.startAnimation(animation)
    }

    /**
     * An empty input comes back unchanged. Otherwise the last character is dropped, so "123"
     * becomes "12".
     */
    fun removeLastChar(text: String): String =
        if (text.isEmpty()) text else text.substring(0, text.length - 1)

    /**
     * Marks dots as selected up to a threshold. With a 6-digit code the count is charLength. For
     * any other length it is charLength + 1, so a 4-digit code with charLength 2 selects indices 0
     * to 2.
     */
    fun dotViewSelect(dots: List<ImageView>, charLength: Int, numberCodeLength: Int) = dots.run {
        this.forEachIndexed { index, imageView ->
            imageView.isSelected = index < (charLength + if (numberCodeLength == 6) 0 else 1)
        }
    }

    /**
     * Opens a color picker that starts at white and uses the flower wheel with density 12. Only
     * the positive button passes the chosen color int to action, and cancel does nothing.
     */
    fun pickColorDialog(context: Context, action: (Int) -> Unit) = context.run {
        ColorPickerDialogBuilder
            .with(this)
            .setTitle(getString(R.string.txt_choose_color))
            .initialColor(Color.WHITE)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener {}
            .setPositiveButton(getString(R.string.txt_ok)) { _: DialogInterface, i: Int, _: Array<Int>? ->
                action.invoke(i)
            }
            .setNegativeButton(getString(R.string.txt_cancel)) { _, _ -> }
            .build().apply {
                // show() has to come first, because an AlertDialog creates its buttons only when
                // shown. Before that, getButton would return null.
                this.show()
                try {
                    // Any NullPointerException from a missing button is swallowed, so only the
                    // button color is lost.
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue
                        )
                    )
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue
                        )
                    )
                } catch (e: NullPointerException) {

                }
            }
    }

    fun Context.openStoreWithQuery(searchQuery: String) {
        // URLEncoder uses form encoding, so spaces become "+", which both the market and web
        // search URLs accept.
        val encodedQuery = URLEncoder.encode(searchQuery, "UTF-8")
        val storeUri =
            "market://search?q=$encodedQuery".toUri()

        val intent = Intent(Intent.ACTION_VIEW, storeUri)

        // Check if the Play Store app is available
        val resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Checks whether the Play Store package is among the activities that resolve the market
        // intent.
        val isAppInstalled = resolveInfos.any { it.activityInfo.packageName == "com.android.vending" }

        if (isAppInstalled) {
            // Specify the package to ensure the Play Store opens instead of a browser
            intent.`package` = "com.android.vending"
            // Pinning the package keeps the chooser or a browser from handling the market URI.
            startActivity(intent)
        } else {
            // Fallback to opening in a web browser if the Play Store app is not available
            try {
                val webStoreUri =
                    "https://play.google.com/store/search?q=$encodedQuery".toUri()
                val webIntent = Intent(Intent.ACTION_VIEW, webStoreUri)
                startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                // Shown only when no activity can handle the web URL either.
                Toast.makeText(this, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Opens a Google web search for the encoded query in whatever app handles the URL, or shows a
     * toast if none can.
     */
    fun Context.openBrowserWithQuery(searchQuery: String) {
        try {
            val browserUri =
                "http://www.google.com/search?q=${URLEncoder.encode(searchQuery, "UTF-8")}".toUri()
            val browserIntent = Intent(Intent.ACTION_VIEW, browserUri)
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT).show()
        }
    }

    fun Context.openMapWithQuery(searchQuery: String) {
        val encodedQuery = URLEncoder.encode(searchQuery, "UTF-8")
        // A geo URI with 0,0 coordinates and a q parameter asks map apps to search for the text
        // instead of showing a fixed point.
        val mapUri = "geo:0,0?q=$encodedQuery".toUri()
        val intent = Intent(Intent.ACTION_VIEW, mapUri)

        // Check if Google Maps app is available
        val resolveInfos =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Pins the intent to Google Maps only when that package resolves the geo intent. Otherwise
        // the web maps search URL is used.
        val isAppInstalled =
            resolveInfos.any { it.activityInfo.packageName == "com.google.android.apps.maps" }

        if (isAppInstalled) {
            // Specify the package to ensure Google Maps opens directly
            intent.`package` = "com.google.android.apps.maps"
            startActivity(intent)
        } else {
            // Fallback to a web browser if Google Maps app is not available
            try {
                val webMapUri = "https://www.google.com/maps/search/?api=1&query=$encodedQuery".toUri()
                val webIntent = Intent(Intent.ACTION_VIEW, webMapUri)
                startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The result is truncated, not rounded. At density 2.75, 10 dp becomes 27.5 and then 27.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()


    /**
     * Keeps the RGB channels and replaces the alpha. For example, 0x80FF0000 with the default 255
     * gives opaque 0xFFFF0000.
     */
    fun withAlpha(color: Int, alpha: Int = 255): Int {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        return Color.argb(alpha, r, g, b)
    }

    /**
     * Returns today's events first and tomorrow's second, taken from provider rows that start
     * between now and the end of tomorrow in local time.
     */
    suspend fun getCalendarEvent(context: Context): Pair<List<CalendarEvent>, List<CalendarEvent>> =
        withContext(Dispatchers.IO) {
            val contentResolver: ContentResolver = context.contentResolver
            val uri: Uri = CalendarContract.Events.CONTENT_URI
            val projection = arrayOf(
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.EVENT_COLOR
            )

            // Get the current time in milliseconds
            val currentTimeMillis = System.currentTimeMillis()

            // Create end time for today
            val endTodayMillis = Calendar.getInstance().apply {
                // Today's end is 23:59:59.999 local time, so it is an inclusive upper bound.
                timeInMillis = currentTimeMillis
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis

            // Create start time for the next day
            val startNextDayMillis = Calendar.getInstance().apply {
                timeInMillis = currentTimeMillis
                // Adding to DAY_OF_YEAR rolls over month and year ends, so Dec 31 moves to Jan 1.
                add(Calendar.DAY_OF_YEAR, 1) // Move to the next day
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis

            // Create end time for the next day
            val endNextDayMillis = Calendar.getInstance().apply {
                timeInMillis = startNextDayMillis
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis

            // Query range: from now to end of next day
            val selection = "${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTSTART} <= ?"
            // The provider binds selection arguments as strings, so the millisecond bounds are
            // converted with toString().
            val selectionArgs = arrayOf(currentTimeMillis.toString(), endNextDayMillis.toString())
            // The ascending order ensures the caps below keep the earliest events.
            val sortOrder = "${CalendarContract.Events.DTSTART} ASC"

            val todayEvents = mutableListOf<CalendarEvent>()
            val upcomingEvents = mutableListOf<CalendarEvent>()
            var todayCount = 0
            var upcomingCount = 0

            try {
                contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Columns are read by their position in the projection
                        val eventId = cursor.getLong(0)
                        // Null text columns become empty strings, so CalendarEvent never gets null
                        // text.
                        val title = cursor.getString(1) ?: ""
                        val description = cursor.getString(2) ?: ""
                        val startTime = cursor.getLong(3)
                        val endTime = cursor.getLong(4)
                        val color = cursor.getLong(5)

                        // The query already ensures startTime >= now, so only the upper bound is
                        // needed for "today".
                        val isToday = startTime <= endTodayMillis
                        val isTomorrow = startTime in startNextDayMillis..endNextDayMillis

                        // At most 4 events are kept for today and 2 for tomorrow. A fifth event
                        // today is skipped, but later rows can still fill tomorrow's slots.
                        val canAddToday = isToday && todayCount < 4
                        val canAddTomorrow = !isToday && isTomorrow && upcomingCount < 2

                        if (canAddToday || canAddTomorrow) {
                            val event = CalendarEvent(
                                isBirthDay = title.contains("birthday"),
                                title = title,
                                description = description,
                                startTime = startTime,
                                endTime = endTime,
                                color = color.toInt()
                            )

                            // canAddToday and canAddTomorrow cannot both be true, so each event
                            // goes into exactly one list.
                            if (canAddToday) {
                                todayCount++
                                todayEvents.add(event)
                            } else {
                                upcomingCount++
                                upcomingEvents.add(event)
                            }
                        }
                    }
                }
                return@withContext Pair(todayEvents, upcomingEvents)
            } catch (se: SecurityException) {
                // A SecurityException, which the provider throws when calendar read permission is
                // missing, yields two empty lists rather than an error.
                return@withContext Pair(mutableListOf(), mutableListOf())
            }
        }

}
