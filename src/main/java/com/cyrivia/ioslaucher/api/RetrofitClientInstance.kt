/*
 * Builds one Retrofit instance on the first read of retrofitInstance and returns that same
 * instance afterwards. It uses an OkHttpClient that logs full request and response bodies, and a
 * Gson converter. BASE_URL is read once, when the object first initializes, so the system property
 * must be set before any member here is touched.
 */
package com.cyrivia.ioslaucher.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientInstance {
    private var retrofit: Retrofit? = null
    /** The system property weather.base.url points it elsewhere, e.g. at the stand-in (stubs/weatherserver). */
    private val BASE_URL = System.getProperty("weather.base.url") ?: "https://api.open-meteo.com/v1/"
    val logging = HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(logging)
        .build()
    val retrofitInstance: Retrofit
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // The cast cannot fail, because the branch above assigns a value whenever retrofit was
            // null.
            return retrofit as Retrofit
        }
}
