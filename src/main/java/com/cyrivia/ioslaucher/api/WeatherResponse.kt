/*
 * Gson model of the forecast JSON. Each @SerializedName maps a snake_case key onto a property, and
 * keys absent from the reply leave the declared defaults of 0, 0.0 or null. The hourly and daily
 * blocks hold parallel lists with one entry per time step, and their Units companions hold one
 * unit string per list.
 */
package com.cyrivia.ioslaucher.api

import com.google.gson.annotations.SerializedName

class WeatherResponse {
    @SerializedName("latitude")
    val latitude: Double = 0.0

    @SerializedName("longitude")
    val longitude: Double = 0.0

    @SerializedName("timezone")
    val timezone: String? = null

    @SerializedName("elevation")
    val elevation: Int = 0

    @SerializedName("utc_offset_seconds")
    val utcOffsetSeconds: Int = 0

    @SerializedName("timezone_abbreviation")
    val timezoneAbbreviation: String? = null

    @SerializedName("hourly")
    val hourlyData: HourlyData? = null

    @SerializedName("hourly_units")
    val hourlyUnits: HourlyUnits? = null

    @SerializedName("daily")
    val dailyData: DailyData? = null

    @SerializedName("daily_units")
    val dailyUnits: DailyUnits? = null

    @SerializedName("generationtime_ms")
    val generationTimeMs: Double = 0.0

    /**
     * All lists share the indexing of timeList, so entry i of maxTemperatureList, weatherCodeList,
     * sunrise and the rest belongs to the day in timeList[i]; a list stays null when its key is
     * missing from the reply.
     */
    class DailyData {
        @SerializedName("temperature_2m_max")
        var maxTemperatureList: List<Double>? = null

        @SerializedName("time")
        var timeList: List<String>? = null

        @SerializedName("weather_code")
        var weatherCodeList: List<Int>? = null

        @SerializedName("sunrise")
        var sunrise: List<String>? = null

        @SerializedName("sunset")
        var sunset: List<String>? = null

        @SerializedName("precipitation_probability_max")
        var precipitationmax: List<Int>? = null

        @SerializedName("temperature_2m_min")
        var minTemperatureList: List<Double>? = null
    }

    class DailyUnits {
        @SerializedName("time")
        var time: String? = null

        @SerializedName("temperature_2m_max")
        var maxTemperatureUnit: String? = null

        @SerializedName("temperature_2m_min")
        var minTemperatureUnit: String? = null

        @SerializedName("weather_code")
        var weatherCode: String? = null

        @SerializedName("sunrise")
        var sunrise: String? = null

        @SerializedName("sunset")
        var sunset: String? = null

        @SerializedName("precipitation_probability_max")
        var precipitationmax: String? = null
    }

    /**
     * Same parallel layout per hour: temperatureList[i], weatherCodeList[i] and
     * precipitationList[i] all belong to the hour in timeList[i].
     */
    class HourlyData {
        @SerializedName("time")
        var timeList: List<String>? = null

        @SerializedName("temperature_2m")
        var temperatureList: List<Double>? = null

        @SerializedName("weather_code")
        var weatherCodeList: List<Int>? = null

        @SerializedName("precipitation")
        var precipitationList: List<Double>? = null
    }

    /**
     * The fields are private and have no accessors, so Gson can fill them through reflection but
     * code outside this class cannot read them.
     */
    class HourlyUnits {
        @SerializedName("time")
        private var time: String? = null

        @SerializedName("temperature_2m")
        private var temperatureUnit: String? = null

        @SerializedName("weather_code")
        private var weatherCodeUnit: String? = null

        @SerializedName("precipitation")
        private var precipitationUnit: String? = null
    }
}
