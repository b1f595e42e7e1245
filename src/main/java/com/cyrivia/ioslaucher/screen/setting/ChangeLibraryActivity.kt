/*
 * Lets the user move each launcher item into another library, chosen in a dialog. In onCreate the
 * library list is read first, then the dialog and its SelectLibraryAdapter are built from it. When
 * the items arrive, ChangeLibraryAdapter is built, and a tap on a row stores that row's position
 * and item in mCurrentPosChange and mCurrentAppChange before showing the dialog. The dialog's Done
 * button compares the chosen type with the item's type and calls updateLibrary only when they
 * differ. That call saves the item, refreshes its row and sets hasUpdate.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.cyrivia.ads.AdsManager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.setting.ChangeLibraryAdapter
import com.cyrivia.ioslaucher.adapter.setting.SelectLibraryAdapter
import com.cyrivia.ioslaucher.databinding.ActivityChangeLabelBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogSelectLibraryBinding
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import com.cyrivia.ioslaucher.model.Library
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ChangeLibraryActivity :
    BaseSettingAppLauncherActivity<ActivityChangeLabelBinding>(ActivityChangeLabelBinding::inflate) {

    private val jobDrawIcon = SupervisorJob()
    private val scopeDrawIcon = CoroutineScope(Dispatchers.Default + jobDrawIcon)

    private lateinit var mListLibrary: List<Library>

    private lateinit var changeLibraryAdapter: ChangeLibraryAdapter

    private var mDialogSelectLibrary: Dialog? = null

    private lateinit var selectLibraryAdapter: SelectLibraryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be set before initDialogSelectLibrary and before the row adapter is built,
        // because both adapters take this list.
        mListLibrary = LauncherApplication.getApplication(this).appProvider.listLibrary

        initDialogSelectLibrary()
        setUI()
        handleEvents()
    }

    override fun onResume() {
        super.onResume()
        // Native ads reload on every resume, while the banner container stays hidden.
        loadNativeAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        jobDrawIcon.cancel()
    }

    private fun loadNativeAds() {
        _binding.adViewParent.visibility = View.GONE
        AdsManager.loadNativeAds(
            this, _binding.myTemplate, com.cyrivia.ads.R.string.ios_launcher_app_library_native_id
        )
    }


    private fun handleEvents() {
        _binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onDataAppLauncherLoadComplete(mListLauncherItem: List<LauncherItem>) {
        changeLibraryAdapter =
            ChangeLibraryAdapter(scopeDrawIcon, mListLibrary, mListLauncherItem) { i, it ->
                selectLibraryAdapter.currentLibraryTypeSelect = it.libraryType
                // The dialog's selection is preset to the item's current library, and the tapped
                // row and item are remembered for Done. The whole dialog list is refreshed so the
                // highlight moves to the new selection.
                mCurrentPosChange = i
                mCurrentAppChange = it
                selectLibraryAdapter.notifyDataSetChanged()
                mDialogSelectLibrary?.show()
            }
        _binding.rvAppLabel.adapter = changeLibraryAdapter
    }

    private fun setUI() {
        _binding.toolbar.txtTitleLayout.text = getString(R.string.txt_app_library)
    }

    private fun initDialogSelectLibrary() {
        val bindingDialog = createBaseDialogBinding(LayoutDialogSelectLibraryBinding::inflate)

        // With setCancelable(false), Back and outside taps do not close the dialog. Done is the
        // only way out, and it always dismisses.
        mDialogSelectLibrary = createDialog(bindingDialog.root, false).apply { setCancelable(false) }
        selectLibraryAdapter = SelectLibraryAdapter(libraries = mListLibrary)

        bindingDialog.rvLibrary.adapter = selectLibraryAdapter
        bindingDialog.btnDone.setOnClickListener {
            // The row tap sets mCurrentAppChange before showing the dialog. For example, if an
            // item is in library X and the user picks Y, its type becomes Y and is saved. If the
            // user picks X again, the dialog only closes, with no save, toast or hasUpdate change.
            val libraryType = mCurrentAppChange!!.libraryType
            if (libraryType != selectLibraryAdapter.currentLibraryTypeSelect) {
                mCurrentAppChange!!.libraryType = (selectLibraryAdapter.currentLibraryTypeSelect)
                updateLibrary()
            }
            mDialogSelectLibrary?.dismiss()
        }
    }

    /**
     * Uses the item and position stored by the last row tap. It is called only from Done, after
     * the library type has actually changed.
     */
    private fun updateLibrary() {
        this.updateLauncherSetting(mCurrentAppChange!!)

        // Only the edited row is redrawn, so the rest of the list keeps its state.
        changeLibraryAdapter.notifyItemChanged(mCurrentPosChange)

        Toast.makeText(
            this@ChangeLibraryActivity,
            getString(R.string.txt_completed),
            Toast.LENGTH_SHORT
        ).show()

        hasUpdate = true
    }

}
