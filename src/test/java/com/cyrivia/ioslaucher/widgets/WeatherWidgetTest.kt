package com.cyrivia.ioslaucher.widgets

import android.Manifest
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.bottomsheet.LauncherSearchBottomSheet
import com.google.gson.JsonParser
import androidx.datastore.preferences.core.edit
import com.cyrivia.ioslaucher.model.DataStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weatherserver.WeatherServer
import java.net.URL
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A weather widget added from the widget sheet fetches from the stand-in server for the saved place. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetTest {
    private val server = WeatherServer("127.0.0.1", 0)

    @After
    fun stop() = server.stop()

    @Before
    fun clearSavedWidgets() = runBlocking<Unit> {
        DataStoreManager.getInstance(RuntimeEnvironment.getApplication()).edit { it.clear() }
    }

    @Test
    fun largeWeatherWidgetShowsTheForecastOfTheSavedPlace() {
        val base = "http://127.0.0.1:${server.getPort()}/v1/"
        System.setProperty("weather.base.url", base)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putFloat("lati", -33.87f).putFloat("longi", 151.21f).putString("city", "Sydney").commit()
        val host = Robolectric.buildActivity(WidgetHost::class.java).setup().get()

        LauncherSearchBottomSheet.newInstance().show(host.supportFragmentManager, "widgets")
        waitFor("widget sheet") { host.supportFragmentManager.findFragmentByTag("widgets")?.view != null }
        host.supportFragmentManager.findFragmentByTag("widgets")!!.requireView().findViewById<android.view.View>(R.id.weather).performClick()
        waitFor("weather sheet") { host.supportFragmentManager.findFragmentByTag("weather")?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag("weather")!!.requireView()
        sheet.findViewById<ViewPager>(R.id.vpg_laucher_calendar).currentItem = 2
        sheet.findViewById<android.view.View>(R.id.btn_add_widget).performClick()

        waitFor("weather widget") { host.widget("weather").findViewById<TextView>(R.id.weather_temperature).text.isNotEmpty() }
        val widget = host.widget("weather")
        val zone = ZoneId.systemDefault().id
        val json = JsonParser.parseString(
            URL("${base}forecast?latitude=-33.869998931884766&longitude=151.2100067138672&timezone=$zone&temperature_unit=celsius").readText()
        ).asJsonObject
        val hourly = json["hourly"].asJsonObject
        val times = hourly["time"].asJsonArray.map { LocalDateTime.parse(it.asString) }
        val next = times.indexOfFirst { it.isAfter(LocalDateTime.now()) }
        val temps = hourly["temperature_2m"].asJsonArray.map { it.asDouble.toInt() }
        val daily = json["daily"].asJsonObject

        fun text(id: Int) = widget.findViewById<TextView>(id).text.toString()
        fun text(name: String) = text(app.resources.getIdentifier(name, "id", app.packageName))
        assertEquals("Sydney", text(R.id.weather_location))
        assertEquals("${temps[next - 1]}°C", text(R.id.weather_temperature))
        assertEquals("H:${daily["temperature_2m_max"].asJsonArray[0].asDouble.toInt()}°", text(R.id.weather_temmax))
        assertEquals(times[next].format(DateTimeFormatter.ofPattern("ha")), text("dayinweek0"))
        assertEquals("${temps[next + 5]}°", text("weathertemdayinweek5"))
        assertEquals("${daily["temperature_2m_min"].asJsonArray[3].asDouble.toInt()}°", text("minteperature2"))
        assertEquals("${daily["precipitation_probability_max"].asJsonArray[6].asInt}%", text("precipitation5"))
    }
}
