/*
 * Keeps launcher preferences in one private SharedPreferences file named "iOS_launcher", with each
 * setting exposed as a property. Each getter reads one key and falls back to a default, and each
 * setter writes that key through the KTX edit block, which applies asynchronously by default.
 * Fixed option tables for screen recording sit beside index properties that point into them. The
 * two control center app lists are stored as JSON strings and converted back and forth by a Gson
 * instance built with a Drawable adapter for the caller's Context.
 */
package com.cyrivia.ioslaucher.screen

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import com.cyrivia.ioslaucher.model.RecordResolution
import com.cyrivia.ioslaucher.screen.center.convert.DrawableTypeAdapter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The object initializes on first access and its first field reads LauncherApplication.context, so
 * that context must be set before any member here is touched.
 */
object Setting {

    /**
     * Every property below reads and writes this single instance, so a key string is the only
     * thing tying a stored value to its property.
     */
    val sharedPreferences: SharedPreferences =
        LauncherApplication.context.getSharedPreferences("iOS_launcher", Context.MODE_PRIVATE)

    /**
     * Used as the fallback by labelSize and iconScaleSize when no value has been stored yet.
     */
    const val defaultLableSize = 12f
    const val defaultIconScaleSize = 2f

    /**
     * Held only in memory and never written to preferences by this object; the copy-on-write list
     * lets readers iterate a snapshot while another thread replaces elements.
     */
    var allAppControlCenter: MutableList<DefaultsSettingControl> = CopyOnWriteArrayList()

    /**
     * recordResolutionSelected stores an index into this list, and stringListRecordResolution
     * shows index 0 as the "recommended" label instead of its dimensions.
     */
    val recordResolution = listOf(
        RecordResolution(720, 1280),
        RecordResolution(240, 320),
        RecordResolution(480, 720),
        RecordResolution(720, 1280),
        RecordResolution(1080, 1920),
        RecordResolution(2160, 3840)
    )

    /**
     * recordBitrateSelected stores an index here, so the default index 0 selects 1_200_000.
     */
    val recordBitrate = listOf(
        1_200_000,
        1_600_000,
        2_000_000,
        2_500_000,
        5_000_000,
        10_000_000,
        15_000_000,
        20_000_000,
        25_000_000
    )

    /**
     * recordFrameRateSelected indexes this list, so the default index 0 selects 15.
     */
    val recordFrameRate = listOf(
        15,
        25,
        30,
        60,
        90,
        120
    )

    /**
     * recordAudioChannelsSelected indexes this list, so the default index 0 selects "mono".
     */
    val recordAudioChannels = listOf(
        "mono",
        "stereo"
    )

    /**
     * recordAudioSampleRateSelected indexes this list, so the default index 0 selects 8_000.
     */
    val recordAudioSampleRate = listOf(
        8_000,
        11_000,
        12_000,
        16_000,
        22_000,
        24_000,
        32_000,
        44_100,
        48_000,
        96_000
    )

    /**
     * recordAudioBitrateSelected indexes this list, so the default index 0 selects 80_000.
     */
    val recordAudioBitrate = listOf(
        80_000,
        160_000,
        240_000,
        320_000,
        400_000,
        480_000
    )

    /**
     * Unlike the other keys, this one comes from Constants; it stays true until something stores
     * false.
     */
    var isShowAdsPermission: Boolean
        get() = sharedPreferences.getBoolean(Constants.IS_ADS_PERMISSION_REQUEST, true)
        set(value) = sharedPreferences.edit { putBoolean(Constants.IS_ADS_PERMISSION_REQUEST, value) }

    var isFirstLaunch: Boolean
        get() = sharedPreferences.getBoolean("is_first_launch", true)
        set(value) = sharedPreferences.edit { putBoolean("is_first_launch", value) }

    var isWallpaperGallery: Boolean
        get() = sharedPreferences.getBoolean("is_wall_gallery", true)
        set(value) = sharedPreferences.edit { putBoolean("is_wall_gallery", value) }

    var isEnableLockScreen: Boolean
        get() = sharedPreferences.getBoolean("enable_lock_screen", true)
        set(value) = sharedPreferences.edit { putBoolean("enable_lock_screen", value) }

    /**
     * Holds the JSON array text. It is private so callers go through the functions that supply a
     * Context for the Drawable adapter, and it reads "" when nothing has been stored.
     */
    private var allCtrCenterDefaultRemoved: String?
        get() = sharedPreferences.getString("REMOVED_DEFAULT_CONTROL_APP", "")
        set(value) = sharedPreferences.edit { putString("REMOVED_DEFAULT_CONTROL_APP", value) }

    /**
     * Gson returns null for both an empty and a "null" input, so the elvis fallback turns a
     * missing or cleared value into an empty list instead of a crash.
     */
    fun getAllCtrCenterDefaultRemoved(context: Context): ArrayList<DefaultsSettingControl> {
        with(
            gson(context).fromJson(
                allCtrCenterDefaultRemoved,
                Array<DefaultsSettingControl>::class.java
            ) ?: arrayOf()
        ) {
            // Spreading the array copies its elements into a new ArrayList, so the caller may
            // mutate the result without touching the stored JSON.
            return arrayListOf(*this)
        }
    }

    /**
     * All five flags go into one edit block and are applied together; this object has no getters
     * for these keys.
     */
    fun savePermissionsVisibilityToSetting(
        cameraVisible: Boolean,
        writeSettingVisible: Boolean,
        notificationListenVisible: Boolean,
        drawOtherAppVisible: Boolean,
        accessibilityVisible: Boolean
    ) {
        sharedPreferences.edit {
            putBoolean("cameraPermissionVisible", cameraVisible)
            putBoolean("writeSettingVisible", writeSettingVisible)
            putBoolean("notificationListenVisible", notificationListenVisible)
            putBoolean("drawOtherAppVisible", drawOtherAppVisible)
            putBoolean("accessibilityVisible", accessibilityVisible)
        }
    }


    fun setAllCtrCenterDefaultRemoved(context: Context, input: ArrayList<DefaultsSettingControl>?) {
        // Passing null stores the text "null", which getAllCtrCenterDefaultRemoved reads back as
        // an empty list.
        allCtrCenterDefaultRemoved = gson(context).toJson(input)
    }


    /**
     * Same JSON-array storage as allCtrCenterDefaultRemoved, but under its own key, so the two
     * lists never overwrite each other.
     */
    private var allAppApplyToControlCenter: String?
        get() = sharedPreferences.getString("CUSTOM_CONTROL_APP", "")
        set(value) = sharedPreferences.edit { putString("CUSTOM_CONTROL_APP", value) }

    fun getAllAppApplyToControlCenter(context: Context): ArrayList<DefaultsSettingControl> {
        with(
            gson(context).fromJson(
                allAppApplyToControlCenter,
                Array<DefaultsSettingControl>::class.java
            ) ?: arrayOf()
        ) {
            return arrayListOf(*this)
        }
    }


    fun setAllAppApplyToControlCenter(context: Context, input: ArrayList<DefaultsSettingControl>?) {
        // The input is copied to a read-only list before serializing, and a null input is stored
        // as "null", which reads back as an empty list.
        allAppApplyToControlCenter = gson(context).toJson(input?.toList())
    }


    /**
     * A new Gson is built on each call so the DrawableTypeAdapter is bound to the given context.
     * As a hierarchy adapter, it also handles every Drawable subclass found in a serialized field.
     */
    private fun gson(context: Context): Gson {
        return GsonBuilder()
            .registerTypeHierarchyAdapter(Drawable::class.java, DrawableTypeAdapter(context))
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipClass(clazz: Class<*>): Boolean {
                    return false
                }

                // Returns true only for mChangingConfigurations declared on ColorStateList and
                // mMutated declared on StateListDrawable; every other field is serialized.
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    return (f.declaringClass == ColorStateList::class.java
                            && f.name == "mChangingConfigurations") ||
                            (f.declaringClass == StateListDrawable::class.java
                                    && f.name == "mMutated")
                }
            })
            .create()
    }

    /**
     * Falls back to 6 when no digit count has been stored.
     */
    var digitNumberCode: Int
        get() = sharedPreferences.getInt("DIGIT_NUMBER_CODE", 6)
        set(value) = sharedPreferences.edit { putInt("DIGIT_NUMBER_CODE", value) }

    /**
     * Reads "" until a passcode string has been stored.
     */
    var lockScreenPassChar: String?
        get() = sharedPreferences.getString("LS_PASS_CHAR", "")
        set(value) = sharedPreferences.edit { putString("LS_PASS_CHAR", value) }

    var lockScreenPassIsEnable: Boolean
        get() = sharedPreferences.getBoolean("LS_PASS_ENABLE", false)
        set(value) = sharedPreferences.edit { putBoolean("LS_PASS_ENABLE", value) }

    /**
     * This key is separate from "enable_lock_screen" behind isEnableLockScreen, and the two fall
     * back to different defaults: false here, true there.
     */
    var lockScreenIsEnable: Boolean
        get() = sharedPreferences.getBoolean("LS_ENABLE", false)
        set(value) = sharedPreferences.edit { putBoolean("LS_ENABLE", value) }

    var isLockScreenBgResourceGallery: Boolean
        get() = sharedPreferences.getBoolean("IS_LS_BG_RESOURCE_WALLPAPER", false)
        set(value) = sharedPreferences.edit { putBoolean("IS_LS_BG_RESOURCE_WALLPAPER", value) }

    var lockScreenBgResourceGallery: String?
        get() = sharedPreferences.getString("LS_BG_RESOURCE_GALLERY", "")
        set(value) = sharedPreferences.edit { putString("LS_BG_RESOURCE_GALLERY", value) }

    /**
     * The stored key says "left" while the property says "top"; renaming the key would orphan
     * values already saved on devices. It falls back to 30.
     */
    var topControlWidthProgress: Int
        get() = sharedPreferences.getInt("leftControlWidth", 30)
        set(value) = sharedPreferences.edit { putInt("leftControlWidth", value) }

    /**
     * Falls back to 0 and shares the "leftControl" key prefix with the other top-control
     * properties.
     */
    var topControlHeightProgress: Int
        get() = sharedPreferences.getInt("leftControlHeight", 0)
        set(value) = sharedPreferences.edit { putInt("leftControlHeight", value) }

    /**
     * Until a value is stored, this returns the resolved color of R.color.c_gray_3.
     */
    var topControlColorValue: Int
        get() = sharedPreferences.getInt("leftControlColor", ContextCompat.getColor(LauncherApplication.context, R.color.c_gray_3))
        set(value) = sharedPreferences.edit { putInt("leftControlColor", value) }

    /**
     * Falls back to 50 until a value is stored.
     */
    var topControlAlphaProgress: Int
        get() = sharedPreferences.getInt("leftControlAlpha", 50)
        set(value) = sharedPreferences.edit { putInt("leftControlAlpha", value) }

    var isEnableNotification: Boolean
        get() = sharedPreferences.getBoolean("isEnableNotification", false)
        set(value) = sharedPreferences.edit { putBoolean("isEnableNotification", value) }

    var isEnableNotificationVibration: Boolean
        get() = sharedPreferences.getBoolean("isEnableNotificationVibration", false)
        set(value) = sharedPreferences.edit { putBoolean("isEnableNotificationVibration", value) }

    var isEnableControlCenter: Boolean
        get() = sharedPreferences.getBoolean("isEnableControlCenter", false)
        set(value) = sharedPreferences.edit { putBoolean("isEnableControlCenter", value) }

    var isEnableNightShiftManually: Boolean
        get() = sharedPreferences.getBoolean("isEnableNightShiftManually", false)
        set(value) = sharedPreferences.edit { putBoolean("isEnableNightShiftManually", value) }

    var isEnableNightShiftScheduled: Boolean
        get() = sharedPreferences.getBoolean("isEnableNightShiftScheduled", false)
        set(value) = sharedPreferences.edit { putBoolean("isEnableNightShiftScheduled", value) }

    /**
     * Falls back to 0.5f until a value is stored.
     */
    var nightShiftWarm: Float
        get() = sharedPreferences.getFloat("nightShiftWarm", 0.5f)
        set(value) = sharedPreferences.edit { putFloat("nightShiftWarm", value) }

    /**
     * Falls back to 0, as does nightShiftScheduledTo, until a value is stored.
     */
    var nightShiftScheduledFrom: Long
        get() = sharedPreferences.getLong("nightShiftScheduledFrom", 0)
        set(value) = sharedPreferences.edit { putLong("nightShiftScheduledFrom", value) }

    var nightShiftScheduledTo: Long
        get() = sharedPreferences.getLong("nightShiftScheduledTo", 0)
        set(value) = sharedPreferences.edit { putLong("nightShiftScheduledTo", value) }

    var controlCenterResourceGallery: String?
        get() = sharedPreferences.getString("controlCenterResourceGallery", "")
        set(value) = sharedPreferences.edit { putString("controlCenterResourceGallery", value) }

    var isResourceWallpaperByDevice: Boolean
        get() = sharedPreferences.getBoolean("isResourceWallpaperByDevice", true)
        set(value) = sharedPreferences.edit { putBoolean("isResourceWallpaperByDevice", value) }

    var resourceWallpaper: String?
        get() = sharedPreferences.getString(
            "resourceWallpaper",
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${LauncherApplication.context.packageName}/drawable/w0001"
        )
        set(value) = sharedPreferences.edit { putString("resourceWallpaper", value) }

    var isControlCenterBgResourceGallery: Boolean
        get() = sharedPreferences.getBoolean("isControlCenterBgResourceGallery", false)
        set(value) =
            sharedPreferences.edit { putBoolean("isControlCenterBgResourceGallery", value) }

    var isEnableCrtCenterVibration: Boolean
        get() = sharedPreferences.getBoolean("isEnableCrtCenterVibration", false)
        set(value) = sharedPreferences.edit { putBoolean("isEnableCrtCenterVibration", value) }

    var isEnableCrtCenterVolumeEffect: Boolean
        get() = sharedPreferences.getBoolean("isEnableCrtCenterVolumeEffect", false)
        set(value) = sharedPreferences.edit { putBoolean("isEnableCrtCenterVolumeEffect", value) }

    /**
     * Fires one 500 ms vibration at the default amplitude; VibrationEffect needs API 26 or later.
     * It does not consult any of the vibration flags stored here.
     */
    fun vibrator(context: Context) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Builds labels by position, so label i matches recordResolution[i] and the index kept in
     * recordResolutionSelected. Entries after the first print height before width, so
     * RecordResolution(1080, 1920) becomes "1920x1080".
     */
    fun stringListRecordResolution(context: Context): ArrayList<String> {
        return ArrayList<String>().apply {
            // The first entry is shown as the recommended resolution
            recordResolution.forEachIndexed { i, item ->
                if (i == 0) add(context.getString(R.string.txt_recommend)) else add(
                    "${item.height}x${item.width}"
                )
            }
        }
    }

    /**
     * Index into recordResolution and the labels from stringListRecordResolution; the default 0 is
     * the "recommended" entry.
     */
    var recordResolutionSelected: Int
        get() = sharedPreferences.getInt("recordResolutionSelected", 0)
        set(value) = sharedPreferences.edit { putInt("recordResolutionSelected", value) }

    var recordBitrateSelected: Int
        get() = sharedPreferences.getInt("recordBitrateSelected", 0)
        set(value) = sharedPreferences.edit { putInt("recordBitrateSelected", value) }

    var recordFrameRateSelected: Int
        get() = sharedPreferences.getInt("recordFrameRateSelected", 0)
        set(value) = sharedPreferences.edit { putInt("recordFrameRateSelected", value) }

    /**
     * Falls back to true, so audio is on until turned off.
     */
    var isEnableRecordWithAudio: Boolean
        get() = sharedPreferences.getBoolean("isEnableRecordWithAudio", true)
        set(value) = sharedPreferences.edit { putBoolean("isEnableRecordWithAudio", value) }

    var recordAudioChannelsSelected: Int
        get() = sharedPreferences.getInt("recordAudioChannelsSelected", 0)
        set(value) = sharedPreferences.edit { putInt("recordAudioChannelsSelected", value) }

    var recordAudioSampleRateSelected: Int
        get() = sharedPreferences.getInt("recordAudioSampleRateSelected", 0)
        set(value) = sharedPreferences.edit { putInt("recordAudioSampleRateSelected", value) }

    var recordAudioBitrateSelected: Int
        get() = sharedPreferences.getInt("recordAudioBitrateSelected", 0)
        set(value) = sharedPreferences.edit { putInt("recordAudioBitrateSelected", value) }

    /**
     * Falls back to defaultLableSize (12f) until a size is stored.
     */
    var labelSize: Float
        get() = sharedPreferences.getFloat("LABEL_SIZE", defaultLableSize)
        set(value) = sharedPreferences.edit { putFloat("LABEL_SIZE", value) }

    /**
     * Falls back to defaultIconScaleSize (2f) until a scale is stored.
     */
    var iconScaleSize: Float
        get() = sharedPreferences.getFloat("APP_ICON_SIZE", defaultIconScaleSize)
        set(value) = sharedPreferences.edit { putFloat("APP_ICON_SIZE", value) }

    /**
     * Falls back to Color.WHITE until a color is stored.
     */
    var labelColor: Int
        get() = sharedPreferences.getInt("LABEL_COLOR", Color.WHITE)
        set(value) = sharedPreferences.edit { putInt("LABEL_COLOR", value) }

    var isShowNavigationBar: Boolean
        get() = sharedPreferences.getBoolean("IS_SHOW_NAVIGATION_BAR", true)
        set(value) = sharedPreferences.edit { putBoolean("IS_SHOW_NAVIGATION_BAR", value) }

    var isShowNotificationBadge: Boolean
        get() = sharedPreferences.getBoolean(
            "IS_SHOW_NOTIFICATION_BADGE",
            false
        )
        set(value) = sharedPreferences.edit { putBoolean("IS_SHOW_NOTIFICATION_BADGE", value) }

    var isModernDockStyle: Boolean
        get() = sharedPreferences.getBoolean("MODERN_DOCK_STYLE", false)
        set(value) = sharedPreferences.edit { putBoolean("MODERN_DOCK_STYLE", value) }

    /**
     * Stored under the key "APP_LAUNCHER" and false until set.
     */
    var isAddedAllItemAndIconApp: Boolean
        get() = sharedPreferences.getBoolean("APP_LAUNCHER", false)
        set(value) = sharedPreferences.edit { putBoolean("APP_LAUNCHER", value) }

    /**
     * Defaults to light (MODE_NIGHT_NO) when no theme has been chosen.
     */
    var themeMode: Int
        get() = sharedPreferences.getInt("THEME", AppCompatDelegate.MODE_NIGHT_NO)
        set(value) = sharedPreferences.edit { putInt("THEME", value) }
}
