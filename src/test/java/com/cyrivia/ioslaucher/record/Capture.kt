/*
 * Shared steps for the capture tests, to be run in order. connectService gives a panel holding the
 * default tiles. tapTile opens that panel, taps one tile and returns the permission activity the
 * tap starts. allowCapture then answers the consent request that this activity started. tile finds
 * a tile's binding by its place in the same default list the panel was filled from.
 */
package com.cyrivia.ioslaucher.record

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.Intent
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Looper
import com.cyrivia.ioslaucher.databinding.LayoutMiniActionSettingItemBinding
import com.cyrivia.ioslaucher.screen.RequestPermissionActivity
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.service.ServiceControl
import com.cyrivia.ioslaucher.service.SettingActionManager
import com.cyrivia.ioslaucher.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** The overlay service as the system connects it once the user enables it, its panel holding the default tiles. */
fun connectService(): ServiceControl {
    val app = RuntimeEnvironment.getApplication()
    // Saved before the service is created so its panel lists these defaults in this order, which
    // tile relies on.
    Setting.setAllAppApplyToControlCenter(app, SettingActionManager.miniSettingDefaults(app))
    val service = Robolectric.buildService(ServiceControl::class.java).create().get()
    // Reflection is needed because onServiceConnected is protected; invoke still runs
    // ServiceControl's override.
    AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    return service
}

/** The tile [id] of the service's control-center panel. */
fun tile(service: ServiceControl, id: Int): LayoutMiniActionSettingItemBinding {
    // Lets the RecyclerView lay out and bind its items. A position with no bound holder returns
    // null and the !! throws, as it also does when id isn't among the defaults and index is -1.
    shadowOf(Looper.getMainLooper()).idle()
    val index = SettingActionManager.miniSettingDefaults(RuntimeEnvironment.getApplication()).indexOfFirst { it.id == id }
    return LayoutMiniActionSettingItemBinding.bind(service.settingControlView.rcvSettingMiniAction.findViewHolderForAdapterPosition(index)!!.itemView)
}

/** Opens the panel, taps its tile [id] with a finger and lets the permission activity it starts run. */
fun tapTile(service: ServiceControl, id: Int): RequestPermissionActivity {
    val app = RuntimeEnvironment.getApplication()
    service.showSettingControlView()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the finger comes a moment later, past the tiles' double-tap guard
    tap(tile(service, id).root)
    // The tile starts the activity from the service, so it is popped from the application's list
    // of started activities.
    val request = shadowOf(app).nextStartedActivity
    return Robolectric.buildActivity(RequestPermissionActivity::class.java, request).setup().get()
}

/**
 * Answers the system's capture-consent screen with "allow": the grant carries a projection binder,
 * which the platform's MediaProjectionManager turns into a MediaProjection.
 */
fun allowCapture(activity: RequestPermissionActivity) {
    // The activity started the consent screen for a result; replying to that same intent reuses
    // its request code.
    val consent = shadowOf(activity).nextStartedActivityForResult
    // Every call on the fake projection returns a default: false or 0 for primitive results, which
    // can't be null, and null for anything else.
    val projection = Proxy.newProxyInstance(
        IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            else -> null
        }
    } as IMediaProjection
    // attachInterface with the interface's descriptor makes queryLocalInterface return the proxy
    // itself, so no remote call is made.
    val binder = Binder().apply { attachInterface(projection, "android.media.projection.IMediaProjection") }
    val grant = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder)
    shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, grant)
}

fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
