/*
 * Shows a swipeable two-page preview of one wallpaper, with a native ad below it. The wallpaper
 * URI arrives as the UriWallpaper string extra. It is paired with two different drawable names, so
 * both pages load the same image but put different pictures in the lock view. The ad check runs
 * again on every onResume, so a change to the ad or billing state shows up when the user returns.
 */
package com.cyrivia.ioslaucher.screen.wallpapers

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivityWallpaperSuccessBinding
import com.cyrivia.ioslaucher.screen.setting.SettingActivity

class WallpaperSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityWallpaperSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val uriWallpaper = intent.getStringExtra("UriWallpaper")
        val previewPages = ArrayList<Pair<String, String>>()
        // If the extra is absent, toString turns the null into the text null, so the adapter still
        // gets two pages.
        previewPages.add(Pair(uriWallpaper.toString(), "lock_screens_widgets_iphone"))
        previewPages.add(Pair(uriWallpaper.toString(), "home_screen_iphone"))
        val adapter = PreviewPagerAdapter(applicationContext, previewPages)
        binding.viewpager.adapter = adapter
        binding.circleindicator.setViewPager(binding.viewpager)

        binding.imvBack.setOnClickListener {
            finish()
        }

        // finishAffinity finishes this activity and the ones beneath it that share its affinity,
        // so SettingActivity is left without them behind it.
        binding.imvHome.setOnClickListener {
            startActivity(Intent(this,SettingActivity::class.java))
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
        loadNative()
    }

    /**
     * The ad container is shown only when banner ads are enabled and the user has not upgraded
     * through billing. Otherwise it is set to GONE so it takes no layout space.
     */
    private fun loadNative() {
        val checkShowBannerAds = AdsManager.getIsShowBannerAds()
        if (checkShowBannerAds && !BillingHelper.isUpgraded()) {
            binding.adViewParent.visibility = View.VISIBLE
            val adViewMain = binding.adViewMain
            AdsManager.loadNativeAds(
                this,
                adViewMain,
                R.string.ios_launcher_wallpapers_success_native_id,
                true
            )
        } else {
            binding.adViewParent.visibility = View.GONE
        }
    }
}
