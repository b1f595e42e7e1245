/*
 * Collects string keys, action names, widget type and layout identifiers, and integer request
 * codes as members of one Kotlin object, so callers refer to one spelling of each value. The
 * members hold no behavior and call nothing. Most are const val and are copied into calling code
 * at compile time, while the few var members are read through the object at runtime. Code that
 * stores data under one of these strings depends on its exact value, so renaming a property is
 * harmless but changing a value is not.
 */
package com.cyrivia.ioslaucher

/**
 * Kotlin creates this object once, on first access; the const members don't even need that,
 * because their values are inlined where they are used.
 */
object Constants {
    const val IS_FIRST_LAUNCH: String = "is_first_launch"
    /**
     * The property name is camelCase while its value is snake_case; only the value matters to
     * anything that reads or stores it.
     */
    const val isTryingLauncher: String = "is_trying_launcher"
    const val DIGIT_NUMBER_CODE: String = "DIGIT_NUMBER_CODE"
    const val ACTION: String = "ACTION"
    const val ACTION_INSERT: String = "ACTION_INSERT"
    const val ACTION_DELETE: String = "ACTION_DELETE"
    const val ACTION_SET_UP: String = "ACTION_SET_UP"
    const val FROM_SETTING: String = "FROM_SETTING"
    const val PERMISSION_OPENED: String = "PERMISSION_OPENED"
    const val CUSTOM_CONTROL_APP: String = "CUSTOM_CONTROL_APP"
    const val REMOVED_DEFAULT_CONTROL_APP: String = "REMOVED_DEFAULT_CONTROL_APP"

    /**
     * Widget type values are lowercase, and Kotlin string equality is case-sensitive, so a
     * comparison with "Analog" would not match.
     */
    const val WIDGET_TYPE_ANALOG: String = "analog"
    const val WIDGET_TYPE_BATTERY: String = "battery"
    const val WIDGET_TYPE_CALENDAR: String = "calendar"
    const val WIDGET_TYPE_WEATHER: String = "weather"
    const val WIDGET_TYPE_PHOTOS: String = "photos"

    const val ENABLE_LOCK: String = "enable_lock_screen"

    /**
     * Declared var rather than const, so it can be reassigned at runtime and is read through a
     * getter instead of being inlined; later reads anywhere in the process see the new value.
     */
    var IS_ADS_PERMISSION_REQUEST: String = "IS_ADS_PERMISSION_REQUEST"
    const val IS_DO_NOT_SHOW_SET_DEFAULT_DIALOG: String = "IS_DO_NOT_SHOW_SET_DEFAULT_DIALOG"

    const val IS_NEW_NOTIFICATION: String = "IS_NEW_NOTIFICATION"

    //config keys
    const val THEME: String = "THEME"
    const val MODERN_DOCK_STYLE: String = "MODERN_DOCK_STYLE"
    const val LABEL_SIZE: String = "LABEL_SIZE"
    const val LABEL_COLOR: String = "LABEL_COLOR"

    const val APP_ICON_SIZE: String = "APP_ICON_SIZE"
    const val APP_LAUNCHER: String = "APP_LAUNCHER"

    /**
     * The value differs from the property name; code that reads or writes this key uses the value
     * string, not the name.
     */
    const val SN_ITEM_CHANGED_INDEX: String = "NOTIFICATION_CHANGED_INDEX"
    const val NOTIFICATION_KEY: String = "NOTIFICATION_KEY"
    /**
     * Action names in this group are plain strings, so a sender and a receiver only match when
     * both use these exact values.
     */
    const val SN_ACTION: String = "ACTION_SEND_NOTIFICATION"
    const val SN_DATA: String = "KEY_NOTI_DATA"
    const val CLEAR_NOTIFICATION: String ="ACTION_CLEAR_NOTIFICATION"
    const val ServiceNotificationMsg: String = "ServiceNotificationMsg"
    const val START_NOTIFICATION: String = "ACTION_START_NOTIFICATION"


    const val IS_SHOW_NAVIGATION_BAR: String = "IS_SHOW_NAVIGATION_BAR"
    const val IS_SHOW_NOTIFICATION_BADGE: String = "IS_SHOW_NOTIFICATION_BADGE"

    const val isEnableControlCenter: String = "isEnableControlCenter"
    const val isEnableNightShift: String = "isEnableNightShift"
    const val isEnableNightShiftManually: String= "isEnableNightShiftManually"
    const val isEnableNightShiftScheduled: String = "isEnableNightShiftScheduled"
    const val isEnableCrtCenterVolumeEffect: String = "isEnableCrtCenterVolumeEffect"
    const val isEnableCrtCenterVibration: String= "isEnableCrtCenterVibration"
    const val isEnableNotification: String= "isEnableNotification"
    const val isEnableNotificationVibration: String = "isEnableNotificationVibration"
    const val isEnableRecordWithAudio: String= "isEnableRecordWithAudio"
    const val resourceWallpaper: String = "resourceWallpaper"
    const val nightShiftScheduledFrom: String= "nightShiftScheduledFrom"
    const val nightShiftScheduledTo: String= "nightShiftScheduledTo"
    const val nightShiftWarm: String = "nightShiftWarm"
    const val recordResolutionSelected: String = "recordResolutionSelected"
    const val recordBitrateSelected: String= "recordBitrateSelected"
    const val recordFrameRateSelected: String= "recordFrameRateSelected"
    const val recordAudioSampleRateSelected: String= "recordAudioSampleRateSelected"
    const val recordAudioBitrateSelected: String= "recordAudioBitrateSelected"
    const val recordAudioChannelsSelected: String = "recordAudioChannelsSelected"

    //show lockScreen
    const val LS_ENABLE: String = "LS_ENABLE" // Lockscreen enable/disable
    const val LS_PASS_ENABLE: String = "LS_PASS_ENABLE"
    const val LS_PASS_CHAR: String = "LS_PASS_CHAR"

    /**
     * Each request code is a distinct integer, so a handler receiving several results can tell
     * them apart by comparing with these constants.
     */
    const val REQUEST_PERMISSION_CALL_PHONE: Int = 100001
    const val REQUEST_LOCATION_SOURCE_SETTING: Int = 100002
    const val STORAGE_PERMISSION_REQUEST_CODE: Int = 100003
    const val GET_IMAGE_GALLERY_REQUEST_CODE: Int = 200001

    //widget
    const val CLOCK_WIDGET_SMALL: String = "item_vpg_laucher_clock_widget_small"
    const val CLOCK_WIDGET_LARGE: String = "item_vpg_laucher_clock_widget_small_for"
    const val CLOCK_WIDGET_MEDIUM: String = "item_vpg_laucher_clock_widget_medium"
    const val CAL_WIDGET_SMALL: String = "item_vpg_laucher_calendar_widget_small"
    const val CAL_WIDGET_MEDIUM: String = "item_vpg_laucher_calendar_widget_medium"
    const val CAL_WIDGET_LARGE: String = "item_vpg_laucher_calendar_widget_large"
    const val WEATHER_WIDGET_SMALL: String = "item_vpg_laucher_weather_widget_small"
    const val WEATHER_WIDGET_MEDIUM: String = "item_vpg_laucher_weather_widget_medium"
    const val WEATHER_WIDGET_LARGE: String = "item_vpg_laucher_weather_widget_large"
    const val BATTERY_WIDGET_LARGE: String = "item_vpg_laucher_battery_widget_small"
    const val PHOTO_WIDGET_SMALL: String = "item_vpg_laucher_photos_widget_small"
    const val PHOTO_WIDGET_MEDIUM: String = "item_vpg_laucher_photos_widget_medium"
    const val PHOTO_WIDGET_LARGE: String = "item_vpg_laucher_photos_widget_large"

    //controlcenter
    const val controlHeight: String = "leftControlHeight"
    const val controlWidth: String = "leftControlWidth"
    const val controlColor: String = "leftControlColor"
    const val controlAlpha: String= "leftControlAlpha"
    const val previewLockScreen: String= "previewLockScreen"
    const val isChangedSettingControlApp: String= "isChangedSettingControlApp"
    const val isChangedMode: String= "isChangedMode"
    const val isControlCenterBgResourceGallery: String = "isControlCenterBgResourceGallery"
    const val isResourceWallpaperByDevice: String = "isResourceWallpaperByDevice"
    const val controlCenterResourceGallery: String = "controlCenterResourceGallery"

    /**
     * Mutable, like the privacy value below and unlike the surrounding constants, so it can be
     * replaced at runtime before use.
     */
    var TERM_LINK: String = "https://app-vendor.example/terms-or-use"
    var PRIVACY_LINK: String = "https://app-vendor.example/privacy"
    const val APP_NAME: String = "iOS_launcher"
    const val INTRO_OPENED: String = "INTRO_OPENED"
    const val SPLASH_OPENED: String = "SPLASH_OPENED"
    const val LANGUAGE_OPENED: String = "LANGUAGE_OPENED"
    const val LAUNCHER_OPENED: String = "LAUNCHER_OPENED"
    const val HELLO_OPENED: String = "HELLO_OPENED  "
    const val SETTINGS_HIGH_LIGHT_OPENED: String = "SETTINGS_HIGH_LIGHT_OPENED"

    const val LS_BG_RESOURCE_GALLERY: String = "LS_BG_RESOURCE_GALLERY"
    const val IS_LS_BG_RESOURCE_WALLPAPER: String = "IS_LS_BG_RESOURCE_WALLPAPER"
    const val IS_GALLERY: String = "is_wall_gallery"

    /**
     * These three values begin with a question mark, which sets them apart from every other key in
     * this object.
     */
    const val header: String = "?header"
    const val statusExpand: String = "?StatusExpand"
    const val statusCollapse: String = "?statusCollapse"
}
