/*
 * Shows a wallpaper image passed by URI in the launching intent, lets the user unlock it if
 * needed, and applies it to the home screen, lock screen or both. onCreate reads the intent
 * extras, builds the two-page preview pager and wires the clicks. The unlock dialog offers a
 * reward ad or the premium screen. The apply bottom sheet passes a type code to setWallpapers,
 * which decodes and sets the bitmap off the main thread, records the URI in Setting and, on
 * success, opens the success screen. The uri field set in initData is shared by the pager, the
 * bottom sheet and the success screen.
 */
package com.cyrivia.ioslaucher.screen.wallpapers

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.reward.RewardAdsListener
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivityWallpapersPreviewBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogWallpaperPreBinding
import com.cyrivia.ioslaucher.databinding.LayoutPermissionPreviewBottomsheetBinding
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpapersPreviewActivity : BaseActivity() {
    private lateinit var binding: ActivityWallpapersPreviewBinding
    /**
     * Read from the "UriWallpaper" extra; the bottom sheet buttons dereference it with !!, so they
     * need it to be non-null.
     */
    private var uri: String? = null
    /**
     * Defaults to -1 when the extra is absent; its parity decides whether the unlock row is shown.
     */
    private var mPos: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpapersPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        handelEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so visibility is recomputed each time the screen returns;
        // returning after an upgrade can hide the ad container.
        loadCollaBannerAds()
    }

    private fun loadCollaBannerAds() {
        val showNativeAdWallpaperPreview = AdsManager.isShowBannerAds
        // The ad loads only when the banner flag is on and the user is not upgraded; otherwise the
        // container is set to GONE and takes no space.
        if (showNativeAdWallpaperPreview && !BillingHelper.isUpgraded()) {
            binding.adViewParent.visibility = View.VISIBLE
            AdsManager.loadNativeAds(
                this,
                binding.adViewMain,
                com.cyrivia.ads.R.string.ios_launcher_wallpapers_previews_native_id,
                true,
            )

        } else {
            binding.adViewParent.visibility = View.GONE
        }
    }

    private fun handelEvent() {
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvSetWallpaper.setOnClickListener {
            showBTSetWallpaper()
        }
        binding.lnUnlock.setOnClickListener {
            showDigUnlock()
        }
    }

    private fun showDigUnlock() {
        // This local binding shadows the activity field, which is why the callbacks below qualify
        // it with this@WallpapersPreviewActivity.
        val binding = createBaseDialogBinding(LayoutDialogWallpaperPreBinding::inflate)
        val dialog = createDialog(binding.root, true)
        binding.lnGetItNow.setOnClickListener {
            RewardAdsManager.showAds(
                this@WallpapersPreviewActivity,
                object : RewardAdsListener {
                    // Dismissing the reward ad swaps the unlock row for the apply button and
                    // closes the dialog.
                    override fun onRewardDismissed() {
                        this@WallpapersPreviewActivity.binding.tvSetWallpaper.visibility = View.VISIBLE
                        this@WallpapersPreviewActivity.binding.lnUnlock.visibility = View.GONE
                        dialog.dismiss()
                    }

                    // A load or show failure unlocks the same way as a dismissal, so the user is
                    // never left locked out when no ad is available.
                    override fun onLoadFailOrShowFail() {
                        this@WallpapersPreviewActivity.binding.tvSetWallpaper.visibility = View.VISIBLE
                        this@WallpapersPreviewActivity.binding.lnUnlock.visibility = View.GONE
                        dialog.dismiss()
                    }
                }
            ) {

            }

        }
        binding.lnGetPremium.setOnClickListener {
            // The dialog is dismissed after navigation is requested, so it is not left over this
            // screen.
            goToNextScreen(PremiumActivity::class.java)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun goToNextScreen(clazz: Class<*>) {
        val intent = Intent(this@WallpapersPreviewActivity, clazz)
        // The intent is handed to BaseActivity.showAds rather than started directly here.
        showAds(intent = intent)
    }

    private fun showBTSetWallpaper() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetDialogBinding =
            LayoutPermissionPreviewBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetDialogBinding.root)

        // These window settings draw the sheet edge to edge with the system bars hidden until
        // swiped in. The transparent background means only the sheet layout's own background is
        // visible.
        bottomSheetDialog.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).let {
                it.hide(WindowInsetsCompat.Type.systemBars())
                it.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.statusBarColor = Color.TRANSPARENT
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }

        AdsManager.loadNativeAds(
            this@WallpapersPreviewActivity,
            bottomSheetDialogBinding.myTemplate,
            com.cyrivia.ads.R.string.ios_launcher_bottom_sheet_preview_native_id,
        )
        // Type codes match the when in setWallpapers: 0 is home, 1 is lock and 2 is both.
        bottomSheetDialogBinding.btnSetWallpaperHomeScreen.setOnClickListener {
            setWallpapers(uri!!.toUri(), 0)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialogBinding.btnSetWallpaperLockScreen.setOnClickListener {
            setWallpapers(uri!!.toUri(), 1)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialogBinding.btnSetWallpaperAllScreen.setOnClickListener {
            setWallpapers(uri!!.toUri(), 2)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    private fun initData() {
        uri = intent.getStringExtra("UriWallpaper")
        mPos = intent.getIntExtra("PosWallpaper", -1)
        // An even position locks the image behind the unlock row. For example, position 4 gives 4
        // % 2 == 0, so it is locked, while position 3 shows the apply button. The default of -1
        // gives -1 % 2 == -1 in Kotlin, so the apply button is shown.
        if (mPos % 2 == 0) {
            binding.tvSetWallpaper.visibility = View.GONE
            binding.lnUnlock.visibility = View.VISIBLE
        } else {
            binding.tvSetWallpaper.visibility = View.VISIBLE
            binding.lnUnlock.visibility = View.GONE
        }
        // Both pages show the same image, each paired with a different key for the adapter. A null
        // uri becomes the text "null" here.
        val items = listOf(
            uri.toString() to "lock_screens_widgets_iphone",
            uri.toString() to "home_screen_iphone",
        )
        val adapter = PreviewPagerAdapter(applicationContext, items)
        binding.viewpager.adapter = adapter
        // The indicator is bound after the adapter is set so that it can read the page count.
        binding.circleindicator.setViewPager(binding.viewpager)
    }


    private fun setWallpapers(imageUri: Uri, type: Int) {
        // The apply button is hidden while work runs, so it can't be tapped again; the finally
        // block restores it.
        binding.progressBar.visibility = View.VISIBLE
        binding.tvSetWallpaper.visibility = View.GONE
        lifecycleScope.launch {
            try {
                // Decoding and the WallpaperManager calls run on the IO dispatcher. The block
                // yields a string resource id, or null when an exception was caught or the type is
                // not 0, 1 or 2.
                val resultMessage = withContext(Dispatchers.IO) {
                    var messageResId: Int? = null
                    try {
                        val inputStream = contentResolver.openInputStream(imageUri)
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream?.close()

                        val wallpaperManager = WallpaperManager.getInstance(applicationContext)

                        // setBitmap with a null crop uses the whole bitmap. The flag selects the
                        // home (FLAG_SYSTEM) or lock (FLAG_LOCK) wallpaper, so type 2 calls it
                        // once for each flag.
                        when (type) {
                            0 -> {
                                // Home Screen
                                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                                // Home-only stores the URI in the control-center gallery settings,
                                // lock-only stores it in the lock-screen settings, and both stores
                                // it in resourceWallpaper.
                                Setting.isControlCenterBgResourceGallery = true
                                Setting.controlCenterResourceGallery = imageUri.toString()
                                messageResId = R.string.txt_set_as_home_screen_wallpaper
                            }

                            1 -> {
                                // Lock Screen
                                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                                Setting.isLockScreenBgResourceGallery = true
                                Setting.lockScreenBgResourceGallery = imageUri.toString()
                                messageResId = R.string.txt_set_as_lock_screen_wallpaper
                            }

                            2 -> {
                                // Both Home and Lock Screen
                                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                                Setting.resourceWallpaper = imageUri.toString()
                                messageResId = R.string.txt_set_as_home_and_lock_screen_wallpaper
                            }
                        }
                    } catch (e: Exception) {
                        // messageResId is assigned last in each branch, so any exception before
                        // that leaves it null and the caller shows the failure toast.
                        e.printStackTrace()
                    }
                    messageResId
                }

                if (resultMessage != null) {
                    // startSuccessScreen finishes this activity before the toast is built, but the
                    // toast is still shown using this activity as its context.
                    startSuccessScreen()
                    Toast.makeText(
                        this@WallpapersPreviewActivity,
                        getString(resultMessage),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@WallpapersPreviewActivity,
                        getString(R.string.txt_failed_to_set_wallpaper),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } finally {
                // Runs after success, failure or coroutine cancellation. The page indicator stays
                // hidden after any attempt.
                binding.progressBar.visibility = View.GONE
                binding.circleindicator.visibility = View.GONE
                binding.tvSetWallpaper.visibility = View.VISIBLE
            }
        }
    }

    private fun startSuccessScreen() {
        val intent = Intent(this, WallpaperSuccessActivity::class.java)
        // Forwards the uri under the same extra key this screen received it with.
        intent.putExtra("UriWallpaper", uri)
        startActivity(intent)
        // Finishing means Back from the success screen does not return to this preview.
        finish()
    }

}
