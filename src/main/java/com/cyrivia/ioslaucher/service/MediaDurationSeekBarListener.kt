/*
 * Handles drags on a media position seek bar. Touching it swaps in a large thumb and sets the
 * shared SettingActionManager.isSeekbarMediaSeeking flag. Releasing it restores the small thumb,
 * clears the flag and seeks the media session to the bar's progress. Progress changes while
 * dragging do nothing here.
 */
package com.cyrivia.ioslaucher.service

import android.media.session.MediaController
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.cyrivia.ioslaucher.R

class MediaDurationSeekBarListener(
    private val seekBar: SeekBar,
    private val isBySettingControl: Boolean,
    private val mediaController: MediaController?
) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(p1: SeekBar?, p2: Int, p3: Boolean) {}

    override fun onStartTrackingTouch(p: SeekBar?) {
        seekBar.thumb = ContextCompat.getDrawable(
            seekBar.context,
            if (isBySettingControl) R.drawable.seekbar_thumb_large else R.drawable.seekbar_thumb_large_light
        )
        seekBar.setThumbOffset(0)
        SettingActionManager.isSeekbarMediaSeeking = true
    }

    override fun onStopTrackingTouch(p: SeekBar?) {
        seekBar.thumb = ContextCompat.getDrawable(
            seekBar.context,
            if (isBySettingControl) R.drawable.seekbar_thumb_small else R.drawable.seekbar_thumb_small_light
        )
        seekBar.setThumbOffset(0)
        SettingActionManager.isSeekbarMediaSeeking = false
        // The progress is passed as the seek position in milliseconds. A null bar seeks to 0, and
        // a null controller skips the seek entirely.
        mediaController?.transportControls?.seekTo(p?.progress?.toLong() ?: 0L)
    }

}
