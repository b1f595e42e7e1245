// Stand-in for the rewarded ad service: no ad can be loaded, so the listener hears the failure
// at once and [onRewarded] is never called.
package com.cyrivia.ads.reward

import android.app.Activity

object RewardAdsManager {

    /**
     * Reports the failure before returning, so anything granted only in onRewarded is never
     * granted.
     */
    fun showAds(activity: Activity, listener: RewardAdsListener, onRewarded: () -> Unit) {
        listener.onLoadFailOrShowFail()
    }
}
