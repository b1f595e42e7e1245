/*
 * Base screen. attachBaseContext applies the locale code saved through SharePref before the
 * screen's resources load, and showAds moves to the next screen once InterstitialAdsManager
 * reports the ad over.
 */
package com.cyrivia.ioslaucher.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.utils.SharePref
import java.util.Locale

/**
 * Every screen of the app: it moves on to the next screen through an interstitial ad.
 */
open class BaseActivity : AppCompatActivity() {

    /** Shows the screen in the language the user picked on the language screen. */
    override fun attachBaseContext(newBase: Context) {
        val code = SharePref.getIOSCountryData(newBase)
        if (code.isNullOrEmpty()) {
            super.attachBaseContext(newBase)
            return
        }
        // Locale.setDefault changes the default for the whole process, so formatting elsewhere
        // also follows the chosen code until the default is set again.
        val locale = Locale(code)
        Locale.setDefault(locale)
        // A copy, so the configuration of newBase itself is left as it was.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    /**
     * Shows an interstitial (when isAdShow), then opens intent once the ad is over; with no
     * intent, this screen is the last step and closes.
     */
    fun showAds(intent: Intent? = null, isAdShow: Boolean = true) {
        val next = {
            if (intent != null) startActivity(intent) else finish()
        }
        if (!isAdShow) {
            next()
            return
        }
        // onAdDismissed arrives before showSplashAds returns, so next runs within this call.
        InterstitialAdsManager.showSplashAds(this, object : AdsListener {
            override fun onAdDismissed() {
                next()
            }

            override fun onWaitAds() {}
        })
    }
}
