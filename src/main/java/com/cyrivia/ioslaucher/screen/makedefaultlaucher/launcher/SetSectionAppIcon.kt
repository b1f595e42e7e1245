/*
 * Shows the section app icon, using the bitmap when one is given and otherwise the drawable.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.cyrivia.ioslaucher.databinding.ActivityLauncherNewBinding

internal fun setSectionAppIcon(
    binding: ActivityLauncherNewBinding,
    iconBitmap: Bitmap?,
    drawable: Drawable?
) {
    if (iconBitmap != null) {
        binding.ivLauncherSectionApp.setImageBitmap(iconBitmap)
    } else {
        // A null drawable here clears the image.
        binding.ivLauncherSectionApp.setImageDrawable(drawable)
    }
}
