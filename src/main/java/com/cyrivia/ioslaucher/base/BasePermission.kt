/*
 * Gathers the runtime and special-access permission flows of an activity base class: camera, image
 * reading, notification posting, notification-listener access, overlay drawing, accessibility
 * service and system-settings writing. Each request either calls the matching abstract granted
 * hook at once when access is already held, or opens a dialog or system screen through a result
 * launcher whose callback rechecks access and calls the hook on success. Runtime camera and image
 * requests come back through onRequestPermissionsResult, keyed by two private request codes, and
 * fall back to the app-details settings screen when denied. Extension functions on two view
 * bindings show, hide and toggle rows and switches from the same checks, and store the visibility
 * flags in Setting.sharedPreferences. A size bottom sheet forwards its value changes to
 * ServiceControl as intent extras.
 */
package com.cyrivia.ioslaucher.base

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.databinding.LayoutPermissionBinding
import com.cyrivia.ioslaucher.databinding.LayoutPermissionBottomsheetBinding
import com.cyrivia.ioslaucher.dialog.PermissionDialog
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.lock.GuidePermissionsActivity
import com.cyrivia.ioslaucher.screen.notifi.bottomsheet.SizeBottomSheet
import com.cyrivia.ioslaucher.service.ServiceControl

/**
 * Subclasses supply the six granted hooks. Every launcher is registered in a property initializer,
 * so registration happens while the activity is being constructed, before it is started, as the
 * Activity Result API requires.
 */
abstract class BasePermission : BaseActivity() {

    private val perCamera = Manifest.permission.CAMERA
    /**
     * Evaluated once per instance: on API 33 and above image reading is READ_MEDIA_IMAGES, below
     * that READ_EXTERNAL_STORAGE.
     */
    private val perImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * onRequestPermissionsResult uses these codes to tell which runtime request is being answered,
     * so the two values must stay different.
     */
    private val requestCodePerCamera = 100
    private val requestCodePerImage = 101

    /**
     * One sheet per activity instance. Each slider change is sent straight to ServiceControl under
     * its own "leftControl..." key through updateOverLayoutView, so the service sees every change
     * as it happens rather than only a final value.
     */
    private val sizeBottomSheet: SizeBottomSheet =
        SizeBottomSheet.newInstance().apply {
            setValueChangeListener(object : SizeBottomSheet.ValueChangeListener {
                override fun widthChange(value: Int) {
                    updateOverLayoutView("leftControlWidth", value)
                }

                override fun heightChange(value: Int) {
                    updateOverLayoutView("leftControlHeight", value)
                }

                override fun alphaChange(value: Int) {
                    updateOverLayoutView("leftControlAlpha", value)
                }

                override fun colorChange(value: Int) {
                    updateOverLayoutView("leftControlColor", value)
                }
            })
        }

    /**
     * The result is ignored; callers query isPostNotifications again when they need the current
     * state.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    /**
     * Each StartActivityForResult callback below ignores the returned result code and rechecks the
     * live system state instead, because the settings screens do not report a grant through the
     * result.
     */
    private val resultNotiListenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.setUserOutApp(false)
            if (isNotificationListenGranted()) {
                listenNotificationGranted()
            }
        }

    private val resultOverlayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.setUserOutApp(false)
            if (isDrawOtherAppGranted()) {
                drawOverlayGranted()
            }
        }

    private val resultAccessibilityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.setUserOutApp(false)
            if (isAccessibilityServiceEnabled()) {
                accessibilityGranted()
            }
        }

    /**
     * On return from the app-details screen, missing image access triggers a new runtime request.
     * That request can lead back through onRequestPermissionsResult to this screen, so the loop
     * continues until access is granted or the user leaves.
     */
    private var appSettingPerImageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        AdsManager.setUserOutApp(false)
        if (!isReadImageGranted()) {
            requestImagePermission()
        } else {
            imageGranted()
        }
    }

    /**
     * Unlike the other settings callbacks, a still-denied camera leads straight back to the
     * settings prompt dialog instead of stopping.
     */
    private val resultCameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.setUserOutApp(false)
            if (isPermissionGranted(perCamera)) {
                cameraGranted()
            } else {
                openAppSettingCamera()
            }
        }

    private val resultWriteSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.setUserOutApp(false)
            if (canWriteSetting()) {
                writeSettingGranted()
            }
        }

    /**
     * Each hook runs whenever a flow confirms access, including immediately when access was
     * already held, so a hook may be called more than once.
     */
    abstract fun writeSettingGranted()

    abstract fun listenNotificationGranted()

    abstract fun drawOverlayGranted()

    abstract fun accessibilityGranted()

    abstract fun imageGranted()

    abstract fun cameraGranted()

    fun isPostNotifications(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Does nothing when access is already granted. No hook follows in either case.
     */
    fun requestNotificationPermission() {
        if (!isPostNotifications()) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * A runtime denial or grant comes back through onRequestPermissionsResult with
     * requestCodePerCamera.
     */
    private fun requestCameraPermission() {
        if (isPermissionGranted(perCamera)) {
            cameraGranted()
        } else {
            ActivityCompat.requestPermissions(this, listOf(perCamera).toTypedArray(), requestCodePerCamera)
        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The setAction block opens the notification-listener settings screen. Its result callback
     * rechecks access and calls listenNotificationGranted only on success.
     */
    private fun requestNotificationListenPermission() {
        if (isNotificationListenGranted()) {
            listenNotificationGranted()
        } else {
            PermissionDialog(this).apply {
                setTitle(getString(R.string.txt_permissions))
                setMessage(getString(R.string.txt_to_send_an_application_notification))
                setTextAccept(getString(R.string.txt_ok))
                setTextCancel(getString(R.string.txt_cancel))
                setAction {
                    val i = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    resultNotiListenLauncher.launch(i)
                }
                show()
            }
        }
    }

    private fun isNotificationListenGranted(): Boolean {
        // The setting holds the enabled listener components. Any entry containing this package
        // name counts as granted, and a null setting (no listeners) gives false.
        val listeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return listeners != null && listeners.contains(packageName)
    }

    private fun requestDrawOtherAppPermission() {
        if (isDrawOtherAppGranted()) {
            drawOverlayGranted()
        } else {
            PermissionDialog(this).apply {
                setTitle(getString(R.string.txt_permissions))
                setMessage(getString(R.string.txt_to_allow_one_app_to_appear_on_top_of_other_apps))
                setTextAccept(getString(R.string.txt_ok))
                setTextCancel(getString(R.string.txt_cancel))
                setAction {
                    val intent = Intent()
                    intent.action = android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                    // The package URI points the overlay settings screen at this app's own entry.
                    intent.data = Uri.parse("package:$packageName")
                    resultOverlayLauncher.launch(intent)
                }
                show()
            }
        }
    }

    private fun isDrawOtherAppGranted(): Boolean {
        return android.provider.Settings.canDrawOverlays(this)
    }

    /**
     * Here the setAction block does two things. It launches the accessibility settings screen
     * through the result launcher, then starts GuidePermissionsActivity, which is launched second
     * and so normally opens on top of the settings screen.
     */
    private fun requestAccessibilityPermission() {
        if (isAccessibilityServiceEnabled()) {
            accessibilityGranted()
        } else {
            PermissionDialog(this).apply {
                setTitle(getString(R.string.txt_accessibility_permission))
                setMessage(getString(R.string.txt_policy_dialog))
                setTextAccept(getString(R.string.txt_agree))
                setTextCancel(getString(R.string.txt_not_now))
                setAction {
                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    resultAccessibilityLauncher.launch(intent)
                    val intentGuide = Intent(this@BasePermission, GuidePermissionsActivity::class.java)
                    startActivity(intentGuide)
                }
                setMessageAlign(View.TEXT_ALIGNMENT_VIEW_START)
                show()
            }
        }
    }

    /**
     * If ACCESSIBILITY_ENABLED is missing, the exception is caught and enabled stays 0, so the
     * result is false. Otherwise the colon-separated list is split and each entry is compared
     * whole. For example, "a/b.X:<package>/com.cyrivia.ioslaucher.service.ServiceControl" yields
     * two entries, and the second one matches.
     */
    private fun isAccessibilityServiceEnabled(): Boolean {
        // Compared against entries shaped
        // "<package>/com.cyrivia.ioslaucher.service.ServiceControl", case-insensitively.
        val serviceName = packageName + "/" + ServiceControl::class.java.canonicalName
        var enabled = 0
        try {
            enabled = Settings.Secure.getInt(contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
        if (enabled == 1) {
            val settingValue = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue)
                while (mStringColonSplitter.hasNext()) {
                    val componentName = mStringColonSplitter.next()
                    if (componentName.equals(serviceName, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Public entry point for image access: it calls imageGranted at once if access is held,
     * otherwise it starts the runtime request.
     */
    fun checkPermissionExternalStorage() {
        if (!isReadImageGranted()) {
            requestImagePermission()
        } else {
            imageGranted()
        }
    }

    private fun isReadImageGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, perImage) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun requestImagePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(perImage), requestCodePerImage)
    }

    /**
     * The permissions and grantResults arguments are ignored, and access is rechecked live. Camera
     * flow: if granted, cameraGranted runs. If denied and a rationale should be shown, the
     * settings prompt opens. Otherwise an explanation alert appears first and its button opens the
     * same prompt, so the user sees two dialogs in a row. The image flow is similar, except that
     * it launches the app-details screen directly.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AdsManager.setUserOutApp(false)
        if (requestCode == requestCodePerCamera) {
            if (isPermissionGranted(perCamera)) {
                cameraGranted()
            } else {
                if (shouldShowRequestPermissionRationale(perCamera)) {
                    openAppSettingCamera()
                } else {
                    showDialogAlert(
                        getString(R.string.txt_required_permission),
                        getString(R.string.txt_to_use_your_camera_to_take_pictures_or_videos),
                        getString(R.string.txt_ok)
                    ) {
                        openAppSettingCamera()
                    }
                }
            }
        } else if (requestCode == requestCodePerImage) {
            if (isReadImageGranted()) {
                imageGranted()
            } else {
                if (shouldShowRequestPermissionRationale(perImage)) {
                    startAppSetting(appSettingPerImageResultLauncher, this)
                } else {
                    showDialogAlert(
                        getString(R.string.txt_required_permission),
                        getString(R.string.txt_to_use_your_gallery),
                        getString(R.string.txt_ok)
                    ) {
                        startAppSetting(appSettingPerImageResultLauncher, this)
                    }
                }
            }
        }
    }

    /**
     * The context argument is used only for its package name. The resulting URI has the form
     * "package:<name>".
     */
    private fun startAppSetting(resultLauncher: ActivityResultLauncher<Intent>, context: Context) {
        val intent = Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        resultLauncher.launch(intent)
    }

    /**
     * The dialog's button opens the app-details screen. On return, resultCameraLauncher checks the
     * camera permission again.
     */
    private fun openAppSettingCamera() {
        showDialogAlert(
            getString(R.string.txt_required_permission),
            getString(R.string.txt_cant_show_request_camera_permission),
            getString(R.string.txt_take_me_to_settings)
        ) {
            val intent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            resultCameraLauncher.launch(intent)
        }
    }

    /**
     * The dialog is built on the UI thread and is not cancelable, so only its single button closes
     * it. The button runs action first and then dismisses the dialog.
     */
    private fun showDialogAlert(
        title: String,
        message: String,
        txtButton: String,
        action: () -> Unit
    ) {
        this@BasePermission.runOnUiThread {
            val builder = AlertDialog.Builder(this@BasePermission)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton(txtButton) { dialog, _ ->
                action()
                dialog?.dismiss()
            }
            val alertDialog = builder.create()
            try {
                // getButton can return null before the dialog is shown; the catch absorbs the
                // resulting exception and leaves the default color.
                val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                positiveButton.setTextColor(ContextCompat.getColor(this, R.color.blue))
            } catch (e: NullPointerException) {
                // No action needed, just catch and move on.
            }
            // The dialog is skipped when the activity is finishing or destroyed. Any
            // RuntimeException thrown by show is swallowed.
            if (!alertDialog.isShowing &&
                !this@BasePermission.isDestroyed &&
                !this@BasePermission.isFinishing
            ) {
                try {
                    alertDialog.show()
                } catch (e: RuntimeException) {
                }
            }
        }
    }

    private fun canWriteSetting(): Boolean {
        return android.provider.Settings.System.canWrite(this)
    }

    /**
     * Unlike the other request methods, this one always opens the write-settings screen, even when
     * access is already held.
     */
    private fun requestWriteSetting() {
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        resultWriteSettingLauncher.launch(intent)
    }

    /**
     * For each listed runtime permission, the four special accesses are also checked, so they are
     * checked again for every entry. Example: with listOf(CAMERA), camera granted and overlay
     * missing, the result is false. An empty list returns true without checking anything.
     */
    private fun isAllPermissionGranted(listPer: List<String>): Boolean {
        for (permission in listPer) {
            if (!isPermissionGranted(permission)) {
                return false
            }
            if (!isNotificationListenGranted()) {
                return false
            }
            if (!isDrawOtherAppGranted()) {
                return false
            }
            if (!isAccessibilityServiceEnabled()) {
                return false
            }
            if (!canWriteSetting()) {
                return false
            }
        }
        return true
    }

    fun isPremissionCamera(): Boolean {
        return isPermissionGranted(perCamera)
    }

    /**
     * action receives the combined result before the rows are refreshed and their visibility
     * saved.
     */
    fun LayoutPermissionBottomsheetBinding.checkViewPermission(
        action: (Boolean) -> Unit
    ) {
        val isPermit = isAllPermissionGranted(listOf(perCamera))
        action(isPermit)
        setPermissionsVisibility()
    }

    fun isAllPermission(): Boolean {
        return isAllPermissionGranted(listOf(perCamera))
    }

    /**
     * A row is hidden once its access is held. The stored flags record which rows are still
     * visible, meaning which accesses are still missing.
     */
    fun LayoutPermissionBottomsheetBinding.setPermissionsVisibility() {
        val cameraVisibility = if (isPermissionGranted(perCamera)) View.GONE else View.VISIBLE
        val writeSettingVisibility = if (canWriteSetting()) View.GONE else View.VISIBLE
        val notificationListenVisibility =
            if (isNotificationListenGranted()) View.GONE else View.VISIBLE
        val drawOtherAppVisibility = if (isDrawOtherAppGranted()) View.GONE else View.VISIBLE
        val accessibilityVisibility =
            if (isAccessibilityServiceEnabled()) View.GONE else View.VISIBLE

        clCameraPermission.visibility = cameraVisibility
        clWriteSetting.visibility = writeSettingVisibility
        clListenNotification.visibility = notificationListenVisibility
        clDrawOtherApp.visibility = drawOtherAppVisibility
        clAccessibility.visibility = accessibilityVisibility

        // Save visibility states to SharedPreferences
        Setting.savePermissionsVisibilityToSetting(
            cameraVisibility == View.VISIBLE,
            writeSettingVisibility == View.VISIBLE,
            notificationListenVisibility == View.VISIBLE,
            drawOtherAppVisibility == View.VISIBLE,
            accessibilityVisibility == View.VISIBLE
        )
    }

    /**
     * These keys match the ones clearPermissionsData removes. When a key is absent, the default is
     * true, so that row is shown.
     */
    fun LayoutPermissionBottomsheetBinding.setPermissionsVisibilityNow() {
        val cameraVisible = Setting.sharedPreferences.getBoolean("cameraPermissionVisible", true)
        val writeVisibility = Setting.sharedPreferences.getBoolean("writeSettingVisible", true)
        val notificationVisible = Setting.sharedPreferences.getBoolean("notificationListenVisible", true)
        val drawOverlayVisible = Setting.sharedPreferences.getBoolean("drawOtherAppVisible", true)
        val accessibilityVisible = Setting.sharedPreferences.getBoolean("accessibilityVisible", true)

        clCameraPermission.visibility = if (cameraVisible) View.VISIBLE else View.GONE
        clWriteSetting.visibility = if (writeVisibility) View.VISIBLE else View.GONE
        clListenNotification.visibility =
            if (notificationVisible) View.VISIBLE else View.GONE
        clDrawOtherApp.visibility = if (drawOverlayVisible) View.VISIBLE else View.GONE
        clAccessibility.visibility = if (accessibilityVisible) View.VISIBLE else View.GONE
    }

    /**
     * After this call, setPermissionsVisibilityNow shows all five rows until
     * setPermissionsVisibility saves new flags.
     */
    fun clearPermissionsData() {
        val editor = Setting.sharedPreferences.edit()

        // Remove each key from SharedPreferences
        editor.remove("cameraPermissionVisible")
        editor.remove("writeSettingVisible")
        editor.remove("notificationListenVisible")
        editor.remove("drawOtherAppVisible")
        editor.remove("accessibilityVisible")

        // Apply the changes asynchronously
        editor.apply()
    }

    /**
     * Each row click only starts its request flow. Rows and switches are not refreshed here.
     */
    fun LayoutPermissionBinding.handlePermissionEvent() {
        clCameraPermission.setOnClickListener {
            requestCameraPermission()
        }
        clWriteSetting.setOnClickListener {
            requestWriteSetting()
        }
        clListenNotification.setOnClickListener {
            requestNotificationListenPermission()
        }
        clDrawOtherApp.setOnClickListener {
            requestDrawOtherAppPermission()
        }
        clAccessibility.setOnClickListener {
            requestAccessibilityPermission()
        }
    }

    /**
     * grantResults is indexed in step with permissions, so it must be at least as long as
     * permissions or an index exception is thrown. Switches are only ever set to checked here,
     * never unchecked. Entries whose names match none of the listed strings are ignored.
     */
    fun LayoutPermissionBottomsheetBinding.updateSwPermission(permissions: Array<out String>, grantResults: IntArray) {
        permissions.forEachIndexed { i: Int, permission: String ->
            val b = grantResults[i] == PackageManager.PERMISSION_GRANTED
            if (b) {
                when (permission) {
                    Manifest.permission.CAMERA -> {
                        swCameraPermission.isChecked = true
                    }
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS" -> {
                        swListenNotification.isChecked = true
                    }
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION" -> {
                        swDrawOtherApp.isChecked = true
                    }
                    "android.settings.ACCESSIBILITY_SETTINGS" -> {
                        swAccessibility.isChecked = true
                    }
                    "android.settings.action.MANAGE_WRITE_SETTINGS" -> {
                        swWriteSetting.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * When Setting.isShowAdsPermission is false, the settings button is shown and the ad template
     * hidden. When it is true, the button is hidden and a native ad is loaded into the template.
     */
    fun LayoutPermissionBottomsheetBinding.showAdsPermission() {
        if (!Setting.isShowAdsPermission) {
            btnGettoSet.visibility = View.VISIBLE
            myTemplate.visibility = View.GONE
        } else {
            btnGettoSet.visibility = View.GONE
            myTemplate.visibility = View.VISIBLE
            AdsManager.loadNativeAds(this@BasePermission, myTemplate, com.cyrivia.ads.R.string.ios_launcher_ads_permission_native_id, true)
        }
    }

    /**
     * A switch is disabled once its access is held, so it cannot be turned off from this sheet.
     * Call this again after returning from a request to reflect the new state, because the request
     * callbacks do not touch the switches.
     */
    fun LayoutPermissionBottomsheetBinding.updateSwitchState() {
        swCameraPermission.isChecked = isPermissionGranted(perCamera)
        swCameraPermission.isEnabled = !swCameraPermission.isChecked
        swWriteSetting.isChecked = canWriteSetting()
        swWriteSetting.isEnabled = !swWriteSetting.isChecked
        swListenNotification.isChecked = isNotificationListenGranted()
        swListenNotification.isEnabled = !swListenNotification.isChecked
        swAccessibility.isChecked = isAccessibilityServiceEnabled()
        swAccessibility.isEnabled = !swAccessibility.isChecked
        swDrawOtherApp.isChecked = isDrawOtherAppGranted()
        swDrawOtherApp.isEnabled = !swDrawOtherApp.isChecked
    }

    /**
     * Each listener resets its switch to unchecked right after starting a request. The switch only
     * becomes checked when updateSwitchState or updateSwPermission finds access held. The camera
     * listener reacts only to user presses. The other four also fire on programmatic changes, but
     * updateSwitchState sets them to true only when access is held, so the inner check skips the
     * request.
     */
    fun LayoutPermissionBottomsheetBinding.handlePermissionEventBottom() {
        swCameraPermission.setOnCheckedChangeListener { buttonView: CompoundButton, b: Boolean ->
            if (buttonView.isPressed && b) {
                if (!isPermissionGranted(perCamera)) {
                    requestCameraPermission()
                    // Setting false inside the listener fires it again with b false, which does
                    // nothing, so there is no loop.
                    swCameraPermission.isChecked = false
                }
            }
        }
        swWriteSetting.setOnCheckedChangeListener { _, b ->
            if (b) {
                if (!canWriteSetting()) {
                    requestWriteSetting()
                    swWriteSetting.isChecked = false
                }
            }
        }
        swListenNotification.setOnCheckedChangeListener { _, b ->
            if (b) {
                if (!isNotificationListenGranted()) {
                    requestNotificationListenPermission()
                    swListenNotification.isChecked = false
                }
            }
        }
        swDrawOtherApp.setOnCheckedChangeListener { _, b ->
            if (b) {
                if (!isDrawOtherAppGranted()) {
                    requestDrawOtherAppPermission()
                    swDrawOtherApp.isChecked = false
                }
            }
        }
        swAccessibility.setOnCheckedChangeListener { _, b ->
            if (b) {
                if (!isAccessibilityServiceEnabled()) {
                    requestAccessibilityPermission()
                    swAccessibility.isChecked = false
                }
            }
        }
    }

    /**
     * Each call starts ServiceControl with a single extra. For example, ("leftControlWidth", 40)
     * sends an Int extra. A Long or Double value, or any other type besides the four listed,
     * throws IllegalArgumentException before the service is started.
     */
    fun updateOverLayoutView(key: String, value: Any) {
        val intent = Intent(this, ServiceControl::class.java)
        when (value) {
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }
        startService(intent)
    }

    fun showSizeBottomSheet(fragmentManager: FragmentManager) {
        // The fragment is looked up by the "sizeBottomSheet" tag. If none is found, the shared
        // sheet is shown. If the tag belongs to a fragment of another type, the cast below throws
        // ClassCastException.
        val fragment = fragmentManager.findFragmentByTag("sizeBottomSheet")

        if (fragment == null) {
            sizeBottomSheet.show(fragmentManager, "sizeBottomSheet")
        } else {
            // Cast to SizeBottomSheet and perform additional checks
            val dialog = fragment as SizeBottomSheet
            dialog.let {
                if (!it.isAdded) {
                    // Skip only when a dialog exists but is not showing
                    if (it.dialog == null || it.dialog?.isShowing == true) {
                        it.show(fragmentManager, "sizeBottomSheet")
                    }
                }
            }
        }
    }

    /**
     * When the activity is destroyed, the shared sheet is dismissed if its dialog is currently
     * showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sizeBottomSheet.dialog != null && sizeBottomSheet.dialog?.isShowing == true) {
            sizeBottomSheet.dismiss()
        }
    }
}
