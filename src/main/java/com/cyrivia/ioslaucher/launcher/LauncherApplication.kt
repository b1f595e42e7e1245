/*
 * Sets up the launcher's process-wide state when the process starts: the static context, the
 * display profile and the night mode. The app provider is made later, on first use.
 */
package com.cyrivia.ioslaucher.launcher

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import com.cyrivia.ioslaucher.launcher.core.AppProvider
import com.cyrivia.ioslaucher.launcher.core.DeviceProfile
import com.cyrivia.ioslaucher.screen.Setting

/**
 * Holds the process-wide launcher state: the device profile of the display and the provider of
 * the installed apps.
 */
class LauncherApplication : Application() {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var deviceProfile: DeviceProfile

    /** Made on first use: it starts loading the installed apps. */
    val appProvider: AppProvider by lazy { AppProvider(this) }

    override fun onCreate() {
        super.onCreate()
        // Set first: screen.Setting reads it when it is first touched.
        context = applicationContext
        // Built after context is set; it reads the display metrics once.
        deviceProfile = DeviceProfile(this)
        // The theme chosen on the layout screen holds from the start.
        AppCompatDelegate.setDefaultNightMode(Setting.themeMode)
    }

    companion object {
        lateinit var context: Context

        /** Secure setting that turns notification dots on (1) or off. */
        val NOTIFICATION_BADGING_URI: Uri = Settings.Secure.getUriFor("notification_badging")

        /**
         * Works from any Context because it goes through applicationContext; the cast fails if the
         * manifest names another Application class.
         */
        fun getApplication(context: Context): LauncherApplication =
            context.applicationContext as LauncherApplication
    }
}
