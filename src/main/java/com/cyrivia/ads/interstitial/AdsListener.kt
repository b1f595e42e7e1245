// Stand-in part of the ad service: how an interstitial's caller hears that it may go on.
package com.cyrivia.ads.interstitial

interface AdsListener {
    /**
     * BaseActivity.showAds moves on in onAdDismissed and ignores onWaitAds.
     */
    fun onAdDismissed()

    fun onWaitAds()
}
