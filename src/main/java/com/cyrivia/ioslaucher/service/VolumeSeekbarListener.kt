/*
 * Connects one vertical volume slider to one audio stream. Each progress change sets the stream
 * volume, reports the slider value to the panel listener, and redraws the VolumeView as a
 * percentage.
 */
package com.cyrivia.ioslaucher.service

import android.media.AudioManager
import com.cyrivia.ioslaucher.custom.VerticalSeekbar
import com.cyrivia.ioslaucher.custom.VolumeView

class VolumeSeekbarListener(
    private val audioManager: AudioManager,
    private val channel: Int,
    private val onVolumeViewChange: SettingActionManager.VolumeVewListen,
    private val volumeView: VolumeView,
    private val seekbar: VerticalSeekbar
) : VerticalSeekbar.Listener {

    override fun onStartTrackingTouch() {}

    override fun onStopTrackingTouch() {}

    override fun onProgressChange(progress: Int, value: Float) {
        // Every progress change sets the volume, not only user drags as in the SeekBar listener.
        SettingActionManager.setAudioVolume(
            progress,
            audioManager,
            channel
        )
        // Layout type 3 is passed for every stream.
        onVolumeViewChange.onChange(
            value,
            3
        )
        // Uses the same percentage as volumeChange: for example, max 7 and progress 7 give 100,
        // and progress 3 gives 42.
        volumeView.setVolumeLevel(
            ((100f / seekbar.max) * progress).toInt(),
            value
        )
    }

    override fun onLongClick() {}

}
