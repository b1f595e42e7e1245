/*
 * Gathers the control-center actions in one singleton. It builds the default tile list, dispatches
 * a tapped tile by id, fills the network, brightness and volume sub-panels, and reads or writes
 * system settings. The layout functions bind views to listener objects from this package, and
 * several of those listeners call back into helpers here such as setAudioVolume, setTextByValue
 * and animBgFadeIn. The record tile keeps shared state: a tap stores the view in viewRecord, and
 * the broadcast receiver later reads it and updates isRecording, which decides between start and
 * stop on the next tap. Every System-settings write goes through writeSettings, so writes are
 * silently skipped without write access.
 */
package com.cyrivia.ioslaucher.service

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Build
import android.provider.AlarmClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.custom.BrightnessView
import com.cyrivia.ioslaucher.custom.VerticalSeekbar
import com.cyrivia.ioslaucher.custom.VolumeView
import com.cyrivia.ioslaucher.databinding.LayoutNetworkBinding
import com.cyrivia.ioslaucher.databinding.LayoutVolumeBinding
import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import com.cyrivia.ioslaucher.screen.RequestPermissionActivity
import com.cyrivia.ioslaucher.screen.Setting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The actions behind the control-center tiles and sub-panels, shared by ServiceControl and the
 * tile adapter.
 */
object SettingActionManager {

    // Ids of the default tiles; installed apps get ids from 12 on (SplashActivity).
    const val ID_FLASHLIGHT = 0
    const val ID_CLOCK = 1
    const val ID_CALCULATOR = 2
    const val ID_CAMERA = 3
    const val ID_SCREEN_RECORD = 4
    const val ID_SCREENSHOT = 5
    const val ID_VOICE_RECORD = 6
    const val ID_DARK_MODE = 10

    var isSeekbarMediaSeeking = false
    /**
     * The record tile view from the last tap. The receiver returns early while this is null, so
     * broadcasts that arrive before the first tap change nothing.
     */
    var viewRecord: View? = null
    /**
     * Set true by an ACTION_START broadcast and false by ACTION_STOP. The next record-tile tap
     * sends a stop request when this is true and a start request when it is false.
     */
    var isRecording = false

    /**
     * One intent extra for RequestPermissionActivity. startPermissionActivity puts each pair in as
     * a string extra, so with a duplicate key the last value wins.
     */
    data class DataPermission(val key: String, val value: String)

    /**
     * VolumeSeekbarListener calls this with the slider's value and a layout type; that listener
     * always passes 3.
     */
    interface VolumeVewListen {
        fun onChange(height: Float, layoutType: Int)
    }

    /**
     * Builds the eight default tiles in display order. Each gets isDefault = true and a drawable
     * loaded through context, and only the screenshot title is a literal rather than a string
     * resource.
     */
    fun miniSettingDefaults(context: Context): ArrayList<DefaultsSettingControl> {
        fun item(id: Int, icon: Int, title: String) =
            DefaultsSettingControl(id, ContextCompat.getDrawable(context, icon), title, isDefault = true)
        return arrayListOf(
            item(ID_FLASHLIGHT, R.drawable.ic_flash_selector, context.getString(R.string.txt_flashlight)),
            item(ID_CLOCK, R.drawable.ic_timer, context.getString(R.string.txt_clock)),
            item(ID_CALCULATOR, R.drawable.ic_calculator, context.getString(R.string.txt_calculator)),
            item(ID_CAMERA, R.drawable.ic_camera_selector, context.getString(R.string.txt_camera)),
            item(ID_SCREEN_RECORD, R.drawable.ic_ss_record, context.getString(R.string.txt_screen_record)),
            item(ID_SCREENSHOT, R.drawable.ic_screenshot, "Screenshot"),
            item(ID_VOICE_RECORD, R.drawable.ic_voice_cont, context.getString(R.string.txt_voice_record)),
            item(ID_DARK_MODE, R.drawable.icondarkmode, context.getString(R.string.txt_dark_mode))
        )
    }

    /**
     * Runs a tile of the grid: default tiles by id, app tiles by launching the package. `action`
     * closes the panel after an action that opens a screen.
     */
    fun miniSettingDefaultsActionById(
        context: Context,
        item: DefaultsSettingControl,
        view: View,
        flashlight: (View) -> Unit,
        darkMode: () -> Unit,
        action: () -> Unit
    ) {
        // close wraps action, so startOrToast and the record and screenshot branches can shut the
        // panel once they have started a screen.
        val close = MiniSettingCloseAction(action)
        when (item.id) {
            // Flashlight and dark mode are handed to the caller's callbacks and never call close,
            // so the panel stays open for them.
            ID_FLASHLIGHT -> flashlight(view)
            ID_DARK_MODE -> darkMode()
            ID_CLOCK -> startOrToast(context, Intent(AlarmClock.ACTION_SHOW_ALARMS), R.string.txt_can_t_find_any_clock_application, close)
            ID_CALCULATOR -> startOrToast(
                context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR),
                R.string.txt_sorry_i_cannot_find_a_calculator, close
            )
            ID_CAMERA -> startOrToast(context, Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), R.string.txt_this_feature_was_not_found, close)
            ID_VOICE_RECORD -> startOrToast(context, Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), R.string.txt_this_feature_was_not_found, close)
            // Keeps the tapped view for the receiver's countdown, then asks
            // RequestPermissionActivity to start or stop recording according to isRecording. The
            // panel closes at once, before any broadcast arrives.
            ID_SCREEN_RECORD -> {
                viewRecord = view
                val value = if (isRecording) RequestPermissionActivity.ACTION_STOP_RECORD_SCREEN else RequestPermissionActivity.ACTION_RECORD_SCREEN
                startPermissionActivity(context, listOf(DataPermission(RequestPermissionActivity.ACTION, value)))
                close()
            }
            ID_SCREENSHOT -> {
                startPermissionActivity(context, listOf(DataPermission(RequestPermissionActivity.ACTION, RequestPermissionActivity.ACTION_CAPTURE_SCREENSHOT)))
                close()
            }
            else -> item.packageName?.let { context.packageManager.getLaunchIntentForPackage(it) }?.let {
                startOrToast(context, it, R.string.txt_this_feature_was_not_found, close)
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because context may not be an activity. The panel closes
     * only after a successful start; any exception, such as no matching activity, shows the error
     * toast and leaves the panel open.
     */
    private fun startOrToast(context: Context, intent: Intent, error: Int, close: () -> Unit) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            close()
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(error), Toast.LENGTH_SHORT).show()
        }
    }

    /** Record-tile state from MediaCaptureService: a 3-2-1 count on start, reset on stop. */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With no record tile stored yet, every broadcast is ignored, including the
            // isRecording update.
            val view = viewRecord ?: return
            val tvCountRecord = view.findViewById<TextView>(R.id.tvCountRecord)
            val imvMiniActionSetting = view.findViewById<ImageView>(R.id.imvMiniActionSetting)
            when (intent.action) {
                "ACTION_START" -> {
                    isRecording = true
                    tvCountRecord?.visibility = View.VISIBLE
                    // A mutable IntRef box that starts at 3000 ms is handed to
                    // RecordCountdownTimer together with the count text and the tile icon.
                    val remainingMillis = Ref.IntRef()
                    remainingMillis.element = 3000
                    RecordCountdownTimer(tvCountRecord, remainingMillis, imvMiniActionSetting).start()
                }
                "ACTION_STOP" -> {
                    isRecording = false
                    tvCountRecord?.visibility = View.GONE
                    // Stop hides the recording overlay and the count, clears the icon tint and
                    // fades the tile back to its unselected background.
                    view.findViewById<ImageView>(R.id.imvOutRecord)?.visibility = View.GONE
                    imvMiniActionSetting?.clearColorFilter()
                    imvMiniActionSetting?.animBgFadeIn(false)
                }
            }
        }
    }

    /**
     * Runs one sub-panel row. It performs the action, swaps the sub-panel v back to primaryLayout,
     * and only then schedules actionClick through switchLayout, so actionClick runs after the
     * panel is already hidden.
     */
    fun handleButtonClick(
        context: Context,
        action: (Context) -> Unit,
        primaryLayout: View,
        v: ConstraintLayout,
        actionClick: () -> Unit
    ) {
        action(context)
        v.visibility = View.GONE
        primaryLayout.visibility = View.VISIBLE
        switchLayout(actionClick)
    }

    fun switchLayout(action: () -> Unit) {
        // Each call creates a fresh scope on the main dispatcher and returns at once; action runs
        // inside the coroutine that runAfterSwitchDelay executes.
        CoroutineScope(Dispatchers.Main).launch { runAfterSwitchDelay(action) }
    }

    /**
     * Opens a system settings screen in a new task. If no activity handles the action, the
     * exception becomes a "not found" toast instead of a crash.
     */
    private fun startSetting(context: Context, action: String) {
        try {
            context.startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.txt_this_feature_was_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    // Apps can't switch these radios themselves on current Android: each opens its system page.
    fun settingAirplaneMode(context: Context) = startSetting(context, Settings.ACTION_AIRPLANE_MODE_SETTINGS)

    /**
     * The cellular-data row opens the data roaming settings page.
     */
    fun settingNetWork(context: Context) = startSetting(context, Settings.ACTION_DATA_ROAMING_SETTINGS)

    /**
     * From Android 10 (Q) on, the Wi-Fi settings panel overlay opens instead of the full Wi-Fi
     * page.
     */
    fun settingWifi(context: Context) = startSetting(
        context, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Settings.Panel.ACTION_WIFI else Settings.ACTION_WIFI_SETTINGS
    )

    /**
     * The hotspot row has no dedicated page here and opens the general wireless settings.
     */
    fun settingHotspot(context: Context) = startSetting(context, Settings.ACTION_WIRELESS_SETTINGS)

    fun settingBluetooth(context: Context) = startSetting(context, Settings.ACTION_BLUETOOTH_SETTINGS)

    /**
     * Each DataPermission becomes a string extra. The record and screenshot tiles put their
     * request under the ACTION key.
     */
    fun startPermissionActivity(context: Context, list: List<DataPermission>) {
        val intent = Intent(context, RequestPermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        list.forEach { intent.putExtra(it.key, it.value) }
        context.startActivity(intent)
    }

    /** Fills the expanded network panel; each row closes the panel after its action. */
    fun layoutNetwork(context: Context, primaryLayout: View, v: ConstraintLayout, actionClick: () -> Unit) {
        // Binds to the already inflated sub-panel v. setOnClickListener replaces earlier
        // listeners, so filling the panel again does not stack them.
        val binding = LayoutNetworkBinding.bind(v)
        binding.llSettingWifi.setOnClickListener(WifiClickListener(context, primaryLayout, v, actionClick))
        binding.llSettingCellularData.setOnClickListener(NetworkClickListener(context, primaryLayout, v, actionClick))
        binding.llSettingAirPlaneMode.setOnClickListener(AirplaneModeClickListener(context, primaryLayout, v, actionClick))
        binding.llSettingPersonalHotpot.setOnClickListener {
            handleButtonClick(context, HotspotClickAction(), primaryLayout, v, HotspotActionCompletion(actionClick))
        }
        // Bluetooth needs no runtime permission before Android 12 (S), so the permission check
        // only matters on S and later. Without BLUETOOTH_CONNECT, the row gets
        // BluetoothPermissionClickListener instead of BluetoothClickListener.
        val bluetoothGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.BLUETOOTH_CONNECT
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        binding.llSettingBluetooth.setOnClickListener(
            if (bluetoothGranted) BluetoothClickListener(context, primaryLayout, v, actionClick)
            else BluetoothPermissionClickListener(context, v, primaryLayout, actionClick)
        )
        // The sync state is read only once, when the panel is filled. The icon and label are
        // passed to SyncClickListener for any later change.
        binding.imvSync.isSelected = isSyncEnabled
        binding.tvSyncStatus.text = setTextByValue(context, isSyncEnabled)
        binding.llSettingSync.setOnClickListener(SyncClickListener(binding.imvSync, binding.tvSyncStatus, context))
        // Tapping the background returns to the main panel without running any action and without
        // calling actionClick.
        binding.viewBg.setOnClickListener { v.visibility = View.GONE; primaryLayout.visibility = View.VISIBLE }
    }

    fun layoutScreenTimeout(view: View, context: Context, action: () -> Unit) {
        ScreenTimeoutLayoutAction(view, context, action).invoke()
    }

    /**
     * Formats the timeout with integer division: 30000 gives "30s", 59999 gives "59s", 90000 gives
     * "1 min" and 120000 gives "2 min".
     */
    fun getTextByTimeout(ms: Int): String =
        if (ms < 60000) "${ms / 1000}s" else "${ms / 60000} min"

    /**
     * A missing setting reads as manual, so toggling from an unset state switches to automatic.
     */
    fun getBrightnessMode(context: Context): Int = Settings.System.getInt(
        context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
    )

    // System settings are written only with the write-settings access the enable switch asks for.
    private fun writeSettings(context: Context, action: () -> Unit) {
        // Without write access, the action is dropped silently, with no toast and no request for
        // access.
        if (Settings.System.canWrite(context)) action()
    }

    fun setBrightnessMode(context: Context) = writeSettings(context, ToggleBrightnessModeAction(context))

    fun setBrightness(context: Context, value: Int) = writeSettings(context, SetBrightnessAction(value, context))

    fun setTextByValue(context: Context, on: Boolean): String =
        context.getString(if (on) R.string.txt_on else R.string.txt_off)

    /**
     * Read from ContentResolver on every access, so it always returns the current system value
     * rather than a cached one.
     */
    val isSyncEnabled: Boolean
        get() = ContentResolver.getMasterSyncAutomatically()

    /**
     * A SecurityException sends the user to the sync settings page instead. No view is updated
     * here in either case.
     */
    fun setSync(context: Context, value: Boolean) {
        try {
            SetSyncAction(value).invoke()
        } catch (e: SecurityException) {
            startSetting(context, Settings.ACTION_SYNC_SETTINGS)
        }
    }

    /** Fills the brightness panel: slider, dark mode, night shift and auto-brightness tiles. */
    fun layoutBrightness(
        context: Context,
        layout: ConstraintLayout,
        darkModeChange: (Boolean) -> Unit,
        actionNightShift: (Boolean) -> Unit
    ) {
        // A maximum of 245 matches SetBrightnessAction's clamp, so slider progress 0..245 maps to
        // stored values 10..255.
        val vsBrightness = layout.findViewById<VerticalSeekbar>(R.id.vsBrightness)
        // BrightnessView is looked up from the root view, outside this layout. If it is absent,
        // the slider gets no listener and dragging it changes nothing.
        val brightnessView = layout.rootView.findViewById<BrightnessView>(R.id.brightnessView)
        vsBrightness.max = 245
        vsBrightness.setProgress(currentBrightness(context), true)
        if (brightnessView != null) vsBrightness.listener(BrightnessSeekbarListener(context, brightnessView, vsBrightness))

        val imvDarkMode = layout.findViewById<ImageView>(R.id.imvDarkMode)
        val tvDarkModeStatus = layout.findViewById<TextView>(R.id.tvDarkModeStatus)
        // Only MODE_NIGHT_YES shows as on; follow-system and every other mode show as off.
        val isDark = Setting.themeMode == AppCompatDelegate.MODE_NIGHT_YES
        imvDarkMode.isSelected = isDark
        tvDarkModeStatus.text = setTextByValue(context, isDark)
        layout.findViewById<View>(R.id.llSettingDarkMode).setOnClickListener(
            DarkModeClickListener(imvDarkMode, tvDarkModeStatus, context, {
                // The stored theme mode follows the icon's selected state when the callback fires,
                // and darkModeChange then receives the callback's value.
                Setting.themeMode = if (imvDarkMode.isSelected) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                darkModeChange(it)
            }, isDark)
        )

        val imvNightShift = layout.findViewById<ImageView>(R.id.imvNightShift)
        val tvNightShiftStatus = layout.findViewById<TextView>(R.id.tvNightShiftStatus)
        // Night shift shows as on when either the manual flag or the scheduled flag is set.
        val isNightShift = Setting.isEnableNightShiftManually || Setting.isEnableNightShiftScheduled
        imvNightShift.isSelected = isNightShift
        tvNightShiftStatus.text = setTextByValue(context, isNightShift)
        layout.findViewById<View>(R.id.llSettingNightShift).setOnClickListener(
            NightShiftClickListener(imvNightShift, tvNightShiftStatus, context, actionNightShift)
        )

        val imvAuto = layout.findViewById<ImageView>(R.id.imvAutoBrightnessStatus)
        val tvAuto = layout.findViewById<TextView>(R.id.tvAutoBrightnessStatus)
        // Auto-brightness shows as on only when the mode is SCREEN_BRIGHTNESS_MODE_AUTOMATIC; the
        // manual default from getBrightnessMode shows as off.
        val isAuto = getBrightnessMode(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        imvAuto.isSelected = isAuto
        tvAuto.text = setTextByValue(context, isAuto)
        layout.findViewById<View>(R.id.llSettingAutoBrightNess).setOnClickListener(
            AutoBrightnessClickListener(context, imvAuto, tvAuto)
        )
    }

    /** Brightness as a slider value (the stored 10..255 less 10, see SetBrightnessAction). */
    fun currentBrightness(context: Context): Int =
        (Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) - 10).coerceIn(0, 245)

    /**
     * Asks the service's tile adapter to redraw the dark-mode tile; a null adapter makes this do
     * nothing.
     */
    fun darkModeViewMiniActionChange(service: ServiceControl) {
        service.settingAdapter?.notifyItemChangedDarkModeView()
    }

    /**
     * Binds six stream sliders the same way, and each gets its own listener tied to its stream.
     */
    fun layoutVolume(context: Context, layout: ConstraintLayout, listener: VolumeVewListen) {
        val binding = LayoutVolumeBinding.bind(layout)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        volumeChange(audioManager, AudioManager.STREAM_ALARM, listener, binding.vvVolumeAlarm, binding.vsVolumeAlarm)
        volumeChange(audioManager, AudioManager.STREAM_VOICE_CALL, listener, binding.vvVolumeCallPhone, binding.vsVolumeCallPhone)
        volumeChange(audioManager, AudioManager.STREAM_MUSIC, listener, binding.vvVolumeMusic, binding.vsVolumeMusic)
        volumeChange(audioManager, AudioManager.STREAM_NOTIFICATION, listener, binding.vvVolumeNotification, binding.vsVolumeNotification)
        volumeChange(audioManager, AudioManager.STREAM_RING, listener, binding.vvVolumeRingtone, binding.vsVolumeRingtone)
        volumeChange(audioManager, AudioManager.STREAM_SYSTEM, listener, binding.vvVolumeSystem, binding.vsVolumeSystem)
    }

    fun volumeChange(
        audioManager: AudioManager,
        channel: Int,
        listener: VolumeVewListen,
        volumeView: VolumeView,
        seekbar: VerticalSeekbar
    ) {
        // The slider's range is the stream's own maximum, so progress counts volume steps, not
        // percent.
        seekbar.max = audioManager.getStreamMaxVolume(channel)
        seekbar.setProgress(audioManager.getStreamVolume(channel), true)
        seekbar.listener(VolumeSeekbarListener(audioManager, channel, listener, volumeView, seekbar))
        // Posted so the progress height is read after layout. The level is a percentage: max 15
        // and progress 5 give (100/15)*5 = 33.3, truncated to 33.
        seekbar.post {
            volumeView.setVolumeLevel(((100f / seekbar.max) * seekbar.getProgress()).toInt(), seekbar.getProgressHeight())
        }
    }

    /**
     * Flags 0 shows no system volume UI and plays no sound. A SecurityException is swallowed, so
     * the slider can move while the stream keeps its old volume.
     */
    fun setAudioVolume(progress: Int, audioManager: AudioManager, channel: Int) {
        try {
            audioManager.setStreamVolume(channel, progress, 0)
        } catch (e: SecurityException) {
            // Some streams can't be changed while Do Not Disturb is on.
        }
    }

    fun mediaDuration(seekBar: SeekBar, isBySettingControl: Boolean, controller: MediaController?) {
        // The seek logic lives in MediaDurationSeekBarListener; this only attaches it with the
        // controller, which may be null, and the caller flag.
        seekBar.setOnSeekBarChangeListener(MediaDurationSeekBarListener(seekBar, isBySettingControl, controller))
    }

    /**
     * Uses the same stream-step range as volumeChange, but on a standard SeekBar.
     */
    fun mediaVolume(seekBar: SeekBar, audioManager: AudioManager, channel: Int) {
        seekBar.max = audioManager.getStreamMaxVolume(channel)
        seekBar.progress = audioManager.getStreamVolume(channel)
        seekBar.setOnSeekBarChangeListener(MediaVolumeSeekBarListener(audioManager, channel))
    }

    fun mediaStateChanged(state: Int?, llSettingMusic: LinearLayout, musicLayout: View, notificationRoot: View) {
        // The pause icon shows only for STATE_PLAYING. A null state or any other state, buffering
        // included, shows play.
        val icon = if (state == PlaybackState.STATE_PLAYING) R.drawable.ic_pause else R.drawable.ic_play
        // Each of the three places is updated only when its view contains that id.
        llSettingMusic.findViewById<ImageView>(R.id.imvSettingMediaStatus)?.setImageResource(icon)
        musicLayout.findViewById<ImageView>(R.id.imvStatus)?.setImageResource(icon)
        notificationRoot.findViewById<ImageView>(R.id.imvStatus)?.setImageResource(icon)
    }

    fun closeView(view: View, service: ServiceControl) {
        // Fades the view from full to zero opacity over 300 ms, and CloseViewAnimationListener
        // receives the view for the end of the animation.
        view.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 300
            setAnimationListener(CloseViewAnimationListener(view))
        })
    }

    /**
     * Sets the background for the new state, then fades from half to full opacity over 200 ms. It
     * is an extension inside the object, so callers elsewhere need with(SettingActionManager).
     */
    fun View.animBgFadeIn(selected: Boolean) {
        setBackgroundResource(if (selected) R.drawable.bg_setting_btn_selected else R.drawable.bg_setting_btn_unselected)
        alpha = 0.5f
        animate().alpha(1f).setDuration(200).start()
    }

    fun animationOnClick(view: View) {
        // Shrinks to 90% over 100 ms, then the end action scales back to full size in another 100
        // ms.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }

    /**
     * A value of 1 means auto-rotation is on; a missing setting reads as 0, which means off.
     */
    fun autoRotateStatus(context: Context): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    /** The rotation-lock tile is lit while auto-rotation is off. */
    fun btnSettingAutoRotateSetStatus(view: View, context: Context) {
        // Both rotation icons and the background follow the locked state, the inverse of
        // autoRotateStatus.
        val locked = !autoRotateStatus(context)
        view.findViewById<ImageView>(R.id.imvSettingAutoRotate)?.isSelected = locked
        view.findViewById<ImageView>(R.id.imvSettingAutoRotateOut)?.isSelected = locked
        view.animBgFadeIn(locked)
    }

    /**
     * Like the brightness writes, this is skipped without write-settings access.
     */
    fun settingAutoRotate(context: Context, view: View) =
        writeSettings(context, ToggleAutoRotateAction(context, view))

    fun settingRingerMode(context: Context, view: View, imv: ImageView?) {
        try {
            ToggleRingerModeAction(context, view, imv).invoke()
        } catch (e: SecurityException) {
            // Silent mode needs Do Not Disturb access.
            startSetting(context, Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
        }
    }
}
