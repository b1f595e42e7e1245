/*
 * Context helpers: one checks whether an installed package is a system app, the other whether the
 * current configuration is in night mode.
 */
@file:JvmName("ContextKt")

package com.cyrivia.ioslaucher.extension

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration

fun Context.isSystemApp(packageName: String): Boolean {
    val pm = this.packageManager
    try {
        val info = pm.getPackageInfo(packageName, 0)

        // A set FLAG_SYSTEM bit means a system app. An unknown package is caught below and returns
        // false instead of throwing.
        return (info.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return false
    }
}

fun isNightMode(context: Context): Boolean {
    // Masking uiMode down to its night bits keeps the type bits and other uiMode fields out of the
    // comparison.
    return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
