/*
 * Lists the launcher's apps in a hidden section and a visible section and lets the user move apps
 * between them. The base activity hands over the app list through onDataAppLauncherLoadComplete,
 * which stores it and builds the sectioned list. Each toggle in the adapter changes the item's
 * flag, passes it to updateLauncherSetting and rebuilds the list. Rebuilding needs both the
 * adapter from setUI and the stored list.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.os.Bundle
import android.util.Log
import com.cyrivia.ads.AdsManager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.setting.HiddenAppsAdapter
import com.cyrivia.ioslaucher.adapter.setting.HiddenItem
import com.cyrivia.ioslaucher.databinding.ActivityHiddenAppBinding
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class HiddenAppsActivity : BaseSettingAppLauncherActivity<ActivityHiddenAppBinding>(
    ActivityHiddenAppBinding::inflate
) {
    /**
     * SupervisorJob keeps one failed icon job from cancelling its siblings; onDestroy cancels them
     * all at once.
     */
    private val jobDrawIcon = SupervisorJob()
    private val scopeDrawIcon = CoroutineScope(Dispatchers.Default + jobDrawIcon)

    private lateinit var adapter: HiddenAppsAdapter
    private lateinit var mListAllLauncher: List<LauncherItem>
    private lateinit var mListHiddenItem: ArrayList<HiddenItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        handleEvents()
    }

    private fun loadNativeAds() {
        AdsManager.loadNativeAds(this, _binding.myTemplate, com.cyrivia.ads.R.string.ios_launcher_app_hidden_native_id)
    }

    private fun handleEvents() {
        _binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        isInitOnResume = true
        loadNativeAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        jobDrawIcon.cancel()
    }

    override fun onDataAppLauncherLoadComplete(mListLauncherItem: List<LauncherItem>) {
        mListLauncherItem.forEach { item ->
            Log.d("1222222222222", "${item.packageName}: ${item.isHidden}")
        }
        this@HiddenAppsActivity.mListAllLauncher = mListLauncherItem

        initListHiddenItem()
    }

    private fun setUI() {
        _binding.toolbar.txtTitleLayout.text = getString(R.string.txt_hidden_apps)

        // The callback changes the shared LauncherItem itself, so the next rebuild from
        // mListAllLauncher puts it in its new section.
        adapter = HiddenAppsAdapter(scopeDrawIcon, emptyList()) { item, isToHidden ->
            item.isHidden = isToHidden
            updateLauncherSetting(item)
            initListHiddenItem()
            hasUpdate = true
        }
        _binding.rvHiddenApp.adapter = adapter
    }

    /**
     * The list is rebuilt from scratch on every call, beginning with just the two section headers.
     */
    private fun initListHiddenItem() {
        mListHiddenItem =
            arrayListOf(
                HiddenItem.HiddenAppText(getString(R.string.txt_hidden_apps)),
                HiddenItem.AppText(getString(R.string.txt_apps))
            )

        mListAllLauncher.forEach { item ->

            // Each app goes directly below the header of its section
            val posInsertion = if (item.isHidden) {
                // The header index is looked up again for each app, because hidden apps added
                // above shift the apps header down.
                mListHiddenItem.indexOfFirst { it is HiddenItem.HiddenAppText } + 1
            } else {
                mListHiddenItem.indexOfFirst { it is HiddenItem.AppText } + 1
            }

            val itemHidden = if (item.isHidden) {
                HiddenItem.AppHiddenItem(item)
            } else {
                HiddenItem.AppNotHiddenItem(item)
            }

            // Inserting at the header means each section ends up in reverse order: visible apps A
            // then B give [hidden header, apps header, B, A].
            mListHiddenItem.add(posInsertion, itemHidden)
        }

        adapter.updateList(mListHiddenItem)
    }


}
