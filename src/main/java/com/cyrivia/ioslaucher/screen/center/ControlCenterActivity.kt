/*
 * Hosts the settings screen for a control-center overlay: switches and rows read and write flags
 * in `Setting`, and changes are pushed to the overlay through `updateOverLayoutView` from
 * `BasePermission`. Turning the overlay on, and leaving with the back button, are both gated on
 * `isAllPermission()` and then `isPostNotifications()`. A failing check opens a permission bottom
 * sheet or a notification dialog, and the permission-granted callbacks refresh the switches
 * afterwards. Wallpaper picking goes through activity-result launchers, and the shared flag
 * `Setting.isWallpaperGallery` decides whether `onRestart` reopens the gallery picker. `onCreate`
 * registers a local broadcast receiver that rebuilds the night shift sheet; `onDestroy`
 * unregisters it.
 */
package com.cyrivia.ioslaucher.screen.center

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.PathUtil
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BasePermission
import com.cyrivia.ioslaucher.databinding.ActivityControlCenterBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogPermissionBinding
import com.cyrivia.ioslaucher.databinding.LayoutPermissionBottomsheetBinding
import com.cyrivia.ioslaucher.dialog.WallpaperDialog
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog
import com.cyrivia.ioslaucher.extension.setOnSingleClick
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.bottomsheet.NightShiftBottomSheet
import com.cyrivia.ioslaucher.screen.wallpapers.WallpapersActivity
import com.cyrivia.ioslaucher.screen.wallpapers.WallpapersPreviewActivity

class ControlCenterActivity : BasePermission() {

    /**
     * Inflated and set as the content view in `onCreate`; every other method assumes it is
     * initialized.
     */
    private lateinit var binding: ActivityControlCenterBinding
    /**
     * Assigned by `registerResultLauncher` during `onCreate`; the gallery option and `onRestart`
     * launch it.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Becomes true after the back button has shown one permission prompt, so a later back press
     * always finishes instead of prompting again.
     */
    private var isShowPermissions: Boolean = false

    /**
     * Replaced each time `showBTPermissions` runs; stays null until then, so the granted callbacks
     * call it with `?.`.
     */
    private var bindingPer: LayoutPermissionBottomsheetBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Rebuilt on every `onResume` and by the night shift receiver, and set to null by
     * `dismissNightShiftLayout`.
     */
    private var nightShiftBottomSheet: NightShiftBottomSheet? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControlCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        handleEvent()
        loadBannerAds()
    }

    private fun loadBannerAds() {
        // The banner shows only when ads are switched on and the user has not upgraded; otherwise
        // its container is hidden.
        if (AdsManager.getIsShowBannerAds() && !BillingHelper.isUpgraded) {
            binding.adViewParent.isVisible = true
            AdsManager.loadCollapseBannerAds(
                this,
                binding.adViewMain,
                getString(com.cyrivia.ads.R.string.ios_launcher_collapsible_banner_id)
            )
        } else {
            binding.adViewParent.isVisible = false
        }
    }

    private fun initView() {
        Glide.with(this)
            .load("file:///android_asset/guild/h_control_center.webp").into(binding.imvBanner)
        // These switches are set before `handleEvent` attaches their listeners, so the initial
        // values are not written back to `Setting`.
        binding.swVibration.isChecked = Setting.isEnableCrtCenterVibration
        binding.swVolumeEffect.isChecked = Setting.isEnableCrtCenterVolumeEffect
    }

    override fun onResume() {
        super.onResume()
        // A switch runs its change listener only when its value actually changes, so re-syncing
        // here can trigger the permission checks in `handleEvent` when the stored state differs
        // from the switch.
        permissionCheck()
        nightShiftBottomSheet = nightShiftLayout()
    }

    private fun permissionCheck() {
        binding.swEnableControlCenter.isChecked = Setting.isEnableControlCenter
    }

    private fun initData() {
        // Clears the flag so that a stale true value cannot make `onRestart` reopen the gallery
        // picker.
        Setting.isWallpaperGallery = false
        // Paired with `unregisterReceiver` in `onDestroy`.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverNightShift, IntentFilter(ACTION_NIGHT_SHIFT)
        )
    }

    /**
     * Creates a sheet and wires its listener but does not show it; the field keeps it so that
     * `dismissNightShiftLayout` can close it.
     */
    private fun nightShiftLayout(): NightShiftBottomSheet {
        val nightShiftBottomSheet = NightShiftBottomSheet.newInstance()
        nightShiftBottomSheet.setListener(
            object : NightShiftBottomSheet.ValueChangeListener {
                override fun isEnableNightShift(value: Boolean) {
                    updateOverLayoutView("isEnableNightShift", value)
                }

                override fun warmChange(value: Float) {
                    // Warmth is saved to `Setting` before it is sent to the overlay, whereas the
                    // enable toggle is only sent to the overlay.
                    Setting.nightShiftWarm = value
                    updateOverLayoutView("nightShiftWarm", value)
                }

            })
        return nightShiftBottomSheet
    }

    private fun handleEvent() {
        binding.imvBack.setOnClickListener {
            Log.d("TAG", "handleEvent: $isShowPermissions 1: ${isAllPermission()} 2: ${isPostNotifications()}")
            // Worked case: core permissions are missing on the first press, so the bottom sheet
            // opens and the flag is set; the second press finishes whatever the result. With every
            // permission granted, the first press finishes at once.
            if (!isShowPermissions) {
                if (!isAllPermission()) {
                    showBTPermissions()
                    isShowPermissions = true
                }
                else if (!isPostNotifications()) {
                    showDLogPermission()
                    isShowPermissions = true
                }
                else finish()
            } else {
                finish()
            }
        }

        binding.apply {
            // Toggling the switch from the row goes through the same change listener as tapping
            // the switch.
            clEnableControlCenter.setOnClickListener {
                swEnableControlCenter.isChecked = !swEnableControlCenter.isChecked
            }
            swEnableControlCenter.setOnCheckedChangeListener { _, isChecked ->
                Setting.isWallpaperGallery = false
                if (isChecked && !isAllPermission()) {
                    showBTPermissions()
                    // Turning the switch back off keeps the control center disabled while a
                    // required permission is missing; that re-entry stores the off state.
                    swEnableControlCenter.isChecked = false
                    return@setOnCheckedChangeListener
                }else if (isChecked && !isPostNotifications()){
                    showDLogPermission()
                    swEnableControlCenter.isChecked = false
                    return@setOnCheckedChangeListener
                }
                // The overlay is updated before the new state is stored.
                updateOverLayoutView("isEnableControlCenter", isChecked)
                Setting.isEnableControlCenter = isChecked
            }

            clResize.setOnClickListener {
                this@ControlCenterActivity.isControlCenterEnable {
                    showSizeBottomSheet(supportFragmentManager)
                }
            }

            clColor.setOnClickListener {
                Utils.pickColorDialog(this@ControlCenterActivity) {
                    updateOverLayoutView("leftControlColor", it)
                    Setting.topControlColorValue = it
                }
            }
            clNightShift.setOnSingleClick {
                this@ControlCenterActivity.isControlCenterEnable {
                    showNightShiftBottomSheet(supportFragmentManager)
                }
            }
            // Must run during `onCreate`; `registerForActivityResult` throws if it is called once
            // the activity has reached STARTED.
            registerResultLauncher()
            // The dialog offers the built-in wallpaper list or the device gallery; the gallery
            // result is handled by `resultLauncher`.
            clWallpaper.setOnClickListener {
                val wallpaperDialog = WallpaperDialog(context = this@ControlCenterActivity,
                    object : WallpaperDialog.Callback {
                        override fun onSelectWallpaper() {
                            Setting.isWallpaperGallery = false
                            val intent = Intent(
                                this@ControlCenterActivity,
                                WallpapersActivity::class.java
                            )
                            startActivity(intent)
                        }

                        override fun onSelectGallery() {
                            try {
                                val intent = Intent(Intent.ACTION_PICK)
                                intent.setDataAndType(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    "image/*"
                                )
                                resultLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this@ControlCenterActivity,
                                    this@ControlCenterActivity.getString(R.string.txt_this_feature_was_not_found),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
                // Pre-selects the dialog option from whether the current background came from the
                // gallery.
                wallpaperDialog.setCheck(Setting.isControlCenterBgResourceGallery)
                wallpaperDialog.show()

            }
            clVibration.setOnClickListener {
                swVibration.isChecked = !swVibration.isChecked
            }
            // Vibration and volume-effect switches persist immediately and need no permission.
            swVibration.setOnCheckedChangeListener { _, isChecked ->
                Setting.isEnableCrtCenterVibration = isChecked
            }

            clVolumeEffect.setOnClickListener {
                swVolumeEffect.isChecked = !swVolumeEffect.isChecked
            }
            swVolumeEffect.setOnCheckedChangeListener { _, isChecked ->
                Setting.isEnableCrtCenterVolumeEffect = isChecked
            }
            clCustomControl.setOnClickListener {
                this@ControlCenterActivity.isControlCenterEnable {
                    Setting.isWallpaperGallery = false
                    startActivity(Intent(this@ControlCenterActivity, CustomControlActivity::class.java))
                }
            }
            // Unlike resize, night shift and custom control, this row is not wrapped in
            // `isControlCenterEnable`.
            clSetupRecord.setOnClickListener {
                Setting.isWallpaperGallery = false
                startActivity(Intent(this@ControlCenterActivity, SetupRecordActivity::class.java))
            }
        }
    }

    /**
     * A cancelled pick does nothing. An OK result without a URI shows a toast. A selected image
     * sets both gallery flags and opens the preview with the URI string under `UriWallpaper`.
     */
    private fun registerResultLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    val selectedImage: Uri? = data?.data
                    if (selectedImage != null) {
                        try {
                            val resourceUri = selectedImage.toString()
                            // Because this flag is set, coming back to this activity from the
                            // preview makes `onRestart` open the picker again.
                            Setting.isWallpaperGallery = true
                            Setting.isControlCenterBgResourceGallery = true
                            val intent = Intent(
                                this@ControlCenterActivity,
                                WallpapersPreviewActivity::class.java
                            )
                            intent.putExtra("UriWallpaper", resourceUri)
                            startActivity(intent)
                        } catch (e: Exception) {
                            Log.e("TAG", "Error retrieving image", e)
                        }
                    } else {
                        Toast.makeText(
                            this@ControlCenterActivity,
                            "No image selected",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
    }

    // Runs the action directly; no enabled-state check is applied.
    private fun isControlCenterEnable(function: () -> Unit) {

        function()
    }

    /**
     * Builds a new dialog and binding on each call, replacing any previous ones.
     */
    private fun showBTPermissions() {
        bottomSheetDialog = BottomSheetDialog(this)
        bindingPer = LayoutPermissionBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(bindingPer!!.root)
        val bottomSheet =
            bottomSheetDialog!!.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        // The sheet starts fully expanded, and `skipCollapsed` makes a downward swipe dismiss it
        // instead of stopping at a collapsed height.
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.skipCollapsed = true

        bottomSheetDialog?.window?.apply {
            // Draws edge to edge with the system bars hidden, so they reappear only briefly after
            // a swipe; the transparent window lets the layout's own background show.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            val windowInsetsController = WindowInsetsControllerCompat(this, decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            statusBarColor = android.graphics.Color.TRANSPARENT
            setBackgroundDrawableResource(android.R.color.transparent)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        bindingPer?.checkViewPermission {
        }

        bindingPer?.showAdsPermission()
        bindingPer?.updateSwitchState()
        bindingPer?.setPermissionsVisibilityNow()
        bindingPer?.handlePermissionEventBottom()

        bindingPer?.btnGettoSet?.setOnClickListener {
            clearPermissionsData()
            bottomSheetDialog!!.dismiss()
        }

        // Runs for every way of closing the sheet, including the button above. If permissions are
        // still missing, the notification hint appears after 500 ms and hides after 3000 ms.
        bottomSheetDialog!!.setOnDismissListener {
            clearPermissionsData()
            if (!isAllPermission()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    updateNotificationPermissionVisibility(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateNotificationPermissionVisibility(false)
                    }, 3000)
                }, 500)
            }
        }

        // Syncs the main switch with `Setting` before the sheet appears.
        permissionCheck()

        bottomSheetDialog!!.show()
    }

    override fun onRestart() {
        super.onRestart()
        // The flag is consumed once and cleared before launching, so later restarts do not reopen
        // the picker. Other navigation paths clear it before leaving, so only a return from the
        // gallery preview reaches this branch.
        if (Setting.isWallpaperGallery) {
            Setting.isWallpaperGallery = false
            var intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            resultLauncher.launch(intent)
        }
    }

    /**
     * Shown when core permissions pass but notification permission does not.
     */
    private fun showDLogPermission() {
        createBaseDialogBinding(LayoutDialogPermissionBinding::inflate).apply {
            val dialog = createDialog(root, true)
            // Declining shows the same timed hint as closing the permission sheet: visible after
            // 500 ms, hidden 3000 ms later.
            tvDontAllow.setOnClickListener {
                dialog.dismiss()
                Handler(Looper.getMainLooper()).postDelayed({
                    updateNotificationPermissionVisibility(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateNotificationPermissionVisibility(false)
                    }, 3000)
                }, 500)
            }
            tvAllow.setOnClickListener {
                requestNotificationPermission()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Shared by both permission prompts to show or hide the notification permission hint.
     */
    private fun updateNotificationPermissionVisibility(isVisible: Boolean) {
        binding.tvNotificationPermission.isVisible =
            isVisible
    }

    /**
     * Permission-granted callbacks from `BasePermission` refresh the sheet's switches, if a sheet
     * was ever built, and re-sync the main switch.
     */
    override fun cameraGranted() {
        permissionCheck()
        bindingPer?.updateSwitchState()
    }

    override fun writeSettingGranted() {
        bindingPer?.updateSwitchState()
        permissionCheck()
    }

    override fun listenNotificationGranted() {
        bindingPer?.updateSwitchState()
        permissionCheck()
    }

    override fun drawOverlayGranted() {
        bindingPer?.updateSwitchState()
        permissionCheck()
    }

    /**
     * The chooser accepts only JPEG and PNG; any failure to launch it is ignored.
     */
    override fun imageGranted() {
        try {
            val choose = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            choose.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/jpeg", "image/png")
            )
            resultLauncherPickImage.launch(
                Intent.createChooser(choose, getString(R.string.app_name))
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Registered as a property initializer, so it is registered before `onCreate`, which the
     * activity-result API requires.
     */
    private val resultLauncherPickImage: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            AdsManager.userOutApp = false
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val uri = data?.data
                uri?.let {
                    // The URI is stored only when `PathUtil.getPath` resolves it; the URI string
                    // is stored, not the resolved path.
                    if (PathUtil.getPath(this, it) != null) {
                        Setting.controlCenterResourceGallery = it.toString()
                        Setting.isControlCenterBgResourceGallery = true
                    }
                }

            }
        }

    override fun accessibilityGranted() {
        bindingPer?.updateSwitchState()
        permissionCheck()
    }

    /**
     * Closes the night shift sheet whenever the screen leaves the foreground; `onResume` rebuilds
     * the field.
     */
    override fun onPause() {
        super.onPause()
        dismissNightShiftLayout()
    }

    private fun dismissNightShiftLayout() {
        try {
            // Dismisses only when the dialog is showing and the fragment is attached; any
            // exception is ignored, and the field is cleared in every case.
            if (nightShiftBottomSheet != null && nightShiftBottomSheet?.dialog?.isShowing == true) {
                if (nightShiftBottomSheet?.isAdded == true)
                    nightShiftBottomSheet?.dismiss()
            }
        } catch (_: Exception) {
        }
        nightShiftBottomSheet = null
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissNightShiftLayout()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverNightShift)
    }

    /**
     * Looks up an existing sheet by tag first. A new sheet gets the same listener that
     * `nightShiftLayout` installs.
     */
    fun showNightShiftBottomSheet(fragmentManager: FragmentManager) {
        var bottomSheet = fragmentManager.findFragmentByTag("NightShiftBottomSheet")

        if (bottomSheet == null) {
            bottomSheet = NightShiftBottomSheet.newInstance()
            bottomSheet.setListener(
                object : NightShiftBottomSheet.ValueChangeListener {
                    override fun isEnableNightShift(value: Boolean) {
                        updateOverLayoutView("isEnableNightShift", value)
                    }

                    override fun warmChange(value: Float) {
                        Setting.nightShiftWarm = value
                        updateOverLayoutView("nightShiftWarm", value)
                    }

                })
            bottomSheet.show(fragmentManager, "NightShiftBottomSheet")
        } else {
            (bottomSheet as NightShiftBottomSheet).show(fragmentManager, "NightShiftBottomSheet")
        }
    }


    /**
     * On `ACTION_NIGHT_SHIFT`, closes the current sheet and replaces the field with a newly built
     * one.
     */
    private val receiverNightShift: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_NIGHT_SHIFT) {
                if (nightShiftBottomSheet != null) {
                    dismissNightShiftLayout()
                }
                nightShiftBottomSheet = nightShiftLayout()
            }
        }
    }

    companion object {
        /**
         * The action the local receiver is registered for in `initData`.
         */
        const val ACTION_NIGHT_SHIFT = "NightShiftAction"
        const val ACTION_OFF = "NightShiftAction_off"
        const val ACTION_ON = "NightShiftAction_on"
        const val ACTION_KEY = "NightShiftAction_key"
    }
}
