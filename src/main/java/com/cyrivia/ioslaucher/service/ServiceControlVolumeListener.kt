/*
 * Redraws both volume views for the given height, each at the percentage its own seek bar shows.
 */
package com.cyrivia.ioslaucher.service

import android.util.Log

internal class ServiceControlVolumeListener(
    private val serviceControl: ServiceControl
) : SettingActionManager.VolumeVewListen {
    override fun onChange(height: Float, layoutType: Int) {
        Log.d("821481048421", "onChange: $height - layout: $layoutType")
        // Example: max 15 and progress 7 give 100/15*7 = 46.67, which is truncated to level 46.
        serviceControl.vvSettingVolume?.setVolumeLevel(((100f / serviceControl.vsSettingVolume!!.max) * serviceControl.vsSettingVolume!!.getProgress()).toInt(), height)
        serviceControl.volumeEffectView.volumeEffectView.setVolumeLevel(((100f / serviceControl.volumeEffectView.sbVolumeEffect.max) * serviceControl.volumeEffectView.sbVolumeEffect.getProgress()).toInt(), height)
    }
}
