/*
 * Lists launcher items and lets the user rename each one through a name dialog. The items arrive
 * through onDataAppLauncherLoadComplete, which builds EditLabelAdapter around a background
 * coroutine scope. A tap on a row opens the dialog. Confirming writes the new title into that
 * item, saves it, redraws the row and sets hasUpdate. The scope's job is cancelled in onDestroy,
 * so work started in it stops with the activity.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.setting.EditLabelAdapter
import com.cyrivia.ioslaucher.databinding.ActivityChangeLabelBinding
import com.cyrivia.ioslaucher.extension.showDialogEditName
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ChangeLabelActivity : BaseSettingAppLauncherActivity<ActivityChangeLabelBinding>(ActivityChangeLabelBinding::inflate) {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others started in this scope.
     */
    private val jobDrawIcon = SupervisorJob()
    private val scopeDrawIcon = CoroutineScope(Dispatchers.Default + jobDrawIcon)

    lateinit var adapter: EditLabelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUI()
        handleEvents()
        loadBannerAds()
    }

    private fun loadBannerAds() {
        _binding.myTemplate.visibility = View.GONE
        // The banner shows only when ads are enabled and the user has not upgraded; otherwise the
        // whole container is hidden. The native template is hidden in both cases.
        if (AdsManager.getIsShowBannerAds() && !BillingHelper.isUpgraded) {
            _binding.adViewParent.visibility = View.VISIBLE
            AdsManager.loadCollapseBannerAds(
                this, _binding.adViewMain, getString(com.cyrivia.ads.R.string.ios_launcher_collapsible_banner_id)
            )
        } else {
            _binding.adViewParent.visibility = View.GONE
        }
    }

    private fun handleEvents() {
        _binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        jobDrawIcon.cancel()
    }

    override fun onDataAppLauncherLoadComplete(mListLauncherItem: List<LauncherItem>) {
        // The callback reads adapter only when a row is tapped, which comes after this assignment,
        // so the lateinit is set by then. i is the tapped row, so only that row is refreshed.
        adapter = EditLabelAdapter(scopeDrawIcon, mListLauncherItem) { i, it ->
            showDialogEditName(
                it.title.toString()
            ) { name ->
                it.title = name
                this.updateLauncherSetting(it)

                adapter.notifyItemChanged(i)

                Toast.makeText(
                    this@ChangeLabelActivity,
                    getString(R.string.txt_completed),
                    Toast.LENGTH_SHORT
                ).show()

                // Set only after a confirmed rename; nothing in this class clears it.
                hasUpdate = true
            }
        }

        _binding.rvAppLabel.adapter = adapter
    }

    private fun setUI() {
        _binding.toolbar.txtTitleLayout.text = getString(R.string.txt_change_label)
    }
}
