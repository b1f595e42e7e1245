package com.cyrivia.ioslaucher.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager

/**
 * Every screen of the app: it moves on to the next screen through an interstitial ad.
 */
open class BaseActivity : AppCompatActivity() {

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
        InterstitialAdsManager.showSplashAds(this, object : AdsListener {
            override fun onAdDismissed() {
                next()
            }

            override fun onWaitAds() {}
        })
    }
}
