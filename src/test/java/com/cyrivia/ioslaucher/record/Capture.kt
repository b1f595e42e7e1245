package com.cyrivia.ioslaucher.record

import android.app.Activity
import android.content.Intent
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Looper
import android.view.LayoutInflater
import com.cyrivia.ioslaucher.databinding.LayoutMiniActionSettingItemBinding
import com.cyrivia.ioslaucher.screen.RequestPermissionActivity
import com.cyrivia.ioslaucher.service.SettingActionManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** Taps a control-center tile and lets the permission activity it starts run. */
fun tapTile(id: Int, tile: LayoutMiniActionSettingItemBinding): RequestPermissionActivity {
    val app = RuntimeEnvironment.getApplication()
    val item = SettingActionManager.miniSettingDefaults(app).first { it.id == id }
    SettingActionManager.miniSettingDefaultsActionById(app, item, tile.root, {}, {}, {})
    val request = shadowOf(app).nextStartedActivity
    return Robolectric.buildActivity(RequestPermissionActivity::class.java, request).setup().get()
}

fun newTile() = LayoutMiniActionSettingItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

/**
 * Answers the system's capture-consent screen with "allow": the grant carries a projection binder,
 * which the platform's MediaProjectionManager turns into a MediaProjection.
 */
fun allowCapture(activity: RequestPermissionActivity) {
    val consent = shadowOf(activity).nextStartedActivityForResult
    val projection = Proxy.newProxyInstance(
        IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            else -> null
        }
    } as IMediaProjection
    val binder = Binder().apply { attachInterface(projection, "android.media.projection.IMediaProjection") }
    val grant = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder)
    shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, grant)
}

fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
