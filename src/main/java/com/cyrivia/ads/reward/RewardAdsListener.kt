// Stand-in part of the rewarded ad service: how a rewarded ad's caller hears its outcome.
package com.cyrivia.ads.reward

interface RewardAdsListener {
    /**
     * RewardAdsManager.showAds calls only onLoadFailOrShowFail, at once, on every call.
     */
    fun onRewardDismissed()

    fun onLoadFailOrShowFail()
}
