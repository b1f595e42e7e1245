/*
 * Runs screen recording from the control-center tile through to the saved file. Each test connects
 * the panel, taps the record tile and answers the consent with allowCapture. It then builds
 * MediaCaptureService from the intent the app started, since Robolectric only records that a
 * service was started. The service's private MediaRecorder is read through its shadow to check
 * what was configured, and the tile's views show the status the service reports. Preferences and
 * the shared recording flag are reset before each test, and the panel is destroyed after it.
 */
package com.cyrivia.ioslaucher.record

import android.Manifest
import android.content.Intent
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.net.Uri
import android.os.Environment
import android.view.View
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.RequestPermissionActivity
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.service.MediaCaptureService
import com.cyrivia.ioslaucher.service.ServiceControl
import com.cyrivia.ioslaucher.service.SettingActionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ScreenRecordTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set fresh in setUp for each test.
     */
    private lateinit var panel: ServiceControl

    @Before
    fun setUp() {
        Setting.sharedPreferences.edit().clear().commit()
        // Held on SettingActionManager rather than on any one service, so without this reset it
        // would carry over between tests.
        SettingActionManager.isRecording = false
        panel = connectService() // the record tile follows the capture service's status through it
    }

    /**
     * Runs the panel's onDestroy so each test ends the service it connected.
     */
    @After
    fun tearDown() = panel.onDestroy()

    /**
     * Pops a started service intent, so each call returns a different one.
     */
    private fun startedService(): Intent = shadowOf(app).nextStartedService

    /**
     * The recorder is a private field of the service, read by reflection.
     */
    private fun recorder(service: MediaCaptureService): ShadowMediaRecorder =
        shadowOf(ReflectionHelpers.getField<MediaRecorder>(service, "mMediaRecorder"))

    @Test
    fun recordTileRecordsWithSavedSettingsAndStopKeepsTheFile() {
        // Saved indices, not values; with them the recorder below gets 1080x1920, 2500000 bit/s
        // video, 30 fps, 2 channels, 44100 Hz and 160000 bit/s audio.
        Setting.recordResolutionSelected = 4
        Setting.recordBitrateSelected = 3
        Setting.recordFrameRateSelected = 2
        Setting.recordAudioChannelsSelected = 1
        Setting.recordAudioSampleRateSelected = 7
        Setting.recordAudioBitrateSelected = 1
        // With the microphone already granted, the permission activity goes straight on to the
        // capture consent.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        allowCapture(tapTile(panel, SettingActionManager.ID_SCREEN_RECORD))
        val tile = tile(panel, SettingActionManager.ID_SCREEN_RECORD)
        val start = startedService()
        assertEquals(MediaCaptureService.ACTION_START, start.action)
        // No flags and start id 1; the stop later uses start id 2 on the same controller.
        val controller = Robolectric.buildService(MediaCaptureService::class.java, start).create().startCommand(0, 1)
        val rec = recorder(controller.get())
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, rec.state)
        assertEquals(1080, rec.videoWidth)
        assertEquals(1920, rec.videoHeight)
        assertEquals(2_500_000, rec.videoEncodingBitRate)
        assertEquals(30, rec.videoFrameRate)
        assertEquals(MediaRecorder.AudioSource.MIC, rec.audioSource)
        assertEquals(MediaRecorder.AudioEncoder.AAC, rec.audioEncoder)
        assertEquals(2, rec.audioChannels)
        assertEquals(44_100, rec.audioSamplingRate)
        assertEquals(160_000, rec.audioEncodingBitRate)

        // The tile counts 3-2-1, then shows the recording state.
        idle(1)
        assertEquals(View.VISIBLE, tile.tvCountRecord.visibility)
        // Four seconds in all since the start, past the countdown.
        idle(3)
        assertTrue(SettingActionManager.isRecording)
        assertEquals(View.VISIBLE, tile.imvOutRecord.visibility)

        // What the encoder wrote; tapping the tile again stops the recording.
        val video = File(rec.outputPath).apply { writeBytes(ByteArray(16)) }
        tapTile(panel, SettingActionManager.ID_SCREEN_RECORD)
        val stop = startedService()
        assertEquals(MediaCaptureService.ACTION_STOP, stop.action)
        // The same service instance handles the stop as a second start command.
        controller.withIntent(stop).startCommand(0, 2)
        idle(1)
        // The 16 bytes written earlier are still there, so stopping keeps the file.
        assertTrue(video.exists())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.txt_saved_in_gallery)))
        // The saved file is handed to the media scanner by its file URI.
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE && it.data == Uri.fromFile(video)
        })
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertFalse(SettingActionManager.isRecording)
        assertEquals(View.GONE, tile.imvOutRecord.visibility)
    }

    /**
     * The recording ends through the projection's callback, with no stop intent from the tile.
     */
    @Test
    fun projectionStoppedBySystemStopsRecordingAndResetsTile() {
        Setting.isEnableRecordWithAudio = false
        allowCapture(tapTile(panel, SettingActionManager.ID_SCREEN_RECORD))
        val tile = tile(panel, SettingActionManager.ID_SCREEN_RECORD)
        val service = Robolectric.buildService(MediaCaptureService::class.java, startedService())
            .create().startCommand(0, 1).get()
        val rec = recorder(service)
        // Past the countdown, so the recording is underway before the system stops it.
        idle(4)
        val video = File(rec.outputPath).apply { writeBytes(ByteArray(16)) }
        // The system ends the capture (e.g. the user revokes it from the status bar).
        ReflectionHelpers.getField<MediaProjection.Callback>(service, "mMediaProjectionCallback").onStop()
        idle(1)
        assertTrue(video.exists())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(SettingActionManager.isRecording)
        assertEquals(View.GONE, tile.imvOutRecord.visibility)
    }

    /**
     * The failure has to show as a toast and end the service, with the recording flag left off.
     */
    @Test
    fun aVideosFolderThatCantBeMadeEndsTheRecordingWithAMessage() {
        Setting.isEnableRecordWithAudio = false
        @Suppress("DEPRECATION")
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        // An entry that is no folder and can't become one, whoever runs the test.
        Files.createSymbolicLink(File(movies, "iOS Launcher").toPath(), File(movies, "unmounted").toPath())
        allowCapture(tapTile(panel, SettingActionManager.ID_SCREEN_RECORD))
        val service = Robolectric.buildService(MediaCaptureService::class.java, startedService())
            .create().startCommand(0, 1).get()
        idle(1)
        assertEquals(app.getString(R.string.txt_something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(SettingActionManager.isRecording)
    }

    @Test
    fun recordingWithoutSoundAsksNoMicrophoneAndRecordsNone() {
        Setting.isEnableRecordWithAudio = false
        // With sound off, no permission is requested, so lastRequestedPermission stays null.
        val activity = tapTile(panel, SettingActionManager.ID_SCREEN_RECORD)
        assertNull(shadowOf(activity).lastRequestedPermission)
        allowCapture(activity)
        // A microphone granted for some other use doesn't bring the sound back.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val service = Robolectric.buildService(MediaCaptureService::class.java, startedService())
            .create().startCommand(0, 1).get()
        val rec = recorder(service)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, rec.state)
        // An audio encoder of 0 means none was set on the recorder.
        assertNotEquals(MediaRecorder.AudioSource.MIC, rec.audioSource)
        assertEquals(0, rec.audioEncoder)
    }

    @Test
    fun soundWithoutMicrophoneGrantIsRefused() {
        val activity = tapTile(panel, SettingActionManager.ID_SCREEN_RECORD)
        // Sound is on after the preferences are cleared, so the tap asks for the microphone first.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // -1 is PackageManager.PERMISSION_DENIED; the activity finishes and tells the user why.
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(-1))
        assertTrue(activity.isFinishing)
        assertEquals(
            app.getString(R.string.txt_please_enable_microphone_permission_before_using_this_feature),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
