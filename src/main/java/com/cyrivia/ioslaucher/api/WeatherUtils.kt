/*
 * Turns numeric weather codes into drawable IDs and localized description strings. getResourceId
 * first folds related codes into one group code, then builds a drawable name and resolves it by
 * reflection on R.drawable, falling back to w_01d. getWeatherIcon instead picks fixed drawables by
 * code range. getWeatherDescription is a Context extension, so callers need a Context in scope.
 */
package com.cyrivia.ioslaucher.api

import android.content.Context
import com.cyrivia.ioslaucher.R

object WeatherUtils {

    fun getIconResourceDay(icon: Int, mau: Int): Int {
        return getResourceId(icon, true, mau)
    }

    fun getIconResourceNight(icon: Int, mau: Int): Int {
        return getResourceId(icon, false, mau)
    }

    /**
     * With mau 1, code 81 folds to 50, which takes no day or night suffix, giving "w_50". Code 61
     * folds to 60 and gives "w_60d" by day or "w_60n" by night. With any other mau the name stays
     * null, and the lookup falls back to w_01d.
     */
    fun getResourceId(weatherCode: Int, isDay: Boolean, mau: Int): Int {
        var iconResource: String? = null
        val code = getSharedIconWeatherCode(weatherCode)

        if (code != -1) {
            if (mau == 1) {
                iconResource = "w_$code"
                when (code) {
                    2, 3, 45, 50, 70 -> {}
                    else -> iconResource += if (isDay) "d" else "n"
                }
            }
        } else {
            // Reached only for code -1, which gives "w_-1". That is not a valid field identifier,
            // so getField throws and the result is w_01d.
            iconResource = "w_$code"
        }
        return getResourceIdByName(iconResource)
    }

    /**
     * getField finds the public static field with this name in the generated R.drawable class, and
     * getInt(null) reads its ID. Any exception, including the one from !! on a null name, is
     * printed and replaced by w_01d.
     */
    private fun getResourceIdByName(resourceName: String?): Int {
        return try {
            val drawableClass = R.drawable::class.java
            val field = drawableClass.getField(resourceName!!)
            field.getInt(null)
        } catch (e: Exception) {
            e.printStackTrace()
            R.drawable.w_01d
        }
    }


    /**
     * Codes that have no case here, such as 4 or 83, get txt_error.
     */
    fun Context.getWeatherDescription(weatherCode: Int): String {
        return when (weatherCode) {
            0 -> getString(R.string.txt_clear_sky)
            1 -> getString(R.string.txt_mostly_clear)
            2 -> getString(R.string.txt_partly_cloudy)
            3 -> getString(R.string.txt_overcast)
            45 -> getString(R.string.txt_foggy)
            48 -> getString(R.string.txt_freezing_fog)
            51 -> getString(R.string.txt_light_drizzle)
            53 -> getString(R.string.txt_moderate_drizzle)
            55 -> getString(R.string.txt_heavy_drizzle)
            56 -> getString(R.string.txt_light_freezing_drizzle)
            57 -> getString(R.string.txt_heavy_freezing_drizzle)
            61 -> getString(R.string.txt_light_rain)
            63 -> getString(R.string.txt_moderate_rain)
            65 -> getString(R.string.txt_heavy_rain)
            66 -> getString(R.string.txt_light_freezing_rain)
            67 -> getString(R.string.txt_heavy_freezing_rain)
            71 -> getString(R.string.txt_light_snow)
            73 -> getString(R.string.txt_moderate_snow)
            75 -> getString(R.string.txt_heavy_snow)
            77 -> getString(R.string.txt_snow_grains)
            80 -> getString(R.string.txt_light_rain_showers)
            81 -> getString(R.string.txt_moderate_rain_showers)
            82 -> getString(R.string.txt_heavy_rain_showers)
            85 -> getString(R.string.txt_light_snow_showers)
            86 -> getString(R.string.txt_heavy_snow_showers)
            95 -> getString(R.string.txt_thunderstorm)
            96 -> getString(R.string.txT_thunderstorm_with_hail)
            99 -> getString(R.string.txt_severe_thunderstorm_with_hail)
            else -> getString(R.string.txt_error)
        }
    }

    // Function to get the current weather icon resource based on weather code and time of day
    fun getWeatherIcon(code: Int, isDay: Boolean): Int {
        // Ranges are checked in order, and the first match wins. For example, 48 lands in the fog
        // range and shows w_50. Codes outside all ranges, such as 4 or 83, fall through to the
        // clear-sky pair at the end.
        if (code == 0) {
            return if (isDay) R.drawable.w_01d else R.drawable.w_01n
        } else if (code == 1) {
            return if (isDay) R.drawable.w_02d else R.drawable.w_02n
        } else if (code == 2) {
            return if (isDay) R.drawable.w_03d else R.drawable.w_03n
        } else if (code == 3) {
            return if (isDay) R.drawable.w_04d else R.drawable.w_04n
        } else if (code >= 45 && code < 50) {
            return if (isDay) R.drawable.w_50d else R.drawable.w_50n // Fog
        } else if (code >= 51 && code < 58) {
            return if (isDay) R.drawable.w_09d else R.drawable.w_09n // Drizzle
        } else if (code >= 61 && code < 68) {
            return if (isDay) R.drawable.w_10d else R.drawable.w_10n // Rain
        } else if (code >= 71 && code < 78) {
            return if (isDay) R.drawable.w_13d else R.drawable.w_13n // Snow
        } else if (code >= 80 && code < 83) {
            return if (isDay) R.drawable.w_10d else R.drawable.w_10n // Rain Showers
        } else if (code >= 85 && code < 87) {
            return if (isDay) R.drawable.w_13d else R.drawable.w_13n // Snow Showers
        } else if (code >= 95 && code < 100) {
            return if (isDay) R.drawable.w_11d else R.drawable.w_11n // Thunderstorm
        }
        return if (isDay) R.drawable.w_01d else R.drawable.w_01n
    }


    /**
     * Group codes 45, 50, 60, 70 and 90 each collect several inputs. Any code not listed, such as
     * 0 or 2, passes through unchanged.
     */
    private fun getSharedIconWeatherCode(weatherCode: Int): Int {
        return when (weatherCode) {
            45, 48 -> 45 // Fog or freezing fog => fog icon
            80, 81, 82 -> 50 // Light, mod, heavy rain showers => light drizzle icon
            66, 67 -> 50 // Light and heavy freezing rain => light drizzle icon
            95, 96, 99 -> 90 // Thunderstorm types => Same thunderstorm icon
            53 -> 50 // Both moderate and light drizzle => light drizzle icon
            61, 63, 65 -> 60 // Light, moderate, and heavy rain => Rain icon
            55, 56, 57 -> 50 // Freezing drizzle conditions => light drizzle icon
            85, 86 -> 70 // Snow showers => snow icon
            51 -> 50 // light drizzle
            71, 73, 75, 77 -> 70 // Snow fall => snow icon
            else -> weatherCode // If no shared icon, return the original code
        }
    }
}
