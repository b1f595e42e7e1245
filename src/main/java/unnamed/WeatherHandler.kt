/*
 * Fetches a seven-day forecast for one coordinate over Retrofit and writes current conditions, an
 * hourly strip and a daily strip into views that it looks up by id under a root view supplied by
 * the caller. handleWeatherData is the entry point. It stores its arguments in fields and launches
 * a coroutine that calls fetchWeatherData. On a non-null result it stores the data in WeatherCache
 * and calls updateUIWithWeatherData. The unit is kept in the "WeatherPrefs" SharedPreferences
 * under "units_key". setUnitsValue saves a new unit and replays the last stored request through
 * refreshWeatherData. The network result is posted to the main looper, so drawing happens on the
 * UI thread.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.api.RetrofitClientInstance
import com.cyrivia.ioslaucher.api.WeatherCache
import com.cyrivia.ioslaucher.api.WeatherResponse
import com.cyrivia.ioslaucher.api.WeatherService
import com.cyrivia.ioslaucher.api.WeatherUtils
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The Context is used to open the preferences file, to resolve view ids by name and to look up
 * weather descriptions. The saved fields are overwritten on every handleWeatherData call, so a
 * refresh always targets the most recent view.
 */
class WeatherHandler(private val mContext: Context) {
    /**
     * Layout variant passed on to updateUIWithWeatherData. A value of 1 adds the hourly grid and 2
     * adds both the hourly and the daily grid; any other value fills only the current-conditions
     * views.
     */
    private var positions:Int=0
    /**
     * These saved fields hold the last arguments of handleWeatherData and are replayed by
     * refreshWeatherData. Before the first call they are 0.0, 0.0, an empty name and a null view,
     * and a null view makes a refresh fetch data without drawing anything.
     */
    private var savedLatitude: Double = 0.0
    private var savedLongitude: Double = 0.0
    private var savedLocationName: String = ""
    private var savedView: View? = null
    /**
     * Sent as the unit query argument and compared with "celsius" when the main temperature is
     * formatted. Any other value is shown with a °F suffix.
     */
    var units: String = "celsius"
    /**
     * Restores the stored unit. A missing or empty value falls back to "celsius".
     */
    init {
        val sharedPreferences: SharedPreferences = mContext.getSharedPreferences("WeatherPrefs", Context.MODE_PRIVATE)
        val value:String=sharedPreferences.getString("units_key", "celsius")?:"celsius"
        units=value.takeIf { it.isNotEmpty() }?: "celsius"
    }
    /**
     * Writes the new unit to the field and to preferences, then re-fetches for the saved location.
     * apply() updates the in-memory preferences at once, so a later handleWeatherData read already
     * sees the new value.
     */
    fun setUnitsValue( lifecycleCoroutineScope: LifecycleCoroutineScope,unitsValue: String) {
        units = unitsValue
        val sharedPreferences: SharedPreferences =
            mContext.getSharedPreferences("WeatherPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("units_key", units)
        editor.apply()
        refreshWeatherData(lifecycleCoroutineScope)
    }

    /**
     * Entry point for one view: it saves the request for later refreshes, then fetches, caches and
     * draws. The call returns immediately, and drawing happens later when the response arrives.
     */
    fun handleWeatherData(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        position: Int,
        view: View,
        latitude: Double,
        longitude: Double,
        locationName: String,

        ) {
        savedLatitude = latitude
        savedLongitude = longitude
        savedLocationName = locationName
        savedView = view
        positions = position
        // When the cache already holds data, the unit is re-read from preferences rather than
        // taken from the field. Both branches then fetch, cache and draw in the same way.
        if (WeatherCache.getWeatherData() != null) {
            val sharedPreferences: SharedPreferences =
                mContext.getSharedPreferences("WeatherPrefs", Context.MODE_PRIVATE)
            val cachedUnits: String = sharedPreferences.getString("units_key","celsius")?:"celsius"
            val valueUnits= cachedUnits.takeIf { it.isNotEmpty() }?: "celsius"
            // fetchWeatherData returns once the call is enqueued, so this coroutine ends before
            // the data exists. The lambda runs later on the main thread.
            lifecycleCoroutineScope.launch {
                fetchWeatherData(latitude,longitude,valueUnits){response ->
                    if (response!=null){
                        WeatherCache.setWeatherData(response)
                        updateUIWithWeatherData(response, position, view, locationName,valueUnits)
                    }
                }
            }
        }
        else{
            lifecycleCoroutineScope.launch {
                fetchWeatherData(latitude,longitude, units){response->
                    if (response != null){
                        WeatherCache.setWeatherData(response)
                        updateUIWithWeatherData(response, position, view, locationName,units)
                    }
                }
            }
        }
    }
    // Tải lại dữ liệu thời tiết với vị trí và view đã lưu, dùng khi thay đổi units
    private fun refreshWeatherData(lifecycleScope: LifecycleCoroutineScope) {
        // The fields are copied into locals so that this request keeps the values it saw at call
        // time. Without the copy, a handleWeatherData call made before the coroutine starts would
        // change them.
        val lat = savedLatitude
        val long = savedLongitude
        val locationName = savedLocationName
        val pos = positions
        val view = savedView

        lifecycleScope.launch {
            // Uses the units field that setUnitsValue has just assigned.
            fetchWeatherData(lat, long, units) { response ->
                if (response != null) {
                    WeatherCache.setWeatherData(response)
                    view?.let {
                        updateUIWithWeatherData(response, pos, it, locationName, units)
                    }
                }
            }
        }
    }

    /**
     * Builds the service on the IO dispatcher and enqueues the request asynchronously. Retrofit
     * then calls exactly one of onResponse or onFailure, so the callback is invoked once, with
     * either the body or null.
     */
    private suspend fun fetchWeatherData(
        latitude: Double,
        longitude: Double,
        unit: String,
        callback: (WeatherResponse?) -> Unit
        ) {
        withContext(Dispatchers.IO) {
            val retrofit: Retrofit = RetrofitClientInstance.retrofitInstance
            val service: WeatherService = retrofit.create(WeatherService::class.java)

            // Requests hourly temperature and weather code plus daily sunrise, sunset, code, max,
            // min and precipitation maximum, for 7 days. It passes the device zone id, which is
            // the same default zone that getTimeInMillis uses to parse the returned times. The !!
            // throws if the service returns no Call.
            val call: Call<WeatherResponse?> = service.get7days(
                latitude,
                longitude,
                "temperature_2m,weather_code",
                "sunrise,sunset,weather_code,temperature_2m_max,temperature_2m_min,precipitation_probability_max",
                unit,
                ZoneId.systemDefault().id,
                7,
            )!!
            call.enqueue(object : Callback<WeatherResponse?> {
                override fun onResponse(
                    call: Call<WeatherResponse?>,
                    response: Response<WeatherResponse?>
                ) {
                    // isSuccessful means a 2xx status. The body can still be null here and is
                    // passed through as-is.
                    if (response.isSuccessful) {
                        // The callback is posted to the main looper because its consumers touch
                        // views.
                        Handler(Looper.getMainLooper()).post{callback(response.body())}
                    } else {
                        Handler(Looper.getMainLooper()).post{callback(null)}
                    }
                }

                // Connection errors and body-conversion errors arrive here and are reported as
                // null.
                override fun onFailure(call: Call<WeatherResponse?>, t: Throwable) {
                      Handler(Looper.getMainLooper()).post { callback(null) }
                }
            })
        }
    }

        @SuppressLint("DefaultLocale")
        fun updateUIWithWeatherData(
            weatherResponse: WeatherResponse,
            position: Int,
            view: View,
            locationname: String,
            unit: String
        ) {
            val weatherlocation: TextView = view.findViewById(R.id.weather_location)
            val weatherTemperature: TextView = view.findViewById(R.id.weather_temperature)
            val weatherDescription: TextView = view.findViewById(R.id.weather_code)
            val weatherTemMax: TextView = view.findViewById(R.id.weather_temmax)
            val weatherTemMin: TextView = view.findViewById(R.id.weather_temmin)
            val iconWeather: ImageView = view.findViewById(R.id.icon_weather)
            //hourly
            val hourlyData = weatherResponse.hourlyData
            val timeHourByDay: List<String>? = hourlyData!!.timeList
            weatherlocation.text = locationname
            // This becomes the first hourly slot strictly after now. For example, at 14:20 with
            // slots T14:00 and T15:00, it is the index of T15:00. It stays -1 when the list is
            // empty or every slot is in the past.
            var closestTimeIndex = -1  // Mặc định là -1 nếu không tìm thấy giá trị gần nhất

            if (!timeHourByDay.isNullOrEmpty()) {
                val currentTime = System.currentTimeMillis()
                for (i in timeHourByDay.indices) {
                    val timeInMillis = getTimeInMillis(timeHourByDay[i])
                    if (timeInMillis > currentTime) {
                        closestTimeIndex = i
                        break

                    }

                }
            }
            // Daily
            val dailyData = weatherResponse.dailyData
            // ------ sunriseList trong ngày
            val sunriseList: List<String> = dailyData!!.sunrise!!
            //          ---- sunsetList
            val sunsetList: List<String> = dailyData.sunset!!
            // Compares that upcoming slot with today's sunrise and sunset. The result is false
            // when no future slot was found.
            val isDayTime = closestTimeIndex != -1 && isDayTime(
                hourlyData.timeList!![closestTimeIndex],
                sunriseList[0],
                sunsetList[0]
            )
            // Kiểm tra position
            if (position == 1 || position == 2) {
                // The hourly and daily lists are read by the same index as their respective
                // timeList, so they must have equal lengths.
                val timeList = hourlyData.timeList!!
                val weatherCodeList = hourlyData.weatherCodeList!!
                val temperatureList = hourlyData.temperatureList!!
                // daily
                val timeListday= dailyData.timeList!!
                val weatherCodeListday = dailyData.weatherCodeList!!
                val maxTemperatureListday = dailyData.maxTemperatureList!!
                val minTemperatureListday = dailyData.minTemperatureList!!
                val precipitationListday = dailyData.precipitationmax!!
                if (closestTimeIndex != -1) {
                    // Đảm bảo không vượt quá giới hạn của danh sách timeList
                    val maxIndex = (closestTimeIndex + 6).coerceAtMost(timeList.size)
                    // Lặp từ giờ gần với hiện tại trở đi (tối đa 6 giờ)
                    for (i in 0 until (maxIndex - closestTimeIndex)) {
                        // Cell i, from 0 to 5, shows hourly slot closestTimeIndex + i. For
                        // example, with 168 slots and closestTimeIndex 165, only cells 0 to 2 are
                        // written and cells 3 to 5 keep their previous contents.
                        val index = closestTimeIndex + i
                        if (index < timeList.size) {
                            // Lấy thông tin cho giờ hiện tại
                            val current = timeList[index]
                            val hourstring = getHourFromTimeString(current)
                            val code = weatherCodeList[index]
                            val temperature = temperatureList[index]
                            // toInt truncates toward zero, so 21.8 becomes 21 and -0.6 becomes 0.
                            val temp = temperature.toInt()
                            // Every hour is judged against today's sunrise and sunset, so an hour
                            // after today's sunset, including tomorrow morning, gets the night
                            // icon.
                            val isDayTime = isDayTime(current, sunriseList.get(0), sunsetList.get(0))

                            // Đặt giá trị cho từng hàng grid
                            val timeViewId = getTimeViewId(i)  // Tên id của TextView
                            val iconViewId =
                                getIconViewId(i)  // Tên id của ImageView cho icon thời tiết
                            val temperatureViewId =
                                getTemperatureViewId(i)  // Tên id của TextView cho nhiệt độ
                            // getIdentifier resolves the id name at runtime. The layout must
                            // define every name produced by the helper methods below, or the
                            // lookup finds no view.
                            val timeView =
                                view.findViewById<TextView>(mContext.resources.getIdentifier(timeViewId,
                                    "id",
                                    mContext.packageName))
                            val iconView =
                                view.findViewById<ImageView>(mContext.resources.getIdentifier(iconViewId,
                                    "id",
                                    mContext.packageName))
                            val temperatureView =
                                view.findViewById<TextView>(mContext.resources.getIdentifier(temperatureViewId,
                                    "id",
                                    mContext.packageName))

                            timeView.text = hourstring  // Hiển thị giờ
                            temperatureView.text =
                                temp.toString() + "°"  // Hiển thị nhiệt độ cho giờ hiện tại
                            iconView.setImageResource(WeatherUtils.getWeatherIcon(code, isDayTime))
                        }
                        // daily
                        if (position == 2) {

                            // The daily row shares the hourly loop counter. Cell i shows daily
                            // entry i + 1, skipping today, and only as many day cells are written
                            // as hourly cells were.
                            val index = i + 1

                            val date = timeListday[index]
                            val dayWeek = getDayOfWeek(date)
                            val codeDay = weatherCodeListday[index]
                            val maxTemperatureday = maxTemperatureListday[index]
                            val minTemperatureday = minTemperatureListday[index]
                            val maxtemp = maxTemperatureday.toInt()
                            val mintemp = minTemperatureday.toInt()
                            val precipitationmaxday = precipitationListday[index]
                            // Daily cells are looked up through the dayWeeksN, iconweatherN,
                            // maxteperatureN, minteperatureN and precipitationN id names.
                            val day = view.findViewById<TextView>(mContext.resources.getIdentifier(getdayweek(i), "id", mContext.packageName))
                            val iconday =
                                view.findViewById<ImageView>(mContext.resources.getIdentifier(getIconday(i),
                                    "id",
                                    mContext.packageName))
                            val maxtemday =
                                view.findViewById<TextView>(mContext.resources.getIdentifier(getmaxdayte(i),
                                    "id",
                                    mContext.packageName))
                            val mindaytemp = view.findViewById<TextView>(mContext.resources.getIdentifier(
                                getmindayte(i),
                                "id",
                                mContext.packageName))
                            val precipitation =
                                view.findViewById<TextView>(mContext.resources.getIdentifier(precipitation(i),
                                    "id",
                                    mContext.packageName))

                            day.text = dayWeek
                            maxtemday.text = "$maxtemp°"
                            mindaytemp.text = "$mintemp°"
                            // Prints the daily precipitation maximum exactly as received, followed
                            // by a percent sign.
                            precipitation.text = "$precipitationmaxday%"
                            // Daily icons always use the daytime variant.
                            iconday.setImageResource(WeatherUtils.getWeatherIcon(codeDay, true))


                        }


                    }
                }


            }
            // Kiểm tra xem closestTimeIndex có hợp lệ không và có nằm trong kích thước của danh sách không
            if (closestTimeIndex != -1 && closestTimeIndex < hourlyData.weatherCodeList!!.size) {
                val weatherCodeByHour: List<Int> = hourlyData.weatherCodeList!!

                val weathercode = weatherCodeByHour[closestTimeIndex]
                // The description comes from a WeatherUtils extension called on the Context.
                val WeatherDescription = with(WeatherUtils) { mContext.getWeatherDescription(weathercode) }
                val temperatureByHour: List<Double> = hourlyData.temperatureList!!

                // Shows the slot before the first future one, which is the hour already under way.
                // For example, at 14:20 the closest slot is T15:00 and the T14:00 temperature is
                // shown. At index 0 there is no earlier slot, so the first entry is used.
                val temperature =
                    if (closestTimeIndex > 0) {
                        temperatureByHour[closestTimeIndex - 1]
                            .toInt()
                    } else {
                        temperatureByHour[0]
                            .toInt()
                    }
                // The high and low values are today's daily max and min, truncated to whole
                // degrees.
                val templow: List<Double> = dailyData.minTemperatureList!!
                val templow0 = templow[0].toInt()
                val temphigh: List<Double> = dailyData.maxTemperatureList!!
                val temphigh0 = temphigh[0].toInt()

                // Định dạng nhiệt độ theo đơn vị
                val temperatureStr = if (unit == "celsius") {
                    "$temperature°C"
                } else {
                    "$temperature°F"
                }
                // Uses the day/night flag that was computed from the upcoming slot.
                iconWeather.setImageResource(WeatherUtils.getWeatherIcon(weathercode,isDayTime))
                weatherDescription.text = WeatherDescription
                weatherTemperature.text = temperatureStr
                weatherTemMax.text = "H:$temphigh0°"
                weatherTemMin.text = "L:$templow0°"
        }




    }

    /**
     * The hourly cell id names use the same index i as the loop, 0 to 5.
     */
    private fun getTimeViewId(index: Int): String {
        // Trả về tên id của TextView giờ tùy thuộc vào chỉ số
        return "dayinweek$index"
    }

    private fun getIconViewId(index: Int): String {
        // Trả về tên id của ImageView icon tùy thuộc vào chỉ số
        return "iconweatherinday$index"
    }

    private fun getTemperatureViewId(index: Int): String {
        // Trả về tên id của TextView nhiệt độ tùy thuộc vào chỉ số
        return "weathertemdayinweek$index"
    }

    /**
     * Daily cell id name. Index 0 is the first day after today.
     */
    private fun getdayweek(index: Int): String {
        return "dayWeeks$index"
    }

    private fun getIconday(index: Int): String {
        return "iconweather$index"
    }

    private fun getmaxdayte(index: Int): String {
        return "maxteperature$index"
    }

    private fun precipitation(index: Int): String {
        return "precipitation$index"
    }

    private fun getmindayte(index: Int): String {
        return "minteperature$index"
    }





    /**
     * Turns an API time string into a 12-hour label, for example T15:00 becomes 3PM and T00:00
     * becomes 12AM. The AM/PM text follows the default locale. A string that does not match the
     * input pattern throws DateTimeParseException.
     */
    private fun getHourFromTimeString(isoTime: String): String {
        // Sử dụng DateTimeFormatter để phân tích chuỗi ISO-8601
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
        val localDateTime: LocalDateTime = LocalDateTime.parse(isoTime, formatter)

        // Đinh dạng lại để chỉ lấy giờ ở định dạng 12 tiếng sáng chiêu
        val outputFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("ha")
        return localDateTime.format(outputFormatter)
    }
    /**
     * Interprets the time string in the device's default time zone and returns epoch milliseconds.
     * A new formatter is created on each call.
     */
    private fun getTimeInMillis(time: String): Long {
        // Định dạng thời gian từ API
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        return inputFormat.parse(time)?.time ?: 0L // Trả về thời gian dưới dạng milli giây
    }
    /**
     * Returns the short weekday name for a yyyy-MM-dd date in the default locale. It returns an
     * empty string when parsing fails.
     */
    private fun getDayOfWeek(time: String): String {
        // Định dạng thời gian bao gồm cả ngày
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) // Định dạng ngày

        return try {
            val parsedDate = dateFormat.parse(time) // Phân tích chuỗi ngày thành đối tượng Date
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate

            // Lấy chỉ số ngày trong tuần (Sunday = 1, Monday = 2, ...)
            val daysOfWeekIndex = calendar.get(Calendar.DAY_OF_WEEK)

            // Sử dụng Locale mặc định để định dạng ngày tháng
            val dayNames = getDaysOfWeek(Locale.getDefault())
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives positions 0
            // to 6 of the list. For example, Monday (2) maps to position 1.
            dayNames[daysOfWeekIndex - 1] // Trả về phần tử phù hợp từ danh sách ngày trong tuần
        } catch (e: ParseException) {
            e.printStackTrace()
            "" // Trả về rỗng nếu có lỗi trong quá trình phân tích
        }
    }

    /**
     * shortWeekdays has eight entries, and entry 0 is empty. Keeping indices 1 to 7 gives a list
     * that starts with Sunday and has seven names.
     */
    private fun getDaysOfWeek(locale: Locale): List<String> {
        // Lấy danh sách ngày trong tuần từ DateFormatSymbols theo locale đã chọn
        val symbols = DateFormatSymbols(locale)
        val shortWeekdays = symbols.shortWeekdays // Phần tử 0 rỗng, từ Sunday (1) đến Saturday (7)

        // Lọc lấy các phần tử 1..7 (Sunday đến Saturday)
        return shortWeekdays.filterIndexed { index, _ -> index in 1..7 }.toList()
    }

    /**
     * Returns true only when the time is strictly between sunrise and sunset. A time exactly at
     * sunrise or sunset counts as night. All three strings must match the yyyy-MM-dd'T'HH:mm
     * pattern.
     */
    private fun isDayTime(
        currentTimeString: String,
        sunriseString: String,
        sunsetString: String,
    ): Boolean {
        // Định dạng chuỗi ISO 8601
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")

        // Chuyển đổi các chuỗi thành LocalDateTime
        val currentTime: LocalDateTime =
            LocalDateTime.parse(currentTimeString, formatter)
        val sunrise: LocalDateTime = LocalDateTime.parse(sunriseString, formatter)
        val sunset: LocalDateTime = LocalDateTime.parse(sunsetString, formatter)

        // Kiểm tra xem thời gian hiện tại có nằm giữa sunrise và sunset hay không
        return currentTime.isAfter(sunrise) && currentTime.isBefore(sunset)
    }


}
