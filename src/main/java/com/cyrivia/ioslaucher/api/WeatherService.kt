/*
 * Retrofit declaration of two GET calls to forecast under the base URL. Each argument becomes a
 * query parameter, and Retrofit leaves out any that are null. get7days also sends temperature_unit
 * and forecast_days, and Kotlin callers who omit forecastDays send 7.
 */
package com.cyrivia.ioslaucher.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    @GET("forecast")
    fun getWeather(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("hourly") hourlyParams: String?,
        @Query("daily") dailyParams: String?,
        @Query("timezone") timezone: String?
    ): Call<WeatherResponse?>?

    @GET("forecast")
    fun get7days(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("hourly") hourlyParams: String?,
        @Query("daily") dailyParams: String?,
        @Query("temperature_unit") unit: String?,
        @Query("timezone") timezone: String?,
        @Query("forecast_days") forecastDays: Int = 7
    ): Call<WeatherResponse?>?
}
