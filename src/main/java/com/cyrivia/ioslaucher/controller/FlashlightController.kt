package com.cyrivia.ioslaucher.controller

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.widget.Toast
import com.cyrivia.ads.extensions.isHasFlashLight
import com.cyrivia.ioslaucher.R

/**
 * Controller class to manage flashlight (torch) features on the device.
 *
 * Responsibilities:
 * - Access the device's camera flash through [CameraManager]
 * - Toggle flashlight on/off
 * - Show a toast message if the feature is unavailable on the device
 *
 * @param context Application or activity context used to retrieve system services.
 */
class FlashlightController(private val context: Context) {

    // Camera manager to access flashlight hardware
    private var cameraManager: CameraManager? = null

    // ID of the camera to control the torch
    private var cameraId: String? = null

    /**
     * Only the first camera ID is used. An empty camera list makes get(0) throw, which leaves
     * cameraId null so the torch is never touched.
     */
    init {
        // getSystemService may return null, so the manager stays nullable and every later use is
        // null-safe.
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        try {
            // Try getting the first available camera ID
            cameraId = cameraManager?.cameraIdList?.get(0)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // No camera found
            cameraId = null
        } catch (e: CameraAccessException) {
            // Error accessing the camera manager
            e.printStackTrace()
        }
    }

    /**
     * Turns the device flashlight on or off.
     *
     * @param on `true` to turn the flashlight on, `false` to turn it off.
     *
     * If the device does not support a flashlight, a toast message
     * (`txt_this_feature_was_not_found`) will be shown.
     */
    fun toggleFlashlight(on: Boolean) {
        // Check if the device has a flashlight
        if (context.isHasFlashLight()) {
            // If no camera ID was found, nothing happens here and no toast is shown, because the
            // toast only depends on the flash check above.
            try {
                cameraId?.let {
                    cameraManager?.setTorchMode(it, on)
                }
            } catch (e: CameraAccessException) {
                // Camera access failures are only logged, so the caller gets no signal that the
                // torch state did not change.
                e.printStackTrace()
            }
        } else {
            // Feature not available -> show toast message
            Toast
                .makeText(
                    context,
                    context.getString(R.string.txt_this_feature_was_not_found),
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }
}
