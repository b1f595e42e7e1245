/*
 * Sends seek bar moves to SettingActionManager.setAudioVolume for the given audio stream. Touch
 * start and stop are ignored.
 */
package com.cyrivia.ioslaucher.service

import android.media.AudioManager
import android.widget.SeekBar

class MediaVolumeSeekBarListener(private val audioManager: AudioManager, private val channel: Int) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(p: SeekBar?, progress: Int, fromUser: Boolean) {
        // Skips changes made by code, so setting the bar's progress from code never writes the
        // volume.
        if (fromUser) {
            SettingActionManager.setAudioVolume(progress, audioManager, channel)
        }
    }

    override fun onStartTrackingTouch(p: SeekBar?) {}

    override fun onStopTrackingTouch(p: SeekBar?) {}

}
