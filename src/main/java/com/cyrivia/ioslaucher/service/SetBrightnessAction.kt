package com.cyrivia.ioslaucher.service

import android.content.Context
import android.provider.Settings

internal class SetBrightnessAction(private val brightness: Int, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        var brightness1: Int = brightness
        // Clamped to 0..245, then 10 is added, so the stored value spans 10..255. For example, -5
        // stores 10 and 300 stores 255.
        if (brightness1 < 0) {
            brightness1 = 0
        } else if (brightness1 > 245) {
            brightness1 = 245
        }
        Settings.System.putInt(
            context.contentResolver,
            "screen_brightness",
            brightness1 + 10
        )
    }


}
