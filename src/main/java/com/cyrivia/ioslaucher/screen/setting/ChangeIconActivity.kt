/*
 * Lets the user replace the icon shown for each launcher app. The base class delivers the app list
 * into a ChangeIconAdapter, and its onSelectIcon callback records the item and position and opens
 * a dialog. The dialog offers bundled icons from the iconApp array, or the gallery. A gallery pick
 * runs through a permission check, the image picker, the cropper and a Glide load into a Drawable
 * before selectIcon is called. Every path ends in updateIcon, which saves the item, refreshes its
 * row and sets hasUpdate so the base class notifies on pause.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.setting.AppIconAdapter
import com.cyrivia.ioslaucher.adapter.setting.ChangeIconAdapter
import com.cyrivia.ioslaucher.base.BaseViewBindingActivity
import com.cyrivia.ioslaucher.databinding.ActivityChangeIconBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogSelectIconBinding
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ChangeIconActivity :
    BaseSettingAppLauncherActivity<ActivityChangeIconBinding>(ActivityChangeIconBinding::inflate) {

    private lateinit var adapter: ChangeIconAdapter
    private var mDialogSelectIcon: Dialog? = null

    /**
     * SupervisorJob keeps one failing drawing coroutine from cancelling the others; both adapters
     * share this Default-dispatcher scope, and onDestroy cancels it.
     */
    private val jobDrawIcon = SupervisorJob()
    private val scopeDrawIcon = CoroutineScope(Dispatchers.Default + jobDrawIcon)

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private var imagePickerActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        AdsManager.isUserOutApp = false
        // Only a result that carries an Intent starts cropping; the picked image's Uri goes to the
        // cropper with gallery enabled and camera disabled as sources.
        if (result.data != null) {
            val CUSTOM_URI: Uri? = result.data?.data
            //Crop the image from Galary
            // start cropping activity for pre-acquired image saved on the device and customize settings
            cropImage.launch(
                CropImageContractOptions(
                    CUSTOM_URI,
                    CropImageOptions().apply { imageSourceIncludeGallery = true; imageSourceIncludeCamera = false }
                )
            )
        }
    }

    private var cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract()) { result ->
            AdsManager.isUserOutApp = false
            if (result.isSuccessful) {
                // The cropped file path is loaded by Glide into a Drawable; only onResourceReady
                // applies it, so a failed load changes no icon.
                val imgUri = result.getUriFilePath(applicationContext, true)

                Glide.with(this@ChangeIconActivity)
                    .asDrawable()
                    .load(imgUri)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Applies to the item and position recorded when the dialog was
                            // opened, not to anything captured here.
                            selectIcon(resource)
                        }
                    })
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialogSelectIcon()
        setUI()
        handleEvents()
        loadBannerAds()

        // Callback run when image access is granted: opens a picker for any image MIME type, whose
        // result feeds imagePickerActivityResult.
        isImageGrantedListener(object : BaseViewBindingActivity.Listener {
            override fun isImageGranted() {
                val photoPicker = Intent(Intent.ACTION_PICK)
                photoPicker.type = "image/*"
                imagePickerActivityResult.launch(photoPicker)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super has disposed the list subscription; cancelling stops pending icon
        // drawing in both adapters.
        jobDrawIcon.cancel()
    }

    private fun loadBannerAds() {
        // The banner is shown only when ads are enabled and the user has not upgraded; otherwise
        // its container is hidden.
        if (AdsManager.getIsShowBannerAds() && !BillingHelper.isUpgraded()) {
            _binding.adViewParent.visibility = View.VISIBLE
            AdsManager.loadCollapseBannerAds(
                this,
                _binding.adViewMain,
                getString(com.cyrivia.ads.R.string.ios_launcher_collapsible_banner_id)
            )
        } else _binding.adViewParent.visibility = View.GONE
    }

    override fun onDataAppLauncherLoadComplete(mListLauncherItem: List<LauncherItem>) {
        // Runs on every distinct list emission and builds a fresh adapter, replacing the previous
        // one. onSelectIcon only records the item and position and shows the dialog; the icon is
        // applied later by selectIcon.
        adapter = ChangeIconAdapter(
            scope = scopeDrawIcon,
            apps = mListLauncherItem,
            onSyncIcon = { pos, item ->
                if (item.icon != null) {
                    // Sync copies the app's icon into iconChange; a null icon leaves iconChange
                    // untouched, but the item is still saved.
                    item.iconChange = item.icon
                }
                updateIcon(pos, item)
            },
            onSelectIcon = { pos, item ->
                mCurrentAppChange = item
                mCurrentPosChange = pos
                mDialogSelectIcon?.show()
            }
        )
        _binding.rvAppIcon.adapter = adapter
    }

    private fun initDialogSelectIcon() {
        val dialogBinding =
            createBaseDialogBinding(LayoutDialogSelectIconBinding::inflate).apply {
                mDialogSelectIcon =
                    this@ChangeIconActivity.createDialog(root)
            }

        // Copies the iconApp resource ids into an IntArray, where a missing entry becomes 0;
        // recycle must follow the loop because it releases the TypedArray.
        val arr = resources.obtainTypedArray(R.array.iconApp)
        val resIDs = IntArray(arr.length())
        for (i in 0 until resIDs.size) {
            resIDs[i] = arr.getResourceId(i, 0)
        }
        arr.recycle()

        // Picking a bundled icon turns its resource id into a Drawable, applies it to the recorded
        // item and closes the dialog.
        val mAppIconAdapter = AppIconAdapter(scopeDrawIcon, this, resIDs, { icon ->
            selectIcon(ContextCompat.getDrawable(this, icon)!!)
            mDialogSelectIcon?.dismiss()

        })
        dialogBinding.rvAppIcon.adapter = mAppIconAdapter

        dialogBinding.btnSelectFromGallery.setOnClickListener {
            // Starts the gallery chain; the picker opens only through the isImageGranted callback
            // registered in onCreate.
            checkPermissionExternalStorage()
            mDialogSelectIcon?.dismiss()
        }

        dialogBinding.btnCancel.setOnClickListener {
            mDialogSelectIcon?.dismiss()
        }
    }

    private fun handleEvents() {
        _binding.toolbar.btnBack.setOnClickListener { finish() }
    }

    private fun setUI() {
        _binding.toolbar.txtTitleLayout.text = getString(R.string.txt_change_icon)
    }

    /**
     * Persists the item, refreshes only its row and sets hasUpdate so the base class's onPause
     * sends one UI change event.
     */
    private fun updateIcon(pos: Int, item: LauncherItem) {
        updateLauncherSetting(item)
        adapter.notifyItemChanged(pos)
        Toast.makeText(this, getString(R.string.txt_completed), Toast.LENGTH_SHORT).show()
        hasUpdate = true
    }

    internal fun selectIcon(iconDrawable: Drawable) {
        // If no item has been recorded yet, this does nothing.
        mCurrentAppChange?.let { item ->
            item.iconChange = iconDrawable
            updateIcon(mCurrentPosChange, item)
        }
    }
}
