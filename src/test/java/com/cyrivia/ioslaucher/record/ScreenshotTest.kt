/*
 * Takes a screenshot through the control-center tile. The tile's permission activity gets consent,
 * MediaCaptureService starts with the capture action, and the frame posted to its virtual display
 * is saved as a PNG under Pictures. FramePlaneShadow is installed so the frame read back carries
 * red pixels. When no frame comes, the service gives up with a message.
 */
package com.cyrivia.ioslaucher.record

import android.content.Intent
import android.graphics.Color
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.service.MediaCaptureService
import com.cyrivia.ioslaucher.service.ServiceControl
import com.cyrivia.ioslaucher.service.SettingActionManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FramePlaneShadow::class])
class ScreenshotTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var panel: ServiceControl

    @Before
    fun clear() {
        Setting.sharedPreferences.edit().clear().commit()
        // Fresh preferences first, then the panel, so it lists the default tiles.
        panel = connectService()
    }

    @After
    fun tearDown() = panel.onDestroy()

    /** Taps the screenshot tile, allows the capture, and starts the service as it is asked to. */
    private fun screenshot(): MediaCaptureService {
        allowCapture(tapTile(panel, SettingActionManager.ID_SCREENSHOT))
        val request = shadowOf(app).nextStartedService
        assertEquals(MediaCaptureService.ACTION_CAPTURE_SCREENSHOT, request.action)
        val service = Robolectric.buildService(MediaCaptureService::class.java, request).create().startCommand(0, 1).get()
        val recorder = ReflectionHelpers.getField<MediaRecorder>(service, "mMediaRecorder")
        // A screenshot leaves the recorder unconfigured.
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, shadowOf(recorder).state)
        return service
    }

    @Test
    fun screenshotTileSavesOnePngOfTheScreen() {
        val service = screenshot()
        // The mirrored screen posts a frame.
        val surface = ReflectionHelpers.getField<VirtualDisplay>(service, "virtualDisplay").surface
        // Locking, drawing and posting one canvas gives the display's surface its single frame.
        surface.unlockCanvasAndPost(surface.lockCanvas(null).apply { drawColor(Color.RED) })
        // Six seconds covers the wait for a frame; the second test relies on the same span to
        // reach the failure.
        idle(6)
        // listFiles is null when the folder wasn't made, and the !! then throws.
        val shots = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "iOS Launcher").listFiles()!!
        assertEquals(1, shots.size)
        // The first four bytes of the PNG signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), shots[0].readBytes().copyOf(4))
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE && it.data == Uri.fromFile(shots[0])
        })
        assertEquals(app.getString(R.string.txt_saved_in_gallery), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun screenshotTellsTheUserWhenNoFrameComes() {
        val service = screenshot()
        // No frame is posted, so after the wait the service reports the failure and stops itself.
        idle(6)
        assertEquals(app.getString(R.string.txt_failed_to_take_screenshot), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
