/*
 * Shows a list of languages to pick from, with a native ad slot and a loading overlay, then saves
 * the choice and opens IntroActivity. onCreate builds the list and adapter, wires the confirm
 * button and starts the first ad load. Tapping a row calls back into onItemLanguageClick, which
 * reveals the confirm button and loads a second pair of ad ids. Each ad load sets
 * isLoadingNativeAds and removeLoading clears it, so confirming does nothing while a load is
 * pending. Confirming uses the adapter's selected position as an index into mLanguages, so the
 * list order must match what the adapter was given.
 */
package com.cyrivia.ioslaucher.screen.language

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.showNotice
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivityLanguageBinding
import com.cyrivia.ioslaucher.model.Country
import com.cyrivia.ioslaucher.screen.intro.IntroActivity
import unnamed.setOnSingleClickListener

/**
 * Implements the adapter's item listener so row taps arrive in onItemLanguageClick.
 */
class LanguageActivity : BaseActivity(), LanguageAdapter.OnItemLanguageListener {

    private lateinit var binding: ActivityLanguageBinding
    private lateinit var mLanguages: ArrayList<Country>
    private lateinit var mItemLanguageAdapter: LanguageAdapter
    /**
     * True from the start of any ad load until removeLoading runs; the confirm click is ignored
     * while it is set.
     */
    var isLoadingNativeAds = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // initData must run before any confirm click, because the click handler reads the lateinit
        // mLanguages and mItemLanguageAdapter that it assigns.
        initView()
        initData()
        handleEvents()

        window.decorView.apply {
            // Lays content out behind the status bar and switches the status bar icons to dark, so
            // the transparent bar set next shows the layout beneath with readable icons.
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        loadFirstNativeAds()
    }

    private fun initView() = with(binding) {
        // Only the value 1 changes the styling; any other value keeps the layout's defaults.
        if (Utils.languageScreenType == 1) {
            languageScreen1()
        }
    }

    private fun languageScreen1() = with(binding) {
        txtTitle.setTextColor(resources.getColor(R.color.text_title_language, null))
        btnTickLanguage.setColorFilter(ContextCompat.getColor(this@LanguageActivity, R.color.text_title_language))
    }

    private fun loadFirstNativeAds() {
        loadNativeAds(
            com.cyrivia.ads.R.string.ios_launcher_language_native_id_1_1,
            com.cyrivia.ads.R.string.ios_launcher_language_native_id_1_2
        )
    }

    private fun loadSelectedNativeAds() {
        loadNativeAds(
            com.cyrivia.ads.R.string.ios_launcher_language_native_id_2_1,
            com.cyrivia.ads.R.string.ios_launcher_language_native_id_2_2
        )
    }

    // Tries the first ad id, falls back to the second one if it fails to load
    private fun loadNativeAds(adId1: Int, adId2: Int) {
        // Set before the request so that a confirm click during either attempt is dropped.
        isLoadingNativeAds = true
        AdsManager.loadNativeAds(
            this@LanguageActivity,
            binding.myTemplate,
            adId1,
            AdsManager.isShowNativeLanguageAds
        ) { isLoadSuccess ->
            if (!isLoadSuccess) {
                // Second attempt; removeLoading runs whatever this result is, so the flag clears
                // once this attempt reports back.
                AdsManager.loadNativeAds(
                    this@LanguageActivity,
                    binding.myTemplate,
                    adId2,
                    AdsManager.isShowNativeLanguageAds
                ) { removeLoading() }
            } else {
                removeLoading()
            }
        }
    }

    override fun onItemLanguageClick(position: Int) = with(binding) {
        // The confirm button is shown only after a row is picked, and the new ad load blocks
        // confirming again until it reports back.
        btnTickLanguage.visibility = View.VISIBLE

        loadSelectedNativeAds()
    }

    private fun initData() = with(binding) {
        // List order is both the display order and the index space for mPosCheck, which is used at
        // confirm time.
        mLanguages = arrayListOf()
        mLanguages.add(Country(R.drawable.ic_flag_english, getString(com.cyrivia.ads.R.string.english), "en"))
        mLanguages.add(Country(R.drawable.ic_flag_spain, getString(com.cyrivia.ads.R.string.spain), "es"))
        mLanguages.add(Country(R.drawable.ic_flag_france, getString(com.cyrivia.ads.R.string.french), "fr"))
        mLanguages.add(Country(R.drawable.ic_flag_india, getString(com.cyrivia.ads.R.string.india), "hi"))
        mLanguages.add(Country(R.drawable.ic_flag_vietnam, getString(com.cyrivia.ads.R.string.vietnamese), "vi"))
        mLanguages.add(Country(R.drawable.ic_flag_portugal, getString(com.cyrivia.ads.R.string.portugal), "pt"))
        mLanguages.add(Country(R.drawable.ic_flag_germany, getString(com.cyrivia.ads.R.string.germany), "de"))
        mLanguages.add(Country(R.drawable.ic_flag_italy, getString(com.cyrivia.ads.R.string.italy), "it"))
        mLanguages.add(Country(R.drawable.ic_flag_japan, getString(com.cyrivia.ads.R.string.japan), "ja"))
        mLanguages.add(Country(R.drawable.ic_flag_uae, getString(com.cyrivia.ads.R.string.uae), "ar"))
        mLanguages.add(Country(R.drawable.ic_flag_turkey, getString(com.cyrivia.ads.R.string.turkish), "tr"))
        mLanguages.add(Country(R.drawable.ic_flag_indonesia, getString(com.cyrivia.ads.R.string.indonesia), "in"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_korea, getString(com.cyrivia.ads.R.string.korea), "ko"))

        // Device-wide locale string such as es_ES, taken from the system resources rather than
        // this app's configuration.
        val loc = Resources.getSystem().configuration.locale.toString()

        // Move the system language to the third position of the list
        mLanguages.firstOrNull() {
            // Case-sensitive substring match, so es_ES matches es; the first match in list order
            // wins.
            loc.contains(it.locale)
        }?.let {
            Log.d("113333", it.locale)
            // English already sits at index 0 and stays there. For vi_VN, Vietnamese is removed
            // from index 4 and reinserted at 2, which pushes French to 3.
            if (it.locale != "en") {
                mLanguages.remove(it)
                mLanguages.add(2, it)
            }
        }

        mItemLanguageAdapter = LanguageAdapter(
            this@LanguageActivity,
            mLanguages,
            this@LanguageActivity
        )

        rvLanguage.adapter = mItemLanguageAdapter
    }

    private fun handleEvents() {
        binding.btnTickLanguage.setOnSingleClickListener {
            // A tap while an ad is loading is dropped, not queued.
            if (isLoadingNativeAds) return@setOnSingleClickListener

            // -1 is treated as no row selected.
            if (mItemLanguageAdapter.mPosCheck != -1) {
                // Disabled at once so that a second tap before finish cannot save again or start a
                // second IntroActivity.
                binding.btnTickLanguage.isEnabled = false

                SharePref.isSetLanguage(this)
                // The locale code and the flag drawable both come from the list entry the user
                // picked.
                SharePref.setIOSCountryData(
                    mLanguages[mItemLanguageAdapter.mPosCheck].locale,
                    this
                )
                SharePref.setCurrentFlag(
                    mLanguages[mItemLanguageAdapter.mPosCheck].icon,
                    this
                )
                val intent = if (intent.getBooleanExtra("FROM_SETTING",false)) {
                    Intent(this, IntroActivity::class.java)
                } else {
                    Intent(this, IntroActivity::class.java)
                }

                MySharePreference(this).setValueBoolean("LANGUAGE_OPENED",true)
                startActivity(intent)
                // Finishing removes this screen, so pressing back from IntroActivity does not
                // return here.
                finish()
            } else {
                showNotice(R.string.txt_please_select_language_first)
            }
        }
    }

    /**
     * Clears the flag at once, but hides and detaches the overlay only after 100 ms on the main
     * thread.
     */
    fun removeLoading() {
        isLoadingNativeAds = false
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                binding.clLoading.visibility = View.GONE
                binding.root.removeView(binding.clLoading)
            } catch (e: Exception) {
            }
        }, 100)
    }

}
