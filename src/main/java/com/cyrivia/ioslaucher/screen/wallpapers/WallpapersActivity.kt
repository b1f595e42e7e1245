/*
 * Lets the user pick a wallpaper from a three-column grid and open it in
 * WallpapersPreviewActivity. The grid holds 50 bundled drawables plus images the user has added
 * from the gallery. Gallery picks are stored through WallpaperDAO, so they reappear at the front
 * of the grid on later visits. Adding an image goes from the adapter's addFromLibrary to
 * checkPermissionExternalStorage, then to imageGranted, then to the picker, and ends in the
 * resultLauncher callback, which saves the URI and inserts it into the adapter. Tapping an item
 * only records mUri and mPos. The preview screen opens when lnPreview is clicked, and the adapter
 * shows or hides that button as the selection changes.
 */
package com.cyrivia.ioslaucher.screen.wallpapers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import java.util.Locale

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BasePermission
import com.cyrivia.ioslaucher.database.WallpaperDAO
import com.cyrivia.ioslaucher.database.WallpaperDatabase
import com.cyrivia.ioslaucher.databinding.ActivityWallpapersBinding
import com.cyrivia.ioslaucher.model.Wallpaper
import com.cyrivia.ioslaucher.screen.Setting

import unnamed.WallpapersAdapter

class WallpapersActivity : BasePermission() {
    private lateinit var binding: ActivityWallpapersBinding
    /**
     * Both fields stay unset until an item is tapped: mUri stays null and mPos stays -1. While
     * mUri is null, clicks on the preview button do nothing.
     */
    private var  mUri: Uri? = null
    private var mPos = -1
    lateinit var mWallpaperAdapter: WallpapersAdapter
    private var mWallpaperDao: WallpaperDAO? = null
    /**
     * Order is saved gallery picks first, newest-inserted at index 0, then the bundled w0001 to
     * w0050 URIs.
     */
    private var mWallpapersList = ArrayList<Uri?>()
    /**
     * The pick comes back in resultLauncher's callback. If no app handles ACTION_PICK, a toast is
     * shown and the exception is not rethrown.
     */
    override fun imageGranted() {
        try {
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                getString(R.string.txt_no_applications_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * This and the next grant callbacks are empty because checkPermissionExternalStorage is the
     * only permission request this screen makes.
     */
    override fun cameraGranted() {

    }

    override fun listenNotificationGranted() {

    }

    override fun writeSettingGranted() {

    }

    override fun drawOverlayGranted() {

    }

    override fun accessibilityGranted() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpapersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()

        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        loadBannerAds()
    }

    private fun loadBannerAds() {
        val checkShowBannerAds = AdsManager.getIsShowBannerAds()
        if (checkShowBannerAds && !BillingHelper.isUpgraded()) {
            binding.adViewParent.visibility = View.VISIBLE
            val mAdViewMain = binding.adViewMain
            AdsManager.loadNativeAds(
                this,
                mAdViewMain,
                com.cyrivia.ads.R.string.ios_launcher_wallpapers_native_id,
                true
            )
        } else {
            binding.adViewParent.visibility = View.GONE
        }
    }

    /**
     * The DAO must be set before it is read below. addWallpaper must run first so that the saved
     * entries, prepended afterwards, land ahead of the bundled ones.
     */
    private fun initData() {
        mWallpaperDao = WallpaperDatabase.getInstance(this@WallpapersActivity).getWallpaperDao()
        addWallpaper()
        binding.rclWallpapers.layoutManager = GridLayoutManager(this@WallpapersActivity,3)
        mWallpaperAdapter = WallpapersAdapter(this@WallpapersActivity,
            onClickListener = object :WallpapersAdapter.Listener{
                override fun addFromLibrary() {
                    checkPermissionExternalStorage()
                }

                // A tap marks the wallpaper as not the device's own resource and stores the choice
                // for the preview button.
                override fun itemOnClick(uri: Uri, position: Int?) {
                    Setting.isResourceWallpaperByDevice = false
                    mUri = uri
                    mPos = position!!
                }

                // A selectedPosition of -1 means nothing is selected, so the preview button is
                // hidden.
                override fun onSelectedPositionChanged(selectedPosition: Int) {
                    if (selectedPosition != -1) {
                        binding.lnPreview.visibility = View.VISIBLE
                    } else {
                        binding.lnPreview.visibility = View.GONE
                    }
                }
            })
        binding.rclWallpapers.adapter = mWallpaperAdapter

        // Each saved entry is inserted at index 0, which reverses the DAO's order. If the DAO
        // returns [a, b], the list becomes [b, a, w0001 … w0050].
        val tmpList = mWallpaperDao?.getAllWallpaper()
        if (tmpList != null) {
            for (item in tmpList) {
                mWallpapersList.add(0,Uri.parse(item.uri))
            }
        }
        mWallpaperAdapter.setData(mWallpapersList)
    }

    private fun handleEvent() {
        binding.imvBack.setOnClickListener{
            finish()
        }

        // Before opening the preview, both gallery-background flags are cleared. The URI goes as a
        // string and the position as an Int, under the keys the preview screen reads.
        binding.lnPreview.setOnClickListener{
            if (mUri != null){
                Setting.isLockScreenBgResourceGallery = false
                Setting.isControlCenterBgResourceGallery = false
                val intent =  Intent(this@WallpapersActivity, WallpapersPreviewActivity::class.java)
                intent.putExtra("UriWallpaper",mUri.toString())
                intent.putExtra("PosWallpaper",mPos)
                Log.d("TAG", "itemOnClick: $mUri")
                Log.d("TAG", "itemOnClick: $mPos")
                startActivity(intent)
            }
        }
    }

    /**
     * The launcher is registered as a field initializer because registerForActivityResult has to
     * be called before the activity reaches STARTED. Registering later, for example inside
     * imageGranted, would throw.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        AdsManager.userOutApp = false
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val uriWallpaper = data?.data
            // A picked image is saved to the database and shown in the grid. A cancelled pick or
            // an empty result goes to insertSingleDataNull instead.
            if (uriWallpaper != null) {
                val uri = uriWallpaper.toString()
                val wallpaper = Wallpaper(uri)
                mWallpaperDao?.insertWallpaper(wallpaper)
                mWallpaperAdapter.insertSingleData(uriWallpaper)
            } else {
                mWallpaperAdapter.insertSingleDataNull()
            }
        } else {
            mWallpaperAdapter.insertSingleDataNull()
        }
    }

    private fun addWallpaper() {
        val uriPrefix = "android.resource://$packageName/drawable/"
        for (i in 1..50) {
            mWallpapersList.add(Uri.parse(uriPrefix + String.format(Locale.ROOT, "w%04d", i)))
        }
    }
}
