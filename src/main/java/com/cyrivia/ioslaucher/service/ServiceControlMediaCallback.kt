/*
 * Media session callback that keeps the control-center music tile in step with one
 * MediaController. Playback state starts or stops a media timer and updates the tile. Metadata
 * changes refill the views, and the end of the session detaches the callback.
 */
package com.cyrivia.ioslaucher.service

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.cyrivia.ioslaucher.R

internal class ServiceControlMediaCallback(
    private val mediaController: MediaController,
    private val serviceControl: ServiceControl,
    private val meta: MediaMetadata?
) : MediaController.Callback() {
    override fun onSessionDestroyed() {
        super.onSessionDestroyed()
        // Unregisters itself so that a destroyed session no longer sends events to this callback.
        mediaController.unregisterCallback(this)
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        super.onPlaybackStateChanged(state)

        // Playing starts the timer with the metadata captured at construction, and paused stops
        // it. A null state or any other state leaves the timer as it is.
        if(state!=null && state.state == PlaybackState.STATE_PLAYING){
            serviceControl.initTimerSettingMedia(meta, mediaController)
        }else if(state!=null && state.state == PlaybackState.STATE_PAUSED){
            serviceControl.destroyTimerSettingMedia()

        }

        // Runs on every state change, including a null state; llSettingMusic must already be set,
        // or the !! throws.
        SettingActionManager.mediaStateChanged(
            state?.state,
            serviceControl.llSettingMusic!!,
            serviceControl.settingControlView.root.findViewById(R.id.ícSettingMusic),
            serviceControl.notificationControlView.root
        )
    }

    /**
     * Newly arrived metadata goes to the views, while the timer keeps the metadata given at
     * construction.
     */
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        super.onMetadataChanged(metadata)
        serviceControl.setMediaDataToView(metadata, mediaController)

    }
}
