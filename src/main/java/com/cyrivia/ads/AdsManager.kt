// Stand-in for the ad, consent and ad-config service of this module: no ad network is reachable
// here, so no ad is ever shown, every ad flag is off, and each callback a caller waits for gets
// its no-ad answer at once.
package com.cyrivia.ads

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.cyrivia.ads.nativead.TemplateView

object AdsManager {

    /**
     * These flags are vals fixed at false; only isShowBannerAdsLockScreen can be changed.
     */
    val isShowBannerAds = false
    var isShowBannerAdsLockScreen = false
    val isShowSplashBannerFirstOpen = false
    val isShowSplashAds = false
    val isShowNativeLanguageAds = false

    /**
     * Nothing in this object reads or changes these; callers own them.
     */
    var currentAdClickEventCount = 0
    val maxAdClickEventCountForOneSessionPerUser = 3
    var adsType = 0
    /** Seconds since the epoch. */
    var lastTimeShowAds = 0L
    /**
     * Renames the Java setter from setReadyShowOpenAds to setIsReadyShowOpenAds; the getter stays
     * isReadyShowOpenAds().
     */
    @set:JvmName("setIsReadyShowOpenAds")
    var isReadyShowOpenAds = true

    /** Whether the user left for another app's screen; callers clear it when they come back. */
    @JvmField
    var isUserOutApp = false

    /**
     * The same flag as isUserOutApp, seen as a property. Its setter is renamed because it would
     * otherwise clash on the JVM with setUserOutApp(Boolean) below.
     */
    var userOutApp: Boolean
        get() = isUserOutApp
        @JvmName("setUserOutAppValue") set(value) {
            isUserOutApp = value
        }

    fun setUserOutApp(value: Boolean) {
        isUserOutApp = value
    }

    /**
     * Gives Java callers getIsShowBannerAds() alongside the generated isShowBannerAds().
     */
    fun getIsShowBannerAds(): Boolean = isShowBannerAds

    /** No consent form is needed when no ad is shown: goes on at once. */
    fun requestConsentForm(activity: Activity, application: Application, onDone: () -> Unit) {
        // Runs onDone before returning, so callers go on inside this call.
        onDone()
    }

    /** The ad flags have no remote source here; they stay off. */
    fun loadAdsRemoteConfig() {
    }

    /** No native ad loads: the template is hidden and [onDone] hears false. */
    fun loadNativeAds(
        activity: Activity,
        template: TemplateView,
        @StringRes adUnitRes: Int,
        isShow: Boolean = true,
        onDone: (Boolean) -> Unit = {}
    ) {
        // Hidden whatever isShow says, so the template takes no room in the layout; onDone then
        // hears false before the call returns.
        template.visibility = View.GONE
        onDone(false)
    }

    fun loadBannerAds(activity: Activity, container: FrameLayout, adUnitId: String) {
        container.visibility = View.GONE
    }

    fun loadCollapseBannerAds(activity: Activity, container: FrameLayout, adUnitId: String) {
        container.visibility = View.GONE
    }

    /** No welcome-back ad is shown. */
    fun showWelcomeBackScreen(activity: Activity) {
    }
}
