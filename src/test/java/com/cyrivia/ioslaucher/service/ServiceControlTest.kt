/*
 * Drives the accessibility service that floats the control-centre handle through its whole life
 * under Robolectric: saved tiles, connection, an enable command, a downward pull on the handle,
 * closing the panel, a disable command and destruction. The handle and the panel are found among
 * the views the shadow window manager holds. Each step is therefore checked by whether a view is
 * attached there or not. The start commands must come after the connection, and the panel can only
 * be opened once the enable command has attached the handle.
 */
package com.cyrivia.ioslaucher.service

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class ServiceControlTest {

    @Test
    fun enabledControlCenterShowsHandleThatOpensThePanelWithItsTiles() {
        val app = RuntimeEnvironment.getApplication()
        // The saved tile list is what the opened panel shows later, so its size is the adapter
        // count expected below.
        Setting.setAllAppApplyToControlCenter(app, SettingActionManager.miniSettingDefaults(app))
        val controller = Robolectric.buildService(ServiceControl::class.java).create()
        val service = controller.get()
        // The system connects an enabled accessibility service through this callback.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // Searches the window manager's views again on every call, because each command adds or
        // removes the handle; null means no handle is attached.
        fun handle() = windows.views.firstOrNull { it.findViewById<View>(R.id.controlRight) != null }
        assertTrue(handle() == null)

        // What ControlCenterActivity sends when the switch is turned on.
        controller.withIntent(Intent(app, ServiceControl::class.java).putExtra("isEnableControlCenter", true)).startCommand(0, 1)
        val handle = handle()
        assertNotNull(handle)

        val time = SystemClock.uptimeMillis()
        // A press near the handle's top at y 5, lifted 195 px lower 100 ms later, is a downward
        // pull; idling the main looper then runs whatever the touch posted.
        handle!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 5f, 0))
        handle.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 20f, 200f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val panel = service.settingControlView.root
        assertTrue(panel in windows.views)
        val tiles = panel.findViewById<RecyclerView>(R.id.rcvSettingMiniAction).adapter!!
        assertEquals(SettingActionManager.miniSettingDefaults(app).size, tiles.itemCount)

        tap(service.settingControlView.flCloseNotification2)
        assertFalse(panel in windows.views)
        // Start ids 1 and 2 only need to differ; the false extra removes the handle again, which
        // the next lookup confirms.
        controller.withIntent(Intent(app, ServiceControl::class.java).putExtra("isEnableControlCenter", false)).startCommand(0, 2)
        assertTrue(handle() == null)
        controller.destroy()
    }
}
