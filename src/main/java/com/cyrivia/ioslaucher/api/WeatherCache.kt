package com.cyrivia.ioslaucher.api

object WeatherCache {

    /**
     * 60 × 60 × 1000 ms, which is one hour.
     */
    private const val CACHE_EXPIRY_TIME = 3600000 // 1 giờ

    private var weatherData: WeatherResponse? = null  // Dữ liệu thời tiết hiện tại
    private var lastFetchTime: Long = 0

    // Phương thức gán dữ liệu vào cache
    fun setWeatherData(data: WeatherResponse) {
        weatherData = data
        lastFetchTime = System.currentTimeMillis()
    }

    // Phương thức lấy dữ liệu từ cache
    fun getWeatherData(): WeatherResponse? {
        // While lastFetchTime is still 0, the gap is far above one hour, so null is returned until
        // the first setWeatherData call.
        return if (System.currentTimeMillis() - lastFetchTime < CACHE_EXPIRY_TIME) {
            weatherData  // Trả về dữ liệu nếu còn hợp lệ
        } else {
            null
        }
    }
}
