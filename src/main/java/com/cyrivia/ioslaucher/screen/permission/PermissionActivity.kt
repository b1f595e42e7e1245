/*
 * A screen that lets the user grant camera permission through a switch, then continue to
 * HelloActivity. onCreate runs initView and then handleEvents. initView picks one of two layout
 * variants from Utils.permissionScreenType and points the shared nullable fields at that variant's
 * views. handleEvents wires those fields, so it has to run after initView. Toggling the switch on
 * starts the permission request, whose result in onRequestPermissionsResult sets the switch back
 * to the real state. A native ad is loaded on every resume.
 */
package com.cyrivia.ioslaucher.screen.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivityPermissionBinding
import com.cyrivia.ioslaucher.screen.hello.HelloActivity

class PermissionActivity : BaseActivity() {

    private lateinit var binding: ActivityPermissionBinding
    /**
     * These point at the views of whichever variant initView shows, and stay null until it runs.
     */
    private var lnContinue: LinearLayout? = null
    private var swSetCameraPermission: SwitchCompat? = null
    private var template: TemplateView? = null

    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 100  // Request code cho quyền Camera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        handleEvents()
    }

    private fun initView() {
        // 0 selects the first variant, and any other value selects the second, which also gets a
        // white status bar.
        if (Utils.permissionScreenType == 0) {
            binding.clScreenType1.visibility = View.VISIBLE
            binding.clScreenType2.visibility = View.GONE
            lnContinue = binding.lnContinue
            swSetCameraPermission = binding.swSetCameraPermission
            template = binding.myTemplate
        } else {
            val color = ContextCompat.getColor(this, R.color.white)
            window.statusBarColor = color
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // Light status bar appearance gives dark icons that stay readable on the white bar.
            controller.isAppearanceLightStatusBars = true
            binding.clScreenType1.visibility = View.GONE
            binding.clScreenType2.visibility = View.VISIBLE
            lnContinue = binding.lnContinue2
            swSetCameraPermission = binding.swSetCameraPermission2
            template = binding.myTemplate2
        }
        // Set before handleEvents attaches the listener, so the initial state neither requests
        // permission nor shows a toast.
        swSetCameraPermission?.isChecked = isCameraPermissionGranted()
    }

    private fun handleEvents() {
        lnContinue?.setOnClickListener {
            // Lưu trạng thái đã mở permission
            MySharePreference(this).setValueBoolean("PERMISSION_OPENED", true)
            // The activity is not finished, so back returns to this screen.
            val intent = Intent(this, HelloActivity::class.java)
            startActivity(intent)
        }

        // Xử lý yêu cầu quyền cho Camera khi người dùng nhấn vào switch
        swSetCameraPermission?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestCameraPermission()
            } else {
                // Nếu người dùng tắt switch, hiển thị thông báo
                Toast.makeText(this, getString(R.string.txt_permission_denied), Toast.LENGTH_SHORT)
                    .show()
            }
            // The status text is visible exactly while the switch is off.
            binding.tvNotificationStatus.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }

    // Hàm yêu cầu quyền Camera
    private fun requestCameraPermission() {
        if (!isCameraPermissionGranted()) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        } else {
            // Nếu quyền đã được cấp, thông báo và chỉ cập nhật hiển thị
            Toast.makeText(
                this,
                getString(R.string.txt_permission_already_granted),
                Toast.LENGTH_SHORT
            ).show()
            // The switch is already on when this runs from its listener, so it does not fire
            // again.
            swSetCameraPermission?.isChecked = true
        }
    }

    // Xử lý khi yêu cầu quyền hoàn tất
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are ignored, and an empty result array, as when the request is
        // cancelled, is treated as a denial.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Quyền đã được cấp
                Toast.makeText(this, getString(R.string.txt_permission_granted), Toast.LENGTH_SHORT)
                    .show()
                // If the switch is already on, this causes no listener call.
                swSetCameraPermission?.isChecked = true
            } else {
                // Quyền không được cấp
                Toast.makeText(this, getString(R.string.txt_permission_denied), Toast.LENGTH_SHORT)
                    .show()
                // Turning the switch off here runs the listener's off branch, which shows its own
                // toast and makes the status text visible again.
                swSetCameraPermission?.isChecked = false
            }
        }
    }

    // Kiểm tra xem quyền Camera đã được cấp hay chưa
    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun loadBannerAds() {
        // The ad view is hidden when banner ads are off or the user has upgraded.
        if (!AdsManager.getIsShowBannerAds() || BillingHelper.isUpgraded()) {
            template?.visibility = View.GONE
            return
        }
        template?.visibility = View.VISIBLE
        // template is non-null here because both branches of initView assign it.
        AdsManager.loadNativeAds(
            this, template!!,
            com.cyrivia.ads.R.string.ios_launcher_permission_native_id, true
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume, so the ad is refreshed whenever the user comes back, for
        // example from HelloActivity.
        loadBannerAds()
    }
}
