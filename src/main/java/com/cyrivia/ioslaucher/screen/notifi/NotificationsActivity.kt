/*
 * Runs the notification settings screen. It has switches for enabling notifications and vibration,
 * plus rows that open a size sheet and a color picker. Choices are written to Setting, and some
 * are also pushed to the overlay through updateOverLayoutView. Turning notifications on, or
 * pressing back, is gated: if isAllPermission fails, a bottom sheet of permissions opens; if only
 * the post-notification permission is missing, a dialog opens. The BasePermission grant callbacks
 * re-sync the main switch and the sheet's switches. Declining either prompt briefly shows a hint
 * text.
 */
package com.cyrivia.ioslaucher.screen.notifi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BasePermission
import com.cyrivia.ioslaucher.databinding.ActivityNotificationsBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogPermissionBinding
import com.cyrivia.ioslaucher.databinding.LayoutPermissionBottomsheetBinding
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog
import com.cyrivia.ioslaucher.screen.Setting

class NotificationsActivity : BasePermission() {
    private lateinit var binding: ActivityNotificationsBinding
    /**
     * These stay null until showBTPermissions first runs, so a grant callback before then only
     * refreshes the main switch.
     */
    private var bindingPer: LayoutPermissionBottomsheetBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Set only by the back handler. After one prompt, the next back press finishes the activity
     * even if permissions are still missing.
     */
    private var isShowPermissions = false
    override fun cameraGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }
    }

    override fun imageGranted() {
    }

    override fun writeSettingGranted() {
        bindingPer?.let { it.updateSwitchState() }
    }

    override fun listenNotificationGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }
    }

    override fun drawOverlayGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }
    }

    override fun accessibilityGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        handleEvent()
    }

    private fun loadBannerAds() {
        // Runs on every onResume, so a change in the ad flag or upgrade state takes effect when
        // the user returns to the screen.
        if (AdsManager.getIsShowBannerAds() && !BillingHelper.isUpgraded()) {
            binding.adViewParent.visibility = View.VISIBLE
            AdsManager.loadNativeAds(
                this,
                binding.adViewMain,
                com.cyrivia.ads.R.string.ios_launcher_notification_native_id,
                true
            )
        } else {
            binding.adViewParent.visibility = View.GONE
        }
    }

    private fun initView() {
        Glide.with(this)
            .load("file:///android_asset/guild/h_notification.webp")
            .into(binding.imvBanner)
        // Assigned before handleEvent attaches the vibration listener, so this initial value is
        // not written back to Setting.
        binding.swVibration.isChecked = Setting.isEnableNotificationVibration
    }

    override fun onResume() {
        super.onResume()
        permissionCheck()
        loadBannerAds()
    }

    /**
     * This runs while the check listener from handleEvent is attached. If the stored value differs
     * from the current switch state, the listener fires, so a stored true with missing permissions
     * would open a prompt.
     */
    private fun permissionCheck() {
        binding.swEnableNotification.isChecked = Setting.isEnableNotification
    }

    private fun handleEvent() {
        binding.imvBack.setOnClickListener {
            Log.d("TAG", "handleEvent: $isShowPermissions ${isPostNotifications()}")
            // Example: on the first press with a permission missing, the sheet opens and the flag
            // is set; a second press then falls to finish().
            if (!isShowPermissions) {
                if (!isAllPermission()) {
                    showBTPermissions()
                    isShowPermissions = true
                } else if (!isPostNotifications()) {
                    showDLogPermission()
                    isShowPermissions = true
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
        binding.clEnableNotification.setOnClickListener {
            // Toggling the switch sends the row click through the same gated listener, instead of
            // writing Setting directly.
            binding.swEnableNotification.isChecked = !binding.swEnableNotification.isChecked
        }
        // The choice is stored only when all permissions and the post-notification permission are
        // present. Otherwise the switch is forced off and a prompt is shown; forcing it off fires
        // this listener again with false, which stores the off state.
        binding.swEnableNotification.setOnCheckedChangeListener { _, b ->
            if (b && !isAllPermission()) {
                showBTPermissions()
                binding.swEnableNotification.isChecked = false
            } else if (b && !isPostNotifications()) {
                showDLogPermission()
                binding.swEnableNotification.isChecked = false
            } else {
                updateOverLayoutView("isEnableNotification", b)
                Setting.isEnableNotification = b
            }
        }
        binding.clResize.setOnClickListener {
            val fragmentManager =
                supportFragmentManager
            showSizeBottomSheet(fragmentManager)
        }
        binding.clColor.setOnClickListener {
            // Each picked color is sent to the overlay under the "leftControlColor" key and also
            // stored in topControlColorValue.
            Utils.pickColorDialog(this) { color ->
                updateOverLayoutView("leftControlColor", color)
                Setting.topControlColorValue = color
            }

        }
        binding.clVibration.setOnClickListener {
            binding.swVibration.isChecked = !binding.swVibration.isChecked
        }
        binding.swVibration.setOnCheckedChangeListener { _, b ->
            Setting.isEnableNotificationVibration = b
        }
    }


    private fun showBTPermissions() {
        // Each call builds a new dialog and binding and replaces the earlier references, so the
        // callbacks update only the latest sheet.
        bottomSheetDialog = BottomSheetDialog(this)
        bindingPer = LayoutPermissionBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialog?.setContentView(bindingPer!!.root)

        val bottomSheetDialogBehavior =
            bottomSheetDialog?.delegate?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
        // The sheet's internal container is looked up so it can open fully expanded. Because
        // skipCollapsed is set, dragging it down dismisses it instead of leaving it half open. The
        // cast throws if the view is not found.
        val behavior = BottomSheetBehavior.from(bottomSheetDialogBehavior as FrameLayout)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        // The window is made edge to edge with system bars hidden, which a swipe shows for a
        // moment. Its backgrounds are set transparent so that only the inflated layout is drawn.
        bottomSheetDialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.statusBarColor = Color.TRANSPARENT
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        bindingPer?.let {
            it.checkViewPermission { }
        }
        bindingPer?.let { it.showAdsPermission() }
        bindingPer?.let { it.updateSwitchState() }
        bindingPer?.let { it.setPermissionsVisibilityNow() }
        bindingPer?.let { it.handlePermissionEventBottom() }
        // dismiss() also triggers the dismiss listener, so clearPermissionsData runs twice when
        // this button is used.
        bindingPer?.btnGettoSet?.setOnClickListener {
            clearPermissionsData()
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog?.setOnDismissListener {
            clearPermissionsData()
            if (!isAllPermission()) {
                // Timing: the hint appears 500 ms after dismissal and is hidden 3000 ms later, so
                // it is visible from 0.5 s to 3.5 s. It appears only if permissions are still
                // incomplete.
                Handler(Looper.getMainLooper()).postDelayed({
                    updateNotificationPermissionVisibility(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateNotificationPermissionVisibility(false)
                    }, 3000L)
                }, 500L)
            }
        }
        // Syncs the main switch with Setting before the sheet covers the screen.
        permissionCheck()
        bottomSheetDialog?.show()
    }

    private fun showDLogPermission() {
        // This local binding hides the activity field inside this method. The visibility helper
        // still uses the activity's layout.
        val binding = createBaseDialogBinding(LayoutDialogPermissionBinding::inflate)
        val view = binding.root
        val dialog = createDialog(view, true)
        binding.tvDontAllow.setOnClickListener {
            dialog.dismiss()
            // Uses the same 500 ms delay and 3000 ms display as the sheet's dismiss path.
            Handler(Looper.getMainLooper()).postDelayed({
                updateNotificationPermissionVisibility(true)
                Handler(Looper.getMainLooper()).postDelayed({
                    updateNotificationPermissionVisibility(false)
                }, 3000L)
            }, 500L)
        }
        binding.tvAllow.setOnClickListener {
            // Unlike "don't allow", this path shows no hint; the outcome arrives through the
            // BasePermission grant flow.
            requestNotificationPermission()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun updateNotificationPermissionVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the surrounding layout closes the gap while the hint is
        // hidden.
        binding.tvNotificationPermission.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
