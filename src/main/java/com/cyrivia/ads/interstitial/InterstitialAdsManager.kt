// Stand-in for the interstitial ad service: no ad is ever shown, so the listener is told at once
// that the ad is over.
package com.cyrivia.ads.interstitial

import android.app.Activity

object InterstitialAdsManager {

    fun showSplashAds(activity: Activity, listener: AdsListener) {
        // Calls onAdDismissed before returning, so the caller's next step runs inside this call.
        listener.onAdDismissed()
    }
}
