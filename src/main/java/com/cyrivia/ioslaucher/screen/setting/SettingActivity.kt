/*
 * Builds the launcher's settings screen, where each row opens another screen (mostly through
 * showAds), the system home settings or a browser, and a native ad is loaded on every resume. On
 * the first visit, a Spotlight overlay highlights the open-launcher card, and the notification
 * permission is requested only after the user taps the overlay away. Later visits request that
 * permission right away. The spotlight and isShowingSpotlight fields link the highlight to the
 * banner ad callback, which rebuilds the highlight on a false load status while it is on screen.
 * CustomRoundedRectangle draws the highlight shape over both the card and the banner area.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.animation.TimeInterpolator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.extensions.isNotificationPermissionGranted
import com.cyrivia.ads.extensions.requestNotificationPermission
import com.cyrivia.ads.extensions.sendFeedback
import com.cyrivia.ads.extensions.shareApp
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivitySettingBinding
import com.cyrivia.ioslaucher.databinding.LayoutOverlayBinding
import com.cyrivia.ioslaucher.extension.goToNextActivity
import com.cyrivia.ioslaucher.extension.pushUIChangeEvent
import com.cyrivia.ioslaucher.extension.setOnSingleClick
import com.cyrivia.ioslaucher.extension.showDialogRate
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.ControlCenterActivity
import com.cyrivia.ioslaucher.screen.getstart.GetStartedActivity
import com.cyrivia.ioslaucher.screen.lock.LockScreenActivity
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import com.cyrivia.ioslaucher.screen.notifi.NotificationsActivity
import com.cyrivia.ioslaucher.screen.premium.PremiumActivity
import com.cyrivia.ioslaucher.screen.wallpapers.WallpapersActivity
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingBinding
    private lateinit var mySharePref: MySharePreference
    private var spotlight: Spotlight? = null
    private var isShowingSpotlight = false

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Returning from the home settings or the browser runs this callback,
     * which clears AdsManager.isUserOutApp.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.isUserOutApp = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run before the flag check below, because it assigns the lateinit
        // mySharePref that the check reads.
        initData()
        handleEvents()

        if (!mySharePref.getValueBoolean("SETTINGS_HIGH_LIGHT_OPENED")) {
            // Posted so the layout has been measured, since the finger offset and the highlight
            // shape read the card's position and size.
            binding.root.post {
                showHighLight()
            }
        } else {
            checkNotificationPer()
        }
    }

    private fun checkNotificationPer() {
        if (!isNotificationPermissionGranted(this)) {
            requestNotificationPermission(this)
        }
    }

    private fun showHighLight() {
        // Lets content draw behind the system bars, so the overlay's coordinates line up with the
        // container's view coordinates.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val overlayBinding = LayoutOverlayBinding.inflate(LayoutInflater.from(this))
        overlayBinding.ivFinger.post {
            // Puts the finger's centre on the card's bottom edge. For example, with card y 400,
            // height 200 and finger height 80, y becomes 560 and the centre sits at 600. This is
            // posted so measuredHeight is already known.
            overlayBinding.ivFinger.y =
                binding.cvOpenLauncher.y + binding.cvOpenLauncher.height - overlayBinding.ivFinger.measuredHeight.toFloat() / 2
        }
        // Builds one target anchored on the card, drawn into binding.root, with a 100 ms overlay
        // fade.
        spotlight = Spotlight.Builder(this)
            .setTargets(
                Target.Builder()
                    .setAnchor(binding.cvOpenLauncher)
                    .setShape(
                        CustomRoundedRectangle(
                            binding.cvOpenLauncher,
                            binding.cvOpenLauncher.radius,
                            AccelerateDecelerateInterpolator()
                        )
                    )
                    .setOverlay(overlayBinding.root)
                    .build()
            )
            .setBackgroundColor(ContextCompat.getColor(this, R.color.black_60))
            .setDuration(100L)
            .setAnimation(DecelerateInterpolator(2f))
            .setContainer(binding.root)
            .build()
        // A tap anywhere on the overlay stores the flag so the highlight never shows again,
        // dismisses it, and only then asks for the notification permission.
        overlayBinding.root.setOnClickListener {
            mySharePref.setValueBoolean("SETTINGS_HIGH_LIGHT_OPENED", true)
            spotlight?.finish()
            isShowingSpotlight = false
            checkNotificationPer()
        }
        // The banner ad callback reads this flag to decide whether to rebuild the highlight.
        isShowingSpotlight = true
        spotlight?.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so ads reload each time the user comes back from a sub-screen.
        loadBannerAds()
    }

    private fun loadBannerAds() {
        // Load native ad for the setting page
        AdsManager.loadNativeAds(
            this,
            binding.myTemplate,
            com.cyrivia.ads.R.string.ios_launcher_setting_native_id_new,
            true
        )

        // Any exception from the ad setup is only printed, and the banner visibility then stays as
        // it was.
        try {
            if (AdsManager.getIsShowBannerAds() && !BillingHelper.isUpgraded()) {
                // Show main banner layout
                binding.adViewParent.visibility = View.VISIBLE

                // Load native ad into the main banner slot
                val adViewMain = binding.adViewMain
                AdsManager.loadNativeAds(
                    this,
                    adViewMain,
                    com.cyrivia.ads.R.string.ios_launcher_home_native_id,
                    true
                ) { status ->
                    // Redraw the highlight when the banner slot changes while it is shown
                    if (!status && isShowingSpotlight) {
                        // Posted to the next frame so the rebuilt shape reads the banner area's
                        // updated bounds. The old spotlight is finished first so two overlays
                        // never stack.
                        binding.root.post {
                            spotlight?.finish()
                            showHighLight()
                        }
                    }
                }
            } else {
                // Hide the banner layout when banners are off or the user is premium
                binding.adViewParent.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        // Set before handleEvents attaches the checked-change listener, so restoring the saved
        // state does not push a UI change event.
        binding.settingPage1.swNotificationBadges.isChecked = Setting.isShowNotificationBadge
        mySharePref = MySharePreference(this)
    }

    private fun handleEvents() {
        binding.ivPremiumCrown.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        binding.settingPage1.apply {
            // Tapping the row flips the switch, which fires the listener below.
            clNotificationBadges.setOnClickListener { swNotificationBadges.isChecked = !swNotificationBadges.isChecked }
            swNotificationBadges.setOnCheckedChangeListener { _, isChecked ->
                Setting.isShowNotificationBadge = isChecked
                // Each toggle launches its own coroutine, so rapid toggles push one event per
                // toggle, each about 500 ms after its toggle.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    pushUIChangeEvent()
                }
            }
            clLockScreen.setOnSingleClick {
                goToNextScreen(LockScreenActivity::class.java)
            }
            clNotification.setOnSingleClick {
                goToNextScreen(NotificationsActivity::class.java)
            }
            clControlCenter.setOnSingleClick {
                goToNextScreen(ControlCenterActivity::class.java)
            }
            clWallpapers.setOnSingleClick {
                goToNextScreen(WallpapersActivity::class.java)
            }
            clDefaultLauncher.setOnSingleClick {
                // Started through resultLauncher so that returning from the system screen resets
                // isUserOutApp.
                resultLauncher.launch(Intent(Settings.ACTION_HOME_SETTINGS))
            }
        }
        binding.settingPage2.apply {
            clLayout.setOnSingleClick {
                goToNextScreen(LayoutActivity::class.java)
            }
            clChangeLabel.setOnSingleClick {
                goToNextScreen(ChangeLabelActivity::class.java)
            }
            clChangeIcon.setOnSingleClick {
                goToNextScreen(ChangeIconActivity::class.java)
            }
            clAppLibrary.setOnSingleClick {
                goToNextScreen(ChangeLibraryActivity::class.java)
            }
            clHiddenApps.setOnSingleClick {
                goToNextScreen(HiddenAppsActivity::class.java)
            }
        }
        binding.settingPage3.apply {
            // This row uses goToNextActivity instead of showAds, unlike the other navigation rows.
            // The crown at the top starts the premium screen directly.
            clUpGradeToPro.setOnSingleClick { goToNextActivity(PremiumActivity::class.java) }
            clRateUs.setOnSingleClick { showDialogRate() }
            clHowToUse.setOnSingleClick { goToNextScreen(GetStartedActivity::class.java) }
            clShareApp.setOnSingleClick { shareApp(this@SettingActivity, this@SettingActivity) }
            clCustomerSupport.setOnSingleClick { sendFeedback(this@SettingActivity) }
            clPrivacy.setOnSingleClick { openBrowser(Constants.PRIVACY_LINK) }
            clTerms.setOnSingleClick { openBrowser(Constants.TERM_LINK) }
        }
        binding.cvOpenLauncher.setOnSingleClick {
            // The extra tells the launcher screen it is being opened in trial mode from settings.
            val intent = Intent(this, LauncherNewActivity::class.java)
            intent.putExtra("is_trying_launcher", true)
            showAds(intent)
        }
    }

    /**
     * The shared navigation path for the rows: it builds an explicit intent and hands it to
     * showAds.
     */
    private fun goToNextScreen(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        showAds(intent)
    }

    private fun openBrowser(uriLink: String) {
        try {
            // Uri.parse does not validate the string, so a bad link only fails when the intent is
            // resolved.
            val uri = Uri.parse(uriLink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app can handle ACTION_VIEW for this URI. Any other
            // exception type is not caught here.
            Toast.makeText(this, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT)
                .show()
        } catch (e: SecurityException) {
            Toast.makeText(this, getString(R.string.txt_can_t_open_this_app), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes every activity below this one in the task that shares its
        // affinity, so back leaves that whole stack.
        finishAffinity()
    }

    /**
     * Declared as an inner class so draw can read binding and use the activity as the context for
     * dpToPx.
     */
    inner class CustomRoundedRectangle(
        private val view: View,
        private val cornerRadius: Float,
        private val customInterpolator: TimeInterpolator
    ) : Shape {

        /**
         * draw ignores value and point, so the cut-out is drawn at full size on every frame,
         * whatever the animation progress.
         */
        override val duration: Long = 0L

        override val interpolator: TimeInterpolator
            get() = customInterpolator

        override fun draw(
            canvas: Canvas,
            point: PointF,
            value: Float,
            paint: Paint
        ) {
            // Create a Path for the rounded rectangle
            val path = Path()
            val left = view.x
            // Both top and bottom are shifted down by the same 25 dp, so the height stays the
            // card's height. If dpToPx gives 50, then y 300 and height 200 produce a rect from 350
            // to 550.
            val top = view.y + Utils.dpToPx(this@SettingActivity, 25)
            val right = view.x + view.width
            val bottom = view.y + view.height + Utils.dpToPx(this@SettingActivity, 25)

            val rect = RectF(left, top, right, bottom)

            // Add the rounded rect to the path
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

            // A second rounded rect covers the banner container. Because both rects share one
            // path, a single drawPath puts the card and the ad area into the highlighted shape
            // together.
            val adLeft = binding.adViewParent.x
            val adTop = binding.adViewParent.y
            val adRight = binding.adViewParent.x + binding.adViewParent.width
            val adBottom = binding.adViewParent.y + binding.adViewParent.height

            val adRect = RectF(adLeft, adTop, adRight, adBottom)
            path.addRoundRect(
                adRect,
                Utils.dpToPx(this@SettingActivity, 5).toFloat(),
                Utils.dpToPx(this@SettingActivity, 5).toFloat(),
                Path.Direction.CW
            )

            // Draw the path onto the canvas
            canvas.drawPath(path, paint)
        }
    }
}
