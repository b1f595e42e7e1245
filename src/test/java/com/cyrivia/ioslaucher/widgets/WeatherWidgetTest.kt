/*
 * Adds a weather widget from the home's widget sheets against a local weather server, then checks
 * what the widget shows against the server's own forecast. Each test sets the server URL, location
 * permission and saved place, then opens the sheets by touch. It swipes the size pager to a page,
 * taps Add and waits for the first temperature. One server serves the whole class and is stopped
 * after it. The DataStore is cleared before each test and the homes are closed after it, so no
 * home keeps writing into the next test.
 */
package com.cyrivia.ioslaucher.widgets

import android.Manifest
import android.preference.PreferenceManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.google.gson.JsonParser
import androidx.datastore.preferences.core.edit
import com.cyrivia.ioslaucher.model.DataStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import weatherserver.WeatherServer
import java.net.URL
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A weather widget added from the widget sheet fetches from the stand-in server for the saved place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherWidgetTest {
    /**
     * Read on each use: port 0 lets the server take any free port, and only getPort tells which
     * one.
     */
    private val base get() = "http://127.0.0.1:${server.getPort()}/v1/"
    private val app get() = RuntimeEnvironment.getApplication()

    /** One server for the class: the app's weather client keeps the first base URL it is given. */
    companion object {
        private val server = WeatherServer("127.0.0.1", 0)

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Before
    fun clearSavedWidgets() = runBlocking<Unit> {
        DataStoreManager.getInstance(RuntimeEnvironment.getApplication()).edit { it.clear() }
    }

    @After
    fun closeTheHomes() = closeHomes()

    /** Adds the weather widget of the sheet's [page] for Sydney and waits for its first forecast. */
    private fun addWeatherWidget(page: Int): LauncherNewActivity {
        // Set before home() builds the activity, as are the permission and the saved place below.
        System.setProperty("weather.base.url", base)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // commit writes synchronously, so the place is stored before the activity can read it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putFloat("lati", -33.87f).putFloat("longi", 151.21f).putString("city", "Sydney").commit()
        val host = home()
        tap(host._binding.layoutWidget.ibtnAddSearchLaucher)
        waitFor("widget sheet") { host.supportFragmentManager.findFragmentByTag("widgets")?.view != null }
        val widgets = host.supportFragmentManager.findFragmentByTag("widgets")!!.requireView()
        snap(widgets, "widget_sheet")
        tap(widgets.findViewById(R.id.weather))
        waitFor("weather sheet") { host.supportFragmentManager.findFragmentByTag("weather")?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag("weather")!!.requireView()
        val sizes = sheet.findViewById<ViewPager>(R.id.vpg_laucher_calendar)
        // Each swipe moves left by 45 % of the pager's width, and settle lets the slide finish
        // before the next one; page 2 takes two swipes.
        repeat(page) { drag(sizes, -sizes.width * 0.45f, 0f); settle(sizes) }
        assertEquals(page, sizes.currentItem)
        snap(sheet, "widget_add_sheet_weather")
        tap(sheet.findViewById(R.id.btn_add_widget))
        // An empty temperature means the first forecast has not been shown yet.
        waitFor("weather widget") { host.widget("weather").findViewById<TextView>(R.id.weather_temperature).text.isNotEmpty() }
        return host
    }

    @Test
    fun largeWeatherWidgetShowsTheForecastOfTheSavedPlace() {
        val host = addWeatherWidget(2)
        val widget = host.widget("weather")
        val zone = ZoneId.systemDefault().id
        // The query repeats the saved floats -33.87f and 151.21f as doubles, whose exact values
        // print as these digits.
        val json = JsonParser.parseString(
            URL("${base}forecast?latitude=-33.869998931884766&longitude=151.2100067138672&timezone=$zone&temperature_unit=celsius").readText()
        ).asJsonObject
        val hourly = json["hourly"].asJsonObject
        val times = hourly["time"].asJsonArray.map { LocalDateTime.parse(it.asString) }
        // next is the first hourly slot after now, and the slot before it is the current hour. At
        // 14:20 with slots 14:00 and 15:00, next points at 15:00. The big temperature then comes
        // from 14:00 and the first hour label reads 3PM. This needs the forecast to start before
        // now and to run at least six slots past it.
        val next = times.indexOfFirst { it.isAfter(LocalDateTime.now()) }
        val temps = hourly["temperature_2m"].asJsonArray.map { it.asDouble.toInt() }
        val daily = json["daily"].asJsonObject

        fun text(id: Int) = widget.findViewById<TextView>(id).text.toString()
        // Views with these numbered names are looked up by name at run time rather than through
        // R.id.
        fun text(name: String) = text(app.resources.getIdentifier(name, "id", app.packageName))
        assertEquals("Sydney", text(R.id.weather_location))
        assertEquals("${temps[next - 1]}°C", text(R.id.weather_temperature))
        assertEquals("H:${daily["temperature_2m_max"].asJsonArray[0].asDouble.toInt()}°", text(R.id.weather_temmax))
        assertEquals(times[next].format(DateTimeFormatter.ofPattern("ha")), text("dayinweek0"))
        assertEquals("${temps[next + 5]}°", text("weathertemdayinweek5"))
        // Hour labels count from next, while the day slots sit one ahead of their daily index:
        // minteperature2 holds index 3 and precipitation5 index 6.
        assertEquals("${daily["temperature_2m_min"].asJsonArray[3].asDouble.toInt()}°", text("minteperature2"))
        assertEquals("${daily["precipitation_probability_max"].asJsonArray[6].asInt}%", text("precipitation5"))
        snap(widget, "widget_weather_large")
    }

    @Test
    fun tappingTheWeatherWidgetSwitchesItToFahrenheit() {
        // Page 0 of the size pager needs no swipe.
        val host = addWeatherWidget(0)
        val temperature = host.widget("weather").findViewById<TextView>(R.id.weather_temperature)
        assertTrue(temperature.text.endsWith("°C"))
        tap(host.widget("weather"))
        // Two seconds of looper time let the dialog opened by the tap appear before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dialog = ShadowDialog.getLatestDialog()
        snap(dialog.findViewById(R.id.Celsius), "weather_dialog")
        tap(dialog.findViewById(R.id.Celsius))
        dialog.dismiss()
        // Polled rather than read at once, since waitFor also runs work that other threads post to
        // the main looper.
        waitFor("fahrenheit") { temperature.text.endsWith("°F") }
    }
}
