/*
 * Loads one app-open ad at a time through Google Mobile Ads, keeps it in appOpenAd, and shows it
 * over the most recently started or resumed activity when showAdIfAvailable passes its gates. The
 * constructor registers the instance for activity lifecycle callbacks and as a process lifecycle
 * observer, and those callbacks keep currentActivity current. After an ad is dismissed or fails to
 * show, the cached ad is cleared, a new load starts, the listener is told, and AdsManager is
 * marked ready for another open ad. isShowingAd, appOpenAd and the AdsManager click counter carry
 * state between the load, show and click paths.
 */
package com.cyrivia.ads.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyrivia.ads.AdsManager;
import com.cyrivia.ads.R;
import com.cyrivia.ads.billing.BillingHelper;
import com.cyrivia.ads.utils.Utils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Set true once the ad's content is shown and back to false only in the dismiss callback;
     * while true, showAdIfAvailable neither shows nor starts a load.
     */
    public boolean isShowingAd = false;
    /**
     * Set true by a failed load and set back to false when an ad is shown; it is public so callers
     * can read it.
     */
    public boolean LoadFail = false;
    /**
     * A non-null value is a loaded ad that has not been shown yet; isAdAvailable reads only this
     * field.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;
    /**
     * The activity that show() uses, taken from the latest start or resume callback.
     */
    private Activity currentActivity;
    private OpenAdsListener mOpenAdsListener = null;

    /**
     * Registering in the constructor means activities started before this object exists are not
     * seen, so currentActivity stays null until the next start or resume.
     */
    public AppOpenManager(Application myApplication) {

        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    /**
     * Returns early while an ad is cached. Otherwise it starts an asynchronous portrait load with
     * the ad unit id from resources; success stores the ad and failure sets LoadFail. Exceptions
     * thrown while starting the load are printed and not rethrown.
     */
    public void fetchAd() {
        try {
            if (isAdAvailable()) {
                return;
            }
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            Log.d("88888888888", "onAdLoaded");
                            appOpenAd = ad;

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("88888888888", "onAdLoaded");
                            LoadFail = true;

                        }
                    };

            AdRequest request = getAdRequest();

            AppOpenAd.load(this.myApplication, this.myApplication.getResources().getString(R.string.ios_launcher_ads_open_id), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the process-wide start event but neither loads nor shows an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * Shows only when no ad is on screen, an ad is cached, the session click count is below
     * AdsManager's maximum and the user is not upgraded. For example, with a maximum of 3 and 3
     * clicks already counted, no ad is shown. In that case the listener is told at once and a load
     * starts unless an ad is still showing.
     */
    public void showAdIfAvailable() {

        if (!isShowingAd && isAdAvailable() && AdsManager.INSTANCE.getCurrentAdClickEventCount() < AdsManager.INSTANCE.getMaxAdClickEventCountForOneSessionPerUser() && !BillingHelper.INSTANCE.isUpgraded()) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.

                            appOpenAd = null;

                            AdsManager.INSTANCE.setAdsType(0);

                            // The time is stored in whole seconds.
                            AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000);

                            fetchAd();
                            isShowingAd = false;
                            if (mOpenAdsListener != null) {
                                mOpenAdsListener.dismissAds();
                            }

                            AdsManager.INSTANCE.setIsReadyShowOpenAds(true);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            appOpenAd = null;
                            fetchAd();

                            if (mOpenAdsListener != null) {
                                mOpenAdsListener.dismissAds();
                            }

                            AdsManager.INSTANCE.setIsReadyShowOpenAds(true);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            LoadFail = false;
                            isShowingAd = true;
                            AdsManager.INSTANCE.setIsReadyShowOpenAds(false);
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            // Each click raises the count that showAdIfAvailable compares against
                            // the per-session maximum.
                            AdsManager.INSTANCE.setCurrentAdClickEventCount(AdsManager.INSTANCE.getCurrentAdClickEventCount() + 1);
                            Utils.INSTANCE.setTrackAdClickEvent(myApplication, "open", "", "");
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            Utils.INSTANCE.setTrackEventByAdjust("k1hck7");

                        }
                    };

            // Both callbacks are attached before show() so that no show, impression or paid event
            // is missed.
            this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            this.appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {

                    // Integer division drops the fraction: 2,500,000 micros gives 2. The result is
                    // only logged, and the full micros value goes to the tracking calls.
                    long priceInCents = adValue.getValueMicros() / 1000000;
                    String currencyCode = adValue.getCurrencyCode();

                    Log.d("555555555", "open:  " + priceInCents + "   " + currencyCode);
                    Utils.INSTANCE.setTrackAdRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackPaidAdEvent(myApplication, adValue, "open");
                }
            });
            this.appOpenAd.show(currentActivity);
        } else {

            if (mOpenAdsListener != null) {
                mOpenAdsListener.dismissAds();
            }
            if (!isShowingAd) {
                fetchAd();
            }
        }
    }

    /**
     * A plain request with no extras set on the builder.
     */
    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    // --------------------------------------------------
    // Activity Lifecycle Callbacks
    // --------------------------------------------------

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

        Log.d("TAG", "onActivityStarted: " + activity.getLocalClassName());
    }

    public String getLastActivityName() {
        return currentActivity.getLocalClassName();
    }

    @Override
    public void onActivityResumed(Activity activity) {

        // Every resume, and not only a return from the background, calls AdsManager's welcome-back
        // screen for that activity.
        currentActivity = activity;
        AdsManager.INSTANCE.showWelcomeBackScreen(activity);

        Log.d("TAG", "onActivityResumed: " + activity.toString());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("TAG", "onActivityCreated: " + activity.toString());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("TAG", "onActivityStopped: " + activity.toString());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("TAG", "onActivityPaused: " + activity.toString());

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.d("TAG", "onActivitySaveInstanceState: " + activity.toString());

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the stored activity is destroyed. It stays null until the
        // next start or resume.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        Log.d("TAG", "onActivityDestroyed: " + activity.toString());

    }

    /**
     * Holds a single listener that each call replaces; null is allowed because every use checks
     * for it.
     */
    public void setOpenAdsListener(OpenAdsListener listener) {
        this.mOpenAdsListener = listener;
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
    }


    /**
     * dismissAds is called after an ad is dismissed or fails to show, and also when
     * showAdIfAvailable decides not to show one.
     */
    public interface OpenAdsListener {
        void dismissAds();
    }

}
