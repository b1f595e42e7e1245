/*
 * Reports a banner's ad events back to its owner, so that onDone runs whether loading succeeds or
 * fails, with onFailedCallback run first on failure. Clicks raise the click counter kept on
 * AdsManager, and impressions send a tracking event.
 */
package com.cyrivia.ads.banner

import androidx.core.view.isVisible

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.utils.Utils

class BannerAdViewLoadListener(
    private val onDone: () -> Unit,
    private val bannerAdView: BannerAdView,
    private val onFailedCallback: () -> Unit
) : AdListener() {

    override fun onAdLoaded() {
        onDone.invoke()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Swapping the listener routes later events on this adView away from this instance, so its
        // click counting and onDone stop applying after a failure.
        bannerAdView.adView.adListener = BannerAdViewLoadFailedListener()
        onFailedCallback.invoke()
        onDone.invoke()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        AdsManager.currentAdClickEventCount++
        // Hide the banner once the per-session click limit is reached
        bannerAdView.adView.isVisible = AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser
        Utils.setTrackAdClickEvent(bannerAdView.activity, "banner")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Utils.setTrackEventByAdjust("YOUR_ADJUST_EVENT_TOKEN")
    }
}
