/*
 * Builds the lock-screen settings screen: the switch that turns the lock screen on or off, an
 * optional numeric passcode, the choice of lock-screen wallpaper, and prompts for the permissions
 * the feature needs. Every choice is stored in the shared Setting object, and the switches mirror
 * it: permissionCheck copies Setting back onto the switches on each resume, and the switch
 * listeners write user changes into Setting. Passcode entry runs as a small state machine in
 * passStep (1 verify the old code, 2 enter a new code, 3 confirm it); digit taps add to
 * passString, and each passStep change clears the entry. onCreate has to run initData before
 * handleEvent, because handlePassword attaches its listeners to the button and dot lists that
 * initData fills.
 */
package com.cyrivia.ioslaucher.screen.lock

import android.annotation.SuppressLint
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.PathUtil
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BasePermission
import com.cyrivia.ioslaucher.databinding.ActivityLockScreenBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogPermissionBinding
import com.cyrivia.ioslaucher.databinding.LayoutPermissionBottomsheetBinding
import com.cyrivia.ioslaucher.dialog.WallpaperDialog
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.wallpapers.WallpapersActivity
import com.cyrivia.ioslaucher.screen.wallpapers.WallpapersPreviewActivity

class LockScreenActivity : BasePermission() {
    private lateinit var binding: ActivityLockScreenBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bindingPer: LayoutPermissionBottomsheetBinding? = null
    /**
     * Launches the gallery picker; the pick leads to WallpapersPreviewActivity, and onRestart
     * relaunches this same launcher.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var isDisableLockScreen = false
    /**
     * Replaced from Setting.digitNumberCode in initData; handlePassword only ever switches it
     * between 4 and 6.
     */
    private var numberCodeLength = 6
    /**
     * Index i holds the button for digit i, so a button's index is the digit appended to
     * passString.
     */
    private var itemButton: List<CardView> = emptyList()
    /**
     * Six dots in order; in 4-digit mode the first and last are hidden, which leaves the middle
     * four.
     */
    private var itemDot: List<ImageView> = emptyList()
    /**
     * 1 means verify the stored code, 2 means enter a new code, 3 means confirm the new code; the
     * observer in handlePassword reacts to each posted value.
     */
    private var passStep = MutableLiveData<Int>(1)
    private var passString = ""
    /**
     * The code entered at step 2, kept so step 3 can compare against it.
     */
    private var passStringTemp = ""
    /**
     * True when a correct code at step 1 should toggle the passcode or the lock screen itself;
     * false when it should move on to setting a new code (change-password flow).
     */
    private var isSetPassState = false
    /**
     * Set once the back button has shown a permission prompt, so the next back press closes the
     * screen instead of prompting again.
     */
    private var isShowPermissions = false
    private lateinit var resultLauncherPickImage: ActivityResultLauncher<Intent>

    /**
     * Back first closes the passcode pad if it is showing, and only leaves the screen when the pad
     * is hidden.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.flSetPass.isVisible) {
                Utils.withAnimation(binding.flSetPass, false)
                return
            }
            finish()
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initData()
        initView()
        handleEvent()
    }

    private fun loadBannerAds() {
        val isShowBannerAds = AdsManager.getIsShowBannerAds()
        if(isShowBannerAds && !BillingHelper.isUpgraded()) {
            binding.adViewParent.visibility = View.VISIBLE
            AdsManager.loadNativeAds(
                this,
                binding.adViewMain,
                com.cyrivia.ads.R.string.ios_launcher_lockscreen_native_id,
                true
            )
        } else {
            binding.adViewParent.visibility = View.GONE
        }
    }

    /**
     * Loads the banner image from the app's assets through Glide.
     */
    private fun initView() {
        Glide.with(this)
            .load("file:///android_asset/guild/h_lock_screen.webp")
            .into(binding.imvBanner)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onResume() {
        super.onResume()
        // Only expands the options here; permissionCheck, called next, can collapse them again
        // from the stored Setting value.
        if (binding.swEnableLockScreen.isChecked) {
            binding.llLockScreenOption.visibility = View.VISIBLE
        }
        permissionCheck()
        loadBannerAds()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onRestart() {
        super.onRestart()
        // The flag is set by the resultLauncher callback before it opens the preview, so returning
        // from that preview reopens the gallery picker. The flag is cleared first so that the
        // picker runs only once per return.
        if (Setting.isWallpaperGallery) {
            Setting.isWallpaperGallery = false
            val getGallery = Intent(Intent.ACTION_PICK)
            getGallery.type = "image/*"
            resultLauncher.launch(getGallery)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun permissionCheck() {
        // On the very first launch the lock screen starts disabled and the flag is cleared. Later
        // calls copy Setting.isEnableLockScreen onto the switch, which also fires its change
        // listener and writes the same value back.
        when (Setting.isFirstLaunch) {
            true -> {
                Setting.isEnableLockScreen = false
                binding.llLockScreenOption.visibility = View.GONE
                Setting.isFirstLaunch = false
            }
            false -> {
                binding.swEnableLockScreen.isChecked = Setting.isEnableLockScreen
                if (binding.swEnableLockScreen.isChecked) {
                    binding.llLockScreenOption.visibility = View.VISIBLE
                } else {
                    binding.llLockScreenOption.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("ResourceType", "IntentReset")
    private fun initData() {
        // Takes the passcode length from the length the stored code was saved with, so step-1
        // checks count the right number of digits.
        numberCodeLength = Setting.digitNumberCode
        // Clears a stale flag left in Setting so that the first onRestart does not open the
        // gallery picker on its own.
        Setting.isWallpaperGallery = false
        itemButton = listOf(
            binding.icSetPass.cvBtn0,
            binding.icSetPass.cvBtn1,
            binding.icSetPass.cvBtn2,
            binding.icSetPass.cvBtn3,
            binding.icSetPass.cvBtn4,
            binding.icSetPass.cvBtn5,
            binding.icSetPass.cvBtn6,
            binding.icSetPass.cvBtn7,
            binding.icSetPass.cvBtn8,
            binding.icSetPass.cvBtn9
        )
        itemDot = listOf(
            binding.icSetPass.imvDot1,
            binding.icSetPass.imvDot2,
            binding.icSetPass.imvDot3,
            binding.icSetPass.imvDot4,
            binding.icSetPass.imvDot5,
            binding.icSetPass.imvDot6
        )
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.R)
    private fun handleEvent() {
        binding.imvBack.setOnClickListener {
            // On the first back press with missing permissions, shows the matching prompt and
            // stays on the screen. Turning the switch off also stores a disabled lock screen
            // through the switch listener.
            if (!isShowPermissions) {
                if (!isAllPermission()) {
                    showBTPermissions()
                    binding.swEnableLockScreen.isChecked = false
                    isShowPermissions = true
                } else {
                    if (!isPostNotifications()) {
                        showDLogPermission()
                        binding.swEnableLockScreen.isChecked = false
                        isShowPermissions = true
                    } else {
                        finish()
                    }
                }
            } else {
                // On a later back press the screen always closes, but the lock screen is still
                // turned off if any permission is still missing.
                if (!isAllPermission() || !isPostNotifications()) {
                    binding.swEnableLockScreen.isChecked = false
                }
                finish()
            }
        }
        binding.clPreviewLockScreen.setOnClickListener {
            // The preview opens only when all permissions, including notifications, are granted;
            // otherwise the prompt is shown and the feature is stored as disabled.
            if (!isAllPermission()) {
                showBTPermissions()
                Setting.isEnableLockScreen = false
            } else if (!isPostNotifications()) {
                showDLogPermission()
                Setting.isEnableLockScreen = false
            } else {
                updateOverLayoutView("previewLockScreen", true)
            }
        }

        if (binding.swEnableLockScreen.isChecked) {
            binding.llLockScreenOption.visibility = View.VISIBLE
        }

        binding.clEnableLockScreen.setOnClickListener {
            // When both the lock screen and a passcode are on, turning the lock screen off needs
            // the passcode first: the pad opens at step 1 in disable mode.
            if (Setting.lockScreenPassIsEnable && Setting.isEnableLockScreen) {
                isSetPassState = true
                isDisableLockScreen = true
                Utils.withAnimation(binding.flSetPass, true)
                passStep.postValue(1)
                return@setOnClickListener
            }

            // Otherwise flips the switch to the opposite of the stored value; the switch listener
            // below then saves the new state.
            binding.swEnableLockScreen.isChecked = !Setting.isEnableLockScreen
        }

        binding.swEnableLockScreen.setOnCheckedChangeListener { _, b ->
            Utils.withAnimation(binding.llLockScreenOption,b)
            Setting.isEnableLockScreen = b
        }

        // The change-password row is shown only while a passcode is enabled.
        binding.swEnablePassword.isChecked = Setting.lockScreenPassIsEnable
        binding.clChangePassword.visibility = View.GONE
        if (binding.swEnablePassword.isChecked) {
            binding.clChangePassword.visibility = View.VISIBLE
        }
        binding.clEnablePassword.setOnClickListener {
            numberCodeLength = Setting.digitNumberCode
            Utils.withAnimation(binding.flSetPass, true)
            isSetPassState = true
            isDisableLockScreen = false
            // With a passcode already set, the old code must be verified (step 1) and a match
            // turns the passcode off; with none set, entry starts at step 2 to create one.
            passStep.postValue(if (Setting.lockScreenPassIsEnable) 1 else 2)
        }

        binding.swEnablePassword.setOnCheckedChangeListener { _, b ->
            Utils.withAnimation(binding.clChangePassword,b)
        }

        binding.clChangePassword.setOnClickListener {
            numberCodeLength = Setting.digitNumberCode
            // Verify first; a correct code then moves on to step 2 instead of toggling anything.
            isSetPassState = false
            isDisableLockScreen = false
            Utils.withAnimation(binding.flSetPass, true)
            passStep.postValue(1)
        }

        binding.clDisableSystemLock.setOnClickListener {
            startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD))
        }

        // Used by imageGranted. The picked URI is saved as the gallery background only when
        // PathUtil resolves a file path for it.
        resultLauncherPickImage = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            AdsManager.setUserOutApp(false)
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                // A successful result can still have no URI; nothing is saved then.
                if (uri == null) {
                    return@registerForActivityResult
                }
                val realPath = PathUtil.getPath(this@LockScreenActivity, uri)
                if (realPath != null) {
                    Setting.lockScreenBgResourceGallery = uri.toString()
                    Setting.isLockScreenBgResourceGallery = true
                }
            }
        }
        binding.clWallpaper.setOnClickListener {
            val dialog = WallpaperDialog(this@LockScreenActivity, object : WallpaperDialog.Callback {

                override fun onSelectWallpaper() {
                    Setting.isWallpaperGallery = false
                    val intent = Intent(this@LockScreenActivity, WallpapersActivity::class.java)
                    startActivity(intent)
                }

                override fun onSelectGallery() {
                    try {
                        val getGallery = Intent(Intent.ACTION_PICK)
                        getGallery.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*"
                        )
                        resultLauncher.launch(getGallery)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this@LockScreenActivity,
                            getString(R.string.txt_this_feature_was_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
            // Marks in the dialog whether the current background comes from the gallery.
            dialog.setCheck(Setting.isLockScreenBgResourceGallery)
            dialog.show()
        }

        // Registered here, during onCreate, because activity-result launchers have to be
        // registered before the activity starts. This also means it is set before any click or
        // onRestart can use it.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                AdsManager.setUserOutApp(false)
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = result.data?.data
                    if (selectedImage != null) {
                        try {
                            val uri = selectedImage.toString()
                            Setting.isLockScreenBgResourceGallery = true
                            // Setting this flag makes onRestart reopen the picker when the user
                            // comes back from the preview.
                            Setting.isWallpaperGallery = true
                            startActivity(Intent(this@LockScreenActivity, WallpapersPreviewActivity::class.java)
                                .putExtra("UriWallpaper", uri)
                            )
                        } catch (e: Exception) {

                        }
                    } else {
                        Toast.makeText(
                            this@LockScreenActivity,
                            getString(R.string.txt_no_image_selected),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        handlePassword()
    }

    private fun showBTPermissions() {
        // Builds a new sheet and binding on every call and keeps them in fields, so the grant
        // callbacks below can refresh its switches.
        bottomSheetDialog = BottomSheetDialog(this)
        bindingPer = LayoutPermissionBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(bindingPer!!.root)

        val bottomSheet = bottomSheetDialog!!.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Opens fully expanded, and skipCollapsed makes a swipe down dismiss the sheet instead of
        // stopping at the collapsed height.
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED // Mở rộng mặc định
            skipCollapsed = true
        }

        // Lays the sheet out edge to edge with the system bars hidden; a swipe brings the bars
        // back for a moment.
        bottomSheetDialog?.window?.let { window ->

            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        bindingPer?.let {
            it.checkViewPermission {
            }
        }
        bindingPer?.let { it.showAdsPermission() }
        bindingPer?.let { it.updateSwitchState() }
        bindingPer?.let { it.setPermissionsVisibilityNow() }
        bindingPer?.let { it.handlePermissionEventBottom() }
        bindingPer?.btnGettoSet?.setOnClickListener {
            clearPermissionsData()
            bottomSheetDialog!!.dismiss()
        }
        // Closing the sheet by any route clears its data. If permissions are still missing, after
        // 500 ms the notification hint is shown for 3000 ms and then hidden.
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
        // Syncs the switches with Setting before the sheet appears.
        permissionCheck()
        bottomSheetDialog!!.show()
    }

    private fun showDLogPermission() {
        val binding = this.createBaseDialogBinding(LayoutDialogPermissionBinding::inflate)
        val dialog = createDialog(binding.root, true)

        binding.apply {
            // Declining shows the same timed notification hint as dismissing the bottom sheet: it
            // appears after 500 ms and stays for 3 s.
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
                dialog.dismiss()
                requestNotificationPermission()
            }
        }

        dialog.show()
    }

    private fun updateNotificationPermissionVisibility(visible: Boolean) {
        binding.tvNotificationPermission.visibility = if (visible) View.VISIBLE else View.GONE
    }


    @RequiresApi(Build.VERSION_CODES.R)
    private fun handlePassword() {
        // Switches between 4 and 6 digits and clears the current entry. This button is only
        // visible at step 2, so a stored code is always verified at the length it was saved with.
        binding.icSetPass.tvChangeNumCode.setOnClickListener {
            numberCodeLength = if (numberCodeLength == 6) 4 else 6
            initViewPassword()
        }
        itemButton.forEachIndexed { index, cardView ->
            cardView.setOnClickListener {
                binding.icSetPass.tvCancel.text = getString(R.string.txt_clear)
                // Appends the button's index as a digit; for example, tapping 3 and then 7 gives
                // "37".
                passString += index
                Utils.dotViewSelect(itemDot, passString.length,numberCodeLength)
                // Nothing is checked until the entry reaches the current length; for a 4-digit
                // code the fourth tap triggers the step logic.
                if (passString.length >= numberCodeLength) {
                    when (passStep.value) {
                        1 -> {
                            if (checkPasscode(passString)) {
                                if (isSetPassState) {
                                    // Disable mode removes the passcode, resets the length to 6
                                    // and turns both switches off; the lock-screen switch listener
                                    // then stores the lock screen as disabled.
                                    if (isDisableLockScreen) {
                                        Setting.lockScreenPassIsEnable = false
                                        Setting.lockScreenPassIsEnable = false
                                        Setting.lockScreenPassChar = ""
                                        Setting.digitNumberCode = 6
                                        binding.swEnableLockScreen.isChecked = false
                                        binding.swEnablePassword.isChecked = false
                                        isDisableLockScreen = false
                                    } else {
                                        // In the enable-password flow, a correct code flips the
                                        // passcode flag; from clEnablePassword this happens only
                                        // when a passcode was already on, so it turns the passcode
                                        // off.
                                        Setting.lockScreenPassIsEnable =
                                            !Setting.lockScreenPassIsEnable
                                        binding.swEnablePassword.isChecked = Setting.lockScreenPassIsEnable
                                        Setting.digitNumberCode = numberCodeLength
                                    }
                                    Utils.withAnimation(binding.flSetPass, false)
                                } else {
                                    passStep.postValue(2)
                                }
                            } else {
                                Utils.wrongPassAnimation(binding.icSetPass.llDot, applicationContext)
                                // Posting step 1 again still notifies the observer, because
                                // LiveData delivers a value even when it is unchanged. The
                                // observer's reset then clears the wrong entry.
                                passStep.postValue(1)
                            }
                        }

                        2 -> {
                            passStringTemp = passString
                            passStep.postValue(3)
                        }

                        3 -> {
                            // A match saves the code together with its current length. A mismatch
                            // stays at step 3, and the re-posted value clears the entry so the
                            // user can confirm again.
                            if (passString == passStringTemp) {
                                setPasscode(passString)
                                Setting.lockScreenPassIsEnable = true
                                binding.swEnablePassword.isChecked = Setting.lockScreenPassIsEnable
                                Setting.digitNumberCode = numberCodeLength
                                Utils.withAnimation(binding.flSetPass, false)
                            } else {
                                passStep.postValue(3)
                                Utils.wrongPassAnimation(binding.icSetPass.llDot, applicationContext)
                            }
                        }
                    }
                }
            }
        }

        binding.icSetPass.tvCancel.setOnClickListener {
            // An empty entry turns this button into Cancel and closes the pad; otherwise it
            // deletes one digit.
            if (passString.isEmpty()) {
                Utils.withAnimation(binding.flSetPass, false)
                return@setOnClickListener
            }

            passString = Utils.removeLastChar(passString)
            Utils.dotViewSelect(itemDot, passString.length,numberCodeLength)
            if (passString.isEmpty()) {
                // The label returns to Cancel once every digit has been removed, which matches the
                // close behaviour above.
                binding.icSetPass.tvCancel.text = getString(R.string.txt_cancel)
            }

        }

        // Only step 2 shows the length toggle. Every posted step ends with initViewPassword, which
        // resets the entry and the dots.
        passStep.observe(this) {
            when (it) {
                1 -> {
                    binding.icSetPass.tvPassAction.text = getString(R.string.txt_enter_passcode)
                    binding.icSetPass.tvChangeNumCode.visibility = View.GONE
                }

                2 -> {
                    binding.icSetPass.tvPassAction.text = getString(R.string.txt_enter_new_passcode)
                    binding.icSetPass.tvChangeNumCode.visibility = View.VISIBLE
                }

                3 -> {
                    binding.icSetPass.tvPassAction.text = getString(R.string.txt_confirm_your_passcode)
                    binding.icSetPass.tvChangeNumCode.visibility = View.GONE
                }
            }
            initViewPassword()
        }
    }

    private fun checkPasscode(newPass: String): Boolean {
        // Compares the entry with the stored code as a plain string.
        return Setting.lockScreenPassChar==(newPass)
    }

    private fun setPasscode(newPass: String) {
        Setting.lockScreenPassChar = newPass
    }

    @SuppressLint("SetTextI18n")
    private fun initViewPassword() {
        // The label offers the other length: while 6 digits are active it reads as the 4-digit
        // option, and the reverse. In 4-digit mode the outer two dots are hidden.
        binding.icSetPass.tvChangeNumCode.text =
            if (numberCodeLength == 6) {
                itemDot.first().visibility = View.VISIBLE
                itemDot.last().visibility = View.VISIBLE
                getString(R.string.txt_4_digit_numeric_code)
            } else {
                itemDot.first().visibility = View.GONE
                itemDot.last().visibility = View.GONE
                getString(R.string.txt_6_digit_numeric_code)
            }
        // Clearing passString here is what resets the entry after each step change and after a
        // length toggle.
        passString = ""
        itemDot.forEach { it.isSelected = false }
        binding.icSetPass.tvCancel.text = getString(R.string.txt_cancel)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun cameraGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun writeSettingGranted() {
        // This grant only refreshes the sheet; unlike the other callbacks, it does not re-sync the
        // lock-screen switch.
        bindingPer?.let { it.updateSwitchState() }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun listenNotificationGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }

    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun drawOverlayGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun accessibilityGranted() {
        permissionCheck()
        bindingPer?.let { it.updateSwitchState() }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun imageGranted() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)

            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            val chooser =
                Intent.createChooser(intent, getString(R.string.app_name))
            resultLauncherPickImage.launch(chooser)

        } catch (e: Exception) {
        }
    }

}
