/*
 * Small helpers that hand work to the platform. Sharing and feedback go out as intents to other
 * apps, a toast shows a notice, and the permission helpers check or ask for notification and
 * microphone access. Nothing here keeps state: each call reads only the context it is given, and
 * the answer to a permission request goes to the activity, not back to these functions.
 */
package com.cyrivia.ads.extensions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Request code of the notification permission request; the activity's onRequestPermissionsResult
 * gets it back, which tells this result apart from others.
 */
private const val REQUEST_CODE_NOTIFICATION = 100004

/** Offers an app's name and store link (this app's by default) to any app that shares text. */
fun shareApp(
    context: Context, activity: Activity,
    name: String = context.applicationInfo.loadLabel(context.packageManager).toString(),
    packageName: String = context.packageName
) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, name)
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    }
    // A null title leaves the chooser its default title, and the chooser is shown even when only
    // one app could take the share.
    activity.startActivity(Intent.createChooser(intent, null))
}

/** Opens an email app with a feedback message to fill in; nothing happens when there is none. */
fun sendFeedback(context: Context) {
    val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // SENDTO with a mailto: URI matches only apps that send email, so other text sharers are
        // left out.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        putExtra(Intent.EXTRA_SUBJECT, "Feedback: $appName")
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

fun Context.showNotice(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Asks the user to update when a newer version than [currentVersionCode] is published. No newer
 * version is known here, so [onDone] runs at once.
 */
fun showUpdateVersionDialog(activity: Activity, currentVersionCode: Int, onDone: () -> Unit) {
    onDone()
}

/**
 * True when the device reports a camera flash; whether the flash is in use is not checked.
 */
fun Context.isHasFlashLight(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

/** Before Android 13 there is no permission to ask for; whether notifications are on decides. */
fun isNotificationPermissionGranted(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

fun requestNotificationPermission(activity: Activity) {
    // Below Android 13 nothing is asked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_NOTIFICATION
        )
    }
}

fun isRecordAudioPermissionGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
        PackageManager.PERMISSION_GRANTED
