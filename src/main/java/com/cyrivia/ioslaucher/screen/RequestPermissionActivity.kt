/*
 * Handles one request per launch: onStart reads the ACTION extra and picks a screenshot, a screen
 * recording, stopping a recording or a Bluetooth toggle. A capture first passes a
 * storage-permission gate on Android 10 and lower. A recording then passes an optional microphone
 * check before the system screen-capture consent dialog opens. onActivityResult passes the granted
 * consent to MediaCaptureService. Permission answers come back through onRequestPermissionsResult,
 * which resumes the flow named by the stored action, and the flows call finish once the request is
 * handed off or refused.
 */
package com.cyrivia.ioslaucher.screen

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.isRecordAudioPermissionGranted
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.service.MediaCaptureService

class RequestPermissionActivity : Activity() {

    /**
     * Tags the screen-capture consent launch so onActivityResult can tell it apart from the
     * permission request codes.
     */
    private val REQUEST_CODE = 11

    private val BLUETOOTH_CONNECT_REQUEST_CODE = 99
    private val WRITE_STORAGE_REQUEST_CODE = 98

    /**
     * Set in onStart and read again by onActivityResult and the storage-permission callback to
     * choose which flow to resume, so those callbacks depend on onStart having run first.
     */
    private var action = ""

    override fun onStart() {
        super.onStart()
        // A missing extra defaults to a screenshot; a value that matches no branch starts nothing
        // and leaves the activity open.
        action = intent.getStringExtra(ACTION) ?: ACTION_CAPTURE_SCREENSHOT
        when (action) {
            ACTION_CAPTURE_SCREENSHOT -> checkWrite{ startRequestCapture() }
            ACTION_STOP_RECORD_SCREEN -> stopCapture()
            ACTION_RECORD_SCREEN -> checkWrite{ checkRecordAudio() }
            REQUEST_BLUETOOTH_CONNECT -> checkBluetoothPermission()
        }
    }

    override fun onResume() {
        // Like the two result callbacks, marks the user as back in the app through AdsManager.
        super.onResume()
        AdsManager.setUserOutApp(false)
    }

    /**
     * The storage check applies only up to API 29 (Q); above that onGranted runs at once. When the
     * permission must be requested, onGranted is dropped, and the storage branch of
     * onRequestPermissionsResult rebuilds the next step from action.
     */
    private fun checkWrite(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (!isWriteStorageGranted()) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_STORAGE_REQUEST_CODE
                )
            } else {
                onGranted.invoke()
            }
        } else {
            onGranted.invoke()
        }
    }

    private fun isWriteStorageGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED


    /**
     * Sends ACTION_STOP to MediaCaptureService as a foreground-service start and closes, with no
     * permission checks.
     */
    private fun stopCapture() {
        val intent = Intent(this, MediaCaptureService::class.java)
        intent.action = "ACTION_STOP"
        ContextCompat.startForegroundService(this, intent)
        finish()
    }

    /**
     * Opens the system consent dialog; its answer arrives in onActivityResult under REQUEST_CODE.
     */
    private fun startRequestCapture() {
        val projectionManager =
            (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
        startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE)
    }

    private fun checkRecordAudio() {
        // The microphone is asked for only when the recording keeps its sound.
        if (!Setting.isEnableRecordWithAudio || isRecordAudioPermissionGranted(this)) {
            startRequestCapture()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.RECORD_AUDIO), 100)
        }
    }

    /**
     * When BLUETOOTH_CONNECT is missing, it is requested only on API 31 (S) and later; otherwise
     * the toggle runs directly.
     */
    private fun checkBluetoothPermission() {
        if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            bluetoothStatus()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), BLUETOOTH_CONNECT_REQUEST_CODE)
        } else {
            bluetoothStatus()
        }
    }

    /**
     * Flips the current adapter state: off asks to enable, on asks to disable. On API 33 and later
     * this goes through system intents started in a new task; below that it calls enable or
     * disable on the adapter itself.
     */
    private fun bluetoothStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val bluetoothManager: BluetoothManager = getSystemService(BluetoothManager::class.java)
            val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
            if (bluetoothAdapter == null) {
                Toast.makeText(
                    this,
                    getString(R.string.txt_this_device_doesn_t_support_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
                return
            }
            val intent = if (!bluetoothAdapter.isEnabled) {
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            } else {
                // Hidden platform action, not exposed as a public constant
                Intent("android.bluetooth.adapter.action.REQUEST_DISABLE")
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // With no adapter, the toast shows and control falls through to the finish below.
            if (bluetoothAdapter == null) {
                Toast.makeText(
                    this,
                    getString(R.string.txt_this_device_doesn_t_support_this_feature),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                if (!bluetoothAdapter.isEnabled) {
                    bluetoothAdapter.enable()
                } else {
                    bluetoothAdapter.disable()
                }
            }
        }
        // Reached on every path here except the early return after the null-adapter toast.
        finish()
    }

    /**
     * Only a REQUEST_CODE result with RESULT_OK starts the service; a cancel or any other code
     * just finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AdsManager.setUserOutApp(false)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val intent = Intent(this, MediaCaptureService::class.java)
            // The action chosen in onStart decides: a screenshot, or else a recording.
            intent.action = if (action != ACTION_CAPTURE_SCREENSHOT) "ACTION_START" else ACTION_CAPTURE_SCREENSHOT
            // The consent Intent returned by the dialog is forwarded unchanged as
            // EXTRA_RESULT_DATA.
            intent.putExtra("EXTRA_RESULT_DATA", data!!)
            ContextCompat.startForegroundService(this, intent)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("819840421412", "RequestPermissionActivity onDestroy")
    }

    /**
     * Dispatches on request code: Bluetooth reruns bluetoothStatus, 100 is the microphone request
     * from checkRecordAudio, and storage resumes the stored action; any other code does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AdsManager.setUserOutApp(false)
        if (requestCode == BLUETOOTH_CONNECT_REQUEST_CODE) {
            // Only the first entry is checked because a single permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bluetoothStatus()
            } else {
                finish()
            }
        } else if (requestCode == 100) {
            // Rechecks the live permission state instead of reading grantResults.
            if (isRecordAudioPermissionGranted(this)) {
                startRequestCapture()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_please_enable_microphone_permission_before_using_this_feature),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        } else if (requestCode == WRITE_STORAGE_REQUEST_CODE) {
            if (isWriteStorageGranted()) {
                // With storage granted, a screenshot goes straight to consent, while any other
                // action goes on to the microphone check.
                if (action == ACTION_CAPTURE_SCREENSHOT)
                    startRequestCapture()
                else
                    checkRecordAudio()
            } else {
                Toast.makeText(this, getString(R.string.txt_please_allow_write_external_storage_permission_to_use_this_feature), Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }

    /**
     * ACTION is the extra key callers set on the launching intent; the next four constants are the
     * values onStart matches.
     */
    companion object {
        const val ACTION = "ACTION"
        const val ACTION_CAPTURE_SCREENSHOT = "ACTION_CAPTURE_SCREENSHOT"
        const val ACTION_STOP_RECORD_SCREEN = "ACTION_STOP_RECORD_SCREEN"
        const val REQUEST_BLUETOOTH_CONNECT = "REQUEST_BLUETOOTH_CONNECT"
        const val ACTION_RECORD_SCREEN = "ACTION_RECORD_SCREEN"
        const val ActionToMediaCapture = "ActionToMediaCapture"

    }
}
