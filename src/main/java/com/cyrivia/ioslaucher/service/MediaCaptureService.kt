/*
 * Runs as a foreground service that uses a MediaProjection either to record the screen to an MP4
 * through MediaRecorder or to save one PNG screenshot through an ImageReader. Each start intent's
 * action is first broadcast locally as a status and then dispatched. ACTION_START builds the
 * projection, prepares the recorder and mirrors the screen into its surface, and ACTION_STOP
 * finalizes the file and tears it all down. ACTION_CAPTURE_SCREENSHOT mirrors the screen into an
 * ImageReader and keeps the first frame. Both paths end in stopScreenSharing, which hands filePath
 * to the media scanner and stops the service, while the projection callback routes a system-side
 * stop into the same ACTION_STOP path.
 */
package com.cyrivia.ioslaucher.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Environment.DIRECTORY_MOVIES
import android.os.Environment.DIRECTORY_PICTURES
import android.os.Environment.getExternalStoragePublicDirectory
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.SparseIntArray
import android.view.WindowManager
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.setting.SettingActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class MediaCaptureService : Service() {

    /**
     * Main-looper handler that runs the five-second screenshot timeout; stopScreenSharing clears
     * its pending callbacks.
     */
    private var handler: Handler? = null
    /**
     * Set by the first image callback so that later frames delivered to the same reader are
     * ignored.
     */
    private var isImageCaptured: Boolean = false
    /**
     * Set on any image callback; the timeout reads it to tell whether a frame ever arrived.
     */
    private var isListenerCalled: Boolean = false
    private var mMediaProjection: MediaProjection? = null
    /**
     * Mirrors the screen into the recorder's surface; virtualDisplay below does the same into the
     * screenshot ImageReader.
     */
    private var mVirtualDisplay: VirtualDisplay? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mMediaRecorder: MediaRecorder? = null
    private var mProjectionManager: MediaProjectionManager? = null
    private var mMediaProjectionCallback: MediaProjectionCallback? = null
    private var mScreenDensity = 0
    /**
     * Last output file: set by initRecorder for a video and by saveBitmap for a screenshot, then
     * handed to the media scanner in stopScreenSharing.
     */
    private var filePath: String? = null
    /**
     * Defaults are replaced in onCreate by the selected resolution, and the same pair sizes both
     * the encoder and the recording virtual display, so frames match the encoded size.
     */
    private var DISPLAY_WIDTH = 720
    private var DISPLAY_HEIGHT = 1280
    private val ORIENTATIONS = SparseIntArray()

    /**
     * Sends the action as a local broadcast, so only receivers in this app registered for that
     * action see it.
     */
    private fun updateStatus(context: Context, action: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
    }

    /**
     * The notification and startForeground come first, so the service is already in the foreground
     * before onStartCommand asks for a projection.
     */
    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        handler = Handler(Looper.getMainLooper())
        Log.d("819840421412", "onCreate")
        DISPLAY_WIDTH = Setting.recordResolution[Setting.recordResolutionSelected].width
        DISPLAY_HEIGHT = Setting.recordResolution[Setting.recordResolutionSelected].height
        // One recorder per service instance; after a stop it is released and nulled, and stopSelf
        // follows.
        mMediaRecorder = MediaRecorder()
        val metrics = DisplayMetrics()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        mScreenDensity = metrics.densityDpi
    }

    /**
     * Builds the notification that opens SettingActivity when tapped, creates its channel and
     * promotes the service to the foreground with notification id 110.
     */
    private fun createNotificationChannel() {
        val builder =
            Notification.Builder(applicationContext).setContentIntent(
                PendingIntent.getActivity(
                    this, 0, Intent(this, SettingActivity::class.java), PendingIntent.FLAG_IMMUTABLE
                )
            )
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentText(getString(R.string.txt_recoding))
                .setWhen(System.currentTimeMillis())
        // Must equal the id of the channel created below, or the notification has no channel to
        // post to.
        builder.setChannelId("notification_id")

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(notificationChannel)
        val notification = builder.build()
        notification.defaults = Notification.DEFAULT_SOUND
        // Up to Android 13 the two-argument call is used; on newer releases the media-projection
        // service type is passed explicitly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startForeground(110, notification)
        } else {
            startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent does nothing and returns START_NOT_STICKY.
        if (intent != null) {
            // A missing action is reported as ACTION_STOP, and any action is broadcast before it
            // is checked.
            updateStatus(applicationContext, intent.action ?: ACTION_STOP)
            when (intent.action) {
                ACTION_START -> {
                    mMediaProjectionCallback = MediaProjectionCallback()
                    mProjectionManager =
                        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    // The start intent must carry EXTRA_RESULT_DATA; without it the !! throws, and
                    // a null projection would fail the cast.
                    mMediaProjection =
                        mProjectionManager?.getMediaProjection(
                            Activity.RESULT_OK,
                            intent.getParcelableExtra(EXTRA_RESULT_DATA)!!
                        ) as MediaProjection
                    // With a null handler, the callback runs on the looper of the calling thread.
                    mMediaProjection?.registerCallback(mMediaProjectionCallback!!, null)
                    initRecorder()
                    // If initRecorder hit the directory-failure path, the recorder was already
                    // released and nulled, so recording is not started.
                    if (mMediaRecorder != null) shareScreen()
                    return START_STICKY
                }
                ACTION_STOP -> {
                    try {
                        // MediaRecorder.stop throws a RuntimeException when no valid data was
                        // recorded, for example right after a start; the unusable file is then
                        // deleted.
                        mMediaRecorder?.stop()
                    } catch (e: RuntimeException) {
                        filePath?.let {
                            val recordingFile = File(it)
                            if (recordingFile.exists()) {
                                recordingFile.delete()
                            }
                        }
                    } finally {
                        // Releasing here leaves the recorder null, so the release in
                        // stopScreenSharing does nothing.
                        mMediaRecorder?.release()
                        mMediaRecorder = null
                    }
                    stopScreenSharing()
                    return START_NOT_STICKY
                }
                // The recorder made in onCreate stays unprepared on this path and is released when
                // the capture finishes.
                ACTION_CAPTURE_SCREENSHOT -> {
                    mMediaProjectionCallback = MediaProjectionCallback()
                    mProjectionManager =
                        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    mMediaProjection =
                        mProjectionManager?.getMediaProjection(
                            Activity.RESULT_OK,
                            intent.getParcelableExtra(EXTRA_RESULT_DATA)!!
                        ) as MediaProjection
                    mMediaProjection?.registerCallback(mMediaProjectionCallback!!, null)
                    Log.d("819840421412", "--------------------------")
                    Log.d("819840421412", "ACTION_CAPTURE_SCREENSHOT")
                    captureScreenshot()

                    return START_NOT_STICKY
                }
            }
            // Any other action throws, and its status has already been broadcast by then.
            throw IllegalArgumentException("Unexpected action received: " + intent.action)
        }
        return START_NOT_STICKY
    }

    @SuppressLint("WrongConstant")
    private fun initRecorder() {
        // Fourteen digits from year down to second, used to make the file name unique.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        val videoDirectory =
            getExternalStoragePublicDirectory(DIRECTORY_MOVIES).absolutePath + "/iOS Launcher"
        if (!File(videoDirectory).exists()) {
            val createDir: Boolean = File(videoDirectory).mkdirs()
            // On failure this takes the stop path, which releases the recorder, and returns before
            // filePath is set.
            if (!createDir) {
                Toast.makeText(this, getString(R.string.txt_something_went_wrong), LENGTH_SHORT).show()
                onStartCommand(Intent(ACTION_STOP), 0, 0)
                return
            }
        }
        // Set only once the directory exists, so the failure path above leaves filePath untouched.
        filePath = "$videoDirectory/iosLauncherRecordScreen$timeStamp.mp4"
        val videoPath = File(filePath!!).absolutePath

        // Sound is recorded when the setting asks for it and RECORD_AUDIO is granted.
        val withAudio = Setting.isEnableRecordWithAudio && ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        // MediaRecorder needs its sources set before setOutputFormat, then the file, size,
        // encoders and rates, and prepare last; reordering these calls makes them throw
        // IllegalStateException.
        mMediaRecorder?.apply {
            if (withAudio) {
                setAudioEncodingBitRate(Setting.recordAudioBitrate[Setting.recordAudioBitrateSelected].toInt())
                setAudioSamplingRate(Setting.recordAudioSampleRate[Setting.recordAudioSampleRateSelected].toInt())
                // The selected index plus one is the channel count: index 0 gives 1 channel, index
                // 1 gives 2.
                setAudioChannels(Setting.recordAudioChannelsSelected + 1)
                setAudioSource(MediaRecorder.AudioSource.MIC)
            }

            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(videoPath)
            setVideoSize(DISPLAY_WIDTH, DISPLAY_HEIGHT)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            // AAC takes the offered sample rates, channels and bitrates.
            if (withAudio) setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setVideoEncodingBitRate(Setting.recordBitrate[Setting.recordBitrateSelected].toInt())
            setVideoFrameRate(Setting.recordFrameRate[Setting.recordFrameRateSelected].toInt())
        }


        val wm = applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        val rotation = wm.defaultDisplay.rotation
        val orientation = ORIENTATIONS[rotation + 90]
        mMediaRecorder?.setOrientationHint(orientation)

        // prepare must come before createVirtualDisplay, because the recorder's surface is only
        // valid after it.
        mMediaRecorder?.prepare()
    }


    /**
     * Creates the mirroring display on the prepared surface and only then starts encoding.
     */
    private fun shareScreen() {
        mVirtualDisplay = createVirtualDisplay()
        mMediaRecorder?.start()
    }

    /**
     * AUTO_MIRROR copies the default display, scaled into the configured width and height, and
     * renders into the recorder's surface.
     */
    private fun createVirtualDisplay(): VirtualDisplay? {
        return mMediaProjection?.createVirtualDisplay(
            "SettingActivity",
            DISPLAY_WIDTH,
            DISPLAY_HEIGHT,
            mScreenDensity,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            mMediaRecorder?.surface,
            null,
            null
        )
    }

    /**
     * Asks the media scanner to index the file so it shows up in gallery apps, then shows the
     * "saved" toast.
     */
    private fun refreshGallery(f: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.setData(Uri.fromFile(f))
        sendBroadcast(mediaScanIntent)
        Toast.makeText(this, getString(R.string.txt_saved_in_gallery), LENGTH_SHORT).show()
    }

    /**
     * Common end of recording and screenshot paths: releases display and recorder, cancels the
     * pending timeout and scans filePath. The projection is left for onDestroy.
     */
    private fun stopScreenSharing() {
        mVirtualDisplay?.release()
        mVirtualDisplay = null
        mMediaRecorder?.release()
        mMediaRecorder = null
        isListenerCalled = false
        handler?.removeCallbacksAndMessages(null)
        filePath?.let { refreshGallery(File(it)) }
        stopSelf()
    }

    /**
     * Unregistering before stop keeps stop's onStop callback from running the ACTION_STOP path
     * again while the service is being destroyed.
     */
    private fun destroyMediaProjection() {
        if (mMediaProjection != null) {
            mMediaProjection!!.unregisterCallback(mMediaProjectionCallback!!)
        }

        mMediaProjection?.stop()
        mMediaProjection = null
    }

    override fun onDestroy() {
        super.onDestroy()

        mVirtualDisplay?.release()
        mVirtualDisplay = null
        // Fields may already be null after stopScreenSharing; the safe calls then skip.
        mMediaRecorder?.reset()
        mMediaRecorder?.release()
        mMediaRecorder = null
        destroyMediaProjection()
        mProjectionManager = null
        mMediaProjectionCallback = null
        mMediaProjection = null
    }

    /**
     * Registered for both actions; as an inner class it can reach the service's fields and
     * onStartCommand.
     */
    private inner class MediaProjectionCallback : MediaProjection.Callback() {
        override fun onStop() {
            // Clearing this first makes destroyMediaProjection in onDestroy skip the
            // already-stopped projection. Then it stops like a user stop: the file is finalized
            // and the tile gets the ACTION_STOP status.
            mMediaProjection = null
            onStartCommand(Intent(ACTION_STOP), 0, 0)
        }
    }

    /**
     * Binding is not supported; the service is driven only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Unlike recording, this uses the real screen size and density. The reader keeps up to 2
     * images, and acquireLatestImage drops older ones.
     */
    private fun captureScreenshot() {
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.densityDpi
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        val imageReader = ImageReader.newInstance(
            width,
            height,
            PixelFormat.RGBA_8888,
            2
        )

        virtualDisplay = mMediaProjection?.createVirtualDisplay(
            "ScreenCapture",
            width,
            height,
            density,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            imageReader.surface,
            null,
            null
        )
        Log.d("819840421412", "captureScreenshot $imageReader")
        // With a null handler the listener runs on the current looper, the main one here, and
        // fires for each new frame until the reader is closed.
        imageReader.setOnImageAvailableListener({
            isListenerCalled = true
            if (isImageCaptured) {
                return@setOnImageAvailableListener
            }
            isImageCaptured = true

            var image: Image? = null
            try {
                image = imageReader.acquireLatestImage()
                Log.d("819840421412", "read: $image")
                if (image != null) {
                    val planes = image.planes
                    val buffer = planes[0].buffer
                    val pixelStride = planes[0].pixelStride
                    val rowStride = planes[0].rowStride
                    // Bytes per row beyond the visible pixels. Example: width 1080, pixelStride 4
                    // and rowStride 4352 give 4352 − 4320 = 32.
                    val rowPadding = rowStride - pixelStride * width

                    // The bitmap widens by the padding in pixels (32 / 4 = 8, so 1088) so that
                    // copyPixelsFromBuffer fits the buffer's rows; the saved PNG keeps that width.
                    val bitmap = Bitmap.createBitmap(
                        width + rowPadding / pixelStride,
                        height,
                        Bitmap.Config.ARGB_8888
                    )
                    bitmap.copyPixelsFromBuffer(buffer)

                    val timeStamp = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
                    val screenshotDirectory = "${
                        getExternalStoragePublicDirectory(DIRECTORY_PICTURES).absolutePath
                    }/iOS Launcher"
                    // mkdir creates only the last path level, and its result is not checked; a
                    // failure surfaces as an IOException in saveBitmap, which prints it.
                    if (!File(screenshotDirectory).exists()) {
                        File(screenshotDirectory).mkdir()
                    }
                    val screenshotPath = "$screenshotDirectory/iosLauncherScreenCapture$timeStamp.png"
                    saveBitmap(bitmap, screenshotPath)
                }
            } catch (e: Exception) {
                Log.d("819840421412", "captureScreenshot: ${e.message}")
                e.printStackTrace()
            } finally {
                Log.d("819840421412", "finally")
                image?.close()
                imageReader.close()
                virtualDisplay?.release()
                virtualDisplay = null
                stopScreenSharing()
            }
        }, null)

        // If no frame arrived within 5000 ms, the failure is shown and the service stops; after a
        // capture, stopScreenSharing has already removed this callback.
        handler?.postDelayed({
            if (!isListenerCalled) {
                Toast.makeText(
                    this@MediaCaptureService,
                    getString(R.string.txt_failed_to_take_screenshot),
                    LENGTH_SHORT
                ).show()
                stopSelf()
            }
        }, 5000)
    }


    /**
     * Records the path in the field before writing, so it is set even when the write fails. The
     * quality value is ignored for PNG, which is lossless.
     */
    private fun saveBitmap(bitmap: Bitmap, filePath: String) {
        try {
            val file = File(filePath)
            this.filePath = filePath
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Action names for the start intents, plus the extra key for the consent result Intent passed
     * to getMediaProjection.
     */
    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        const val ACTION_CAPTURE_SCREENSHOT = "ACTION_CAPTURE_SCREENSHOT"
        const val EXTRA_RESULT_DATA = "EXTRA_RESULT_DATA"
    }
}
