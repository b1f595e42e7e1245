/*
 * Settings screen for the launcher layout: icon scale, label size and color, dock style,
 * navigation bar visibility and light or dark theme, all stored on Setting. setUI copies the
 * current Setting values into the views and the preview icon and label. handleEvents then adds
 * listeners that write back to Setting and refresh that preview. Size sliders convert between
 * their 0–100 progress and a float range through sizeToProgress and progressToSize. Non-theme
 * changes set hasUpdate, and onPause sends one UI change event for them.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BaseViewBindingActivity
import com.cyrivia.ioslaucher.databinding.ActivityLayoutBinding
import com.cyrivia.ioslaucher.extension.alphaShowView
import com.cyrivia.ioslaucher.extension.disableScroll
import com.cyrivia.ioslaucher.extension.goBackHome
import com.cyrivia.ioslaucher.extension.onSeekbarChangeFromUser
import com.cyrivia.ioslaucher.extension.pushUIChangeEvent
import com.cyrivia.ioslaucher.extension.zoomToShowView
import com.cyrivia.ioslaucher.screen.Setting
import kotlin.ranges.coerceIn

class LayoutActivity :
    BaseViewBindingActivity<ActivityLayoutBinding>(ActivityLayoutBinding::inflate) {

    /**
     * The icon range is an offset added to the base icon dimension in pixels, not an absolute
     * size. For example, progress 50 gives -10 + 16 × 0.5 = -2, so the icon is 2 px smaller.
     */
    private val maxValueIconSize = 6f
    private val minValueIconSize = -10f
    private val maxValueLabelSize = 16f
    private val minValueLabelSize = 10f
    /**
     * Set by slider release, switches and the color picker, but not by the theme buttons. onPause
     * reads it and clears it.
     */
    private var hasUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        handleEvents()
        loadBannerAds()
    }

    private fun loadBannerAds() {
        // The banner shows only when banner ads are enabled and the user has not upgraded.
        // Otherwise the container is hidden so it leaves no empty space.
        if (AdsManager.isShowBannerAds && !BillingHelper.isUpgraded()) {
            _binding.adViewParent.visibility = View.VISIBLE
            AdsManager.loadCollapseBannerAds(
                this, _binding.adViewMain,
                getString(com.cyrivia.ads.R.string.ios_launcher_collapsible_banner_id)
            )
        } else {
            _binding.adViewParent.visibility = View.GONE
        }
    }

    private fun handleEvents() {
        _binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

        _binding.btnSelectColor.setOnClickListener {
            showColorPicker()
        }

        // Each progress change writes Setting and updates the preview at once. Only the end of a
        // drag marks the change for broadcast.
        _binding.sbSizeIcon.onSeekbarChangeFromUser(
            onSeekbarChangeValue = { Setting.iconScaleSize = progressToSize(maxValueIconSize, minValueIconSize,it); updateIconSize()},
            onStopTracking = { hasUpdate = true}
        )

        _binding.sbSizeLabel.onSeekbarChangeFromUser(
            onSeekbarChangeValue = {Setting.labelSize = progressToSize(maxValueLabelSize, minValueLabelSize, it); updateLabelSize() },
            onStopTracking = { hasUpdate = true}
        )

        _binding.swDockStyle.setOnCheckedChangeListener { _, isChecked ->
            Setting.isModernDockStyle = isChecked
            hasUpdate = true
        }
        _binding.btnThemeLight.setOnClickListener {
            Setting.themeMode = AppCompatDelegate.MODE_NIGHT_NO
            setTheme()
        }
        _binding.btnThemeDark.setOnClickListener {
            Setting.themeMode = AppCompatDelegate.MODE_NIGHT_YES
            setTheme()
        }

        _binding.swNavigationBar.setOnCheckedChangeListener { _, isChecked ->
            Setting.isShowNavigationBar = isChecked
            hasUpdate = true
        }
    }


    /**
     * Applies the stored mode app-wide and passes the "isChangedMode" flag to
     * updateOverLayoutView.
     */
    private fun setTheme() {
        AppCompatDelegate.setDefaultNightMode(Setting.themeMode)
        updateOverLayoutView("isChangedMode", true)
    }

    private fun setUI() {
        // Any mode other than MODE_NIGHT_NO, such as follow-system, takes the else branch and
        // highlights the Dark label. In that case neither select icon is marked.
        _binding.ivSelectThemeDark.isSelected = Setting.themeMode == AppCompatDelegate.MODE_NIGHT_YES
        _binding.ivSelectThemeLight.isSelected = Setting.themeMode == AppCompatDelegate.MODE_NIGHT_NO
        if (Setting.themeMode == AppCompatDelegate.MODE_NIGHT_NO) {
            _binding.tvLight.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
            _binding.tvDark.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_in_app_primary_color
                )
            )
        } else {
            _binding.tvLight.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_in_app_primary_color
                )
            )
            _binding.tvDark.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
        }
        _binding.swDockStyle.isChecked = Setting.isModernDockStyle
        _binding.swNavigationBar.isChecked = Setting.isShowNavigationBar
        _binding.sbSizeIcon.disableScroll(_binding.myScrollView)
        // setUI runs before handleEvents, so setting progress here happens before the slider
        // listeners are attached.
        _binding.sbSizeIcon.progress = sizeToProgress(maxValueIconSize, minValueIconSize, Setting.iconScaleSize)
        _binding.sbSizeLabel.disableScroll(_binding.myScrollView)
        _binding.sbSizeLabel.progress = sizeToProgress(maxValueLabelSize, minValueLabelSize, Setting.labelSize)
        updateBgBtnSelectColor()
        updateLabelSize()
        updateIconSize()
    }

    private fun showColorPicker() {
        Utils.pickColorDialog(this) {
            Setting.labelColor = it
            updateBgBtnSelectColor()
            hasUpdate = true
        }
    }

    private fun updateBgBtnSelectColor() {
        _binding.btnSelectColor.backgroundTintList = ColorStateList.valueOf(Setting.labelColor)
    }

    private fun updateLabelSize() {
        _binding.tvLabel.textSize = Setting.labelSize
    }

    /**
     * Width and height both get the same base plus offset. toInt truncates toward zero, so an
     * offset of -2.7 becomes -2.
     */
    private fun updateIconSize() {
        val iconLayoutParams = _binding.ivIcon.layoutParams
        iconLayoutParams.width =
            resources.getDimension(R.dimen.app_icon_launcher_size).toInt() + Setting.iconScaleSize.toInt()
        iconLayoutParams.height =
            resources.getDimension(R.dimen.app_icon_launcher_size).toInt() + Setting.iconScaleSize.toInt()
        _binding.ivIcon.layoutParams = iconLayoutParams
    }

    /**
     * For example, a label size of 13 gives (13 - 10) / 6 × 100 = 50. A stored value outside the
     * range is clamped to 0 or 100 after truncation.
     */
    private fun sizeToProgress(maxValue: Float, minValue: Float,size: Float): Int {
        val progress = ((size - minValue) / (maxValue - minValue)) * 100
        return progress.toInt().coerceIn(0, 100)
    }

    /**
     * Inverse of sizeToProgress without clamping: progress 0 gives minValue and progress 100 gives
     * maxValue.
     */
    private fun progressToSize(maxValue: Float, minValue: Float,progress: Int): Float {
        return minValue + (maxValue - minValue) * (progress / 100f)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Either explicit night flag triggers the exit sequence. An undefined night mode is
        // ignored.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES, Configuration.UI_MODE_NIGHT_NO -> showLayoutThemeSettingAndFinish()
        }
    }

    private fun showLayoutThemeSettingAndFinish() {
        // Each step starts from the lambda passed to the previous one. The overlay fades in, then
        // the title zooms, then goBackHome runs 1000 ms later on the main looper.
        _binding.layoutThemeSettingShow.alphaShowView {
            _binding.tvThemeSettings.zoomToShowView {
                Handler(Looper.getMainLooper()).postDelayed({
                    goBackHome()
                }, 1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag after sending keeps later pauses from sending the same change again.
        if (hasUpdate){
            pushUIChangeEvent()
            hasUpdate = false
        }
    }
}
