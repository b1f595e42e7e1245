/*
 * Switches the ringer between normal and silent according to the tile's selected state. It then
 * flips that state with a press animation and a background fade, and mirrors the state on an
 * optional icon.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageView

internal class ToggleRingerModeAction(
    private val context: Context,
    private val view: View,
    private val imv: ImageView?
) :
    () -> Unit {
    override fun invoke() {
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // A selected view means silent is active, so the tap restores normal. Going silent can
        // throw SecurityException without Do Not Disturb access.
        try {
            audioManager.ringerMode =
                if (view.isSelected) AudioManager.RINGER_MODE_NORMAL else AudioManager.RINGER_MODE_SILENT
        } catch (e: SecurityException) {
            return
        }

        // The view changes only after the ringer mode is set, so a refused change leaves the tile
        // exactly as it was.
        SettingActionManager.animationOnClick(view)
        view.apply {
            isSelected = !view.isSelected
            with(SettingActionManager) { view.animBgFadeIn(view.isSelected) }
        }
        // The icon copies the view's new state.
        imv?.isSelected = view.isSelected
    }
}
