/*
 * Checks and requests storage-related runtime permissions, choosing the permission set by Android
 * version. On Android 13 (TIRAMISU) and later this is READ_MEDIA_IMAGES; on older versions it is
 * the external storage permissions.
 */
package com.cyrivia.ioslaucher.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.ioslaucher.Constants

fun Context.isStoragePermissionGranted(): Boolean {
    // Only one permission is checked on each branch; below Android 13, READ_EXTERNAL_STORAGE is
    // not checked here even though it is requested below.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The request is asynchronous: this returns at once, and the user's answer arrives later in the
 * activity's permission result callback.
 */
fun Activity.requestStoragePermission() {
    val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    // The permission result callback must compare its request code against STORAGE_PERMISSION_REQUEST_CODE.
    ActivityCompat.requestPermissions(
        this, permissions, Constants.STORAGE_PERMISSION_REQUEST_CODE
    )
}
