/*
 * Shows the splash screen, asks for ad consent, loads Firebase Remote Config and then sends the
 * user to the next onboarding or settings screen. After consent, the fetch listener loads ad
 * settings, copies config values into shared static fields, may load two banners, and shows the
 * update dialog. That dialog's callback calls showAds, and after one second either the splash
 * interstitial (ending in onAdDismissed) or a direct call leads to gotoNextScreen. Meanwhile
 * initData fills the control-center app list on a background coroutine. The shared-preference
 * flags written by later screens decide where gotoNextScreen goes.
 */
package com.cyrivia.ioslaucher.screen.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.showUpdateVersionDialog
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivitySplashBinding
import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.hello.HelloActivity
import com.cyrivia.ioslaucher.screen.intro.IntroActivity
import com.cyrivia.ioslaucher.screen.language.LanguageActivity
import com.cyrivia.ioslaucher.screen.permission.PermissionActivity
import com.cyrivia.ioslaucher.screen.setting.SettingActivity
import com.cyrivia.ioslaucher.service.SettingActionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AdsListener lets InterstitialAdsManager call onAdDismissed here when the splash interstitial
 * closes.
 */
class SplashActivity : BaseActivity(), AdsListener {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Assigned only inside the consent callback, so loadDataRemoteConfig must run after that
     * point, as it does from the fetch listener.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private lateinit var mySharePref: MySharePreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val color = resources.getColor(R.color.white, null)
        binding.root.background.setTint(color)
        mySharePref = MySharePreference(this)

        // Only the Remote Config and ad work waits for consent; initData and handleEvent below run
        // at once.
        AdsManager.requestConsentForm(this, application) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // With a 10-second minimum interval, a fetch made sooner than that after the last one
            // is served from cache.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The listener runs on success or failure, so after a failed fetch the getters return
            // the XML defaults or earlier activated values.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) {
                AdsManager.loadAdsRemoteConfig()
                loadDataRemoteConfig()
                // Banners show on first launch only if the remote flag allows it, and on every
                // later launch because gotoNextScreen sets SPLASH_OPENED.
                if (AdsManager.isShowSplashBannerFirstOpen || mySharePref.getValueBoolean(
                        "SPLASH_OPENED"
                    )
                ) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        AdsManager.loadBannerAds(
                            this,
                            binding.adViewMain1,
                            getString(com.cyrivia.ads.R.string.ios_launcher_banner_splash_id_1)
                        )
                        AdsManager.loadBannerAds(
                            this,
                            binding.adViewMain,
                            getString(com.cyrivia.ads.R.string.ios_launcher_banner_splash_id)
                        )
                    }, 100)
                }
                showUpdateVersionDialog(this, 29) {
                    showAds()
                }
            }
        }
        initData()
        handleEvent()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * These static fields are read by other screens; the Long screen-type values are narrowed with
     * toInt.
     */
    private fun loadDataRemoteConfig() {
        Constants.PRIVACY_LINK = mFirebaseRemoteConfig.getString("privacy_policy_link")
        Constants.TERM_LINK = mFirebaseRemoteConfig.getString("term_link")
        Setting.isShowAdsPermission = mFirebaseRemoteConfig.getBoolean("is_show_ads_permission")
        AdsManager.isShowBannerAdsLockScreen = mFirebaseRemoteConfig.getBoolean("is_show_banner_lock_screen")

        Utils.languageScreenType = mFirebaseRemoteConfig.getLong("language_screen_type").toInt()
        Utils.introScreenType = mFirebaseRemoteConfig.getLong("intro_screen_type").toInt()
        Utils.permissionScreenType = mFirebaseRemoteConfig.getLong("permission_screen_type").toInt()
    }

    /**
     * Both branches end in gotoNextScreen, in the ad case through onAdDismissed.
     */
    fun showAds() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (AdsManager.isShowSplashAds)
                InterstitialAdsManager.showSplashAds(this, this)
            else
                gotoNextScreen()
        }, 1000)
    }

    /**
     * The callback is enabled from the start, so Back only shows a toast and never leaves the
     * splash screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Toast.makeText(
                this@SplashActivity,
                getString(R.string.txt_splash_toast),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onAdDismissed() {
        gotoNextScreen()
    }

    override fun onWaitAds() {

    }

    /**
     * The first true flag wins, checked from the latest onboarding stage back. For example,
     * LANGUAGE_OPENED true and INTRO_OPENED false opens IntroActivity.
     */
    private fun gotoNextScreen() {
        mySharePref.setValueBoolean("SPLASH_OPENED", true)
        val activity = when {
            mySharePref.getValueBoolean("PERMISSION_OPENED") -> SettingActivity()
            mySharePref.getValueBoolean("HELLO_OPENED  ") -> HelloActivity()
            mySharePref.getValueBoolean("INTRO_OPENED") -> PermissionActivity()
            mySharePref.getValueBoolean("LANGUAGE_OPENED") -> IntroActivity()
            else -> LanguageActivity()
        }
        // The instance is created only to get its class for the Intent.
        val intent = Intent(this, activity.javaClass)
        startActivity(intent)
        // finishAffinity also finishes the activities below this one in the task, so Back cannot
        // return to the splash.
        finishAffinity()
    }

    private fun initData() {
        // This scope is not tied to the activity, so the scan keeps running after finishAffinity.
        CoroutineScope(Dispatchers.IO).launch {
            // Defaults are stored only when no saved control-center list exists yet.
            if (Setting.getAllAppApplyToControlCenter(this@SplashActivity).isEmpty()) {
                Setting.setAllAppApplyToControlCenter(
                    this@SplashActivity,
                    SettingActionManager.miniSettingDefaults(this@SplashActivity)
                )
            }

            val pManager: PackageManager = packageManager

            val listApps = withContext(Dispatchers.IO) {
                pManager.getInstalledApplications(PackageManager.GET_META_DATA)
            }

            listApps.forEachIndexed { index, applicationInfo ->
                val packageName = applicationInfo.packageName
                try {
                    val drawable: Drawable = packageManager.getApplicationIcon(applicationInfo.packageName)
                    val appName = applicationInfo.loadLabel(pManager).toString()
                    val intent: Intent? = packageManager.getLaunchIntentForPackage(applicationInfo.packageName)
                    // The id follows list position, skipped apps included. For example, the third
                    // app (index 2) gets id 14.
                    val nextID = index + 12
                    val settingControl = DefaultsSettingControl(
                        id = nextID,
                        icon = drawable,
                        title = appName,
                        packageName = packageName,
                        isDefault = false
                    )
                    // Only apps that have a launch intent and are not already in the saved list
                    // are added. The saved list is read again for each app.
                    if (intent != null) {
                        if (Setting.getAllAppApplyToControlCenter(this@SplashActivity).none { it.packageName == packageName }) {
                            Setting.allAppControlCenter.add(settingControl)
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
        }
    }

    private fun handleEvent() {

    }
}
