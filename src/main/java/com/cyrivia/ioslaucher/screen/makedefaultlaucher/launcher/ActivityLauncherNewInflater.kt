/*
 * Function object that inflates the new launcher activity's view binding from a LayoutInflater,
 * with no parent view attached.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.view.LayoutInflater
import com.cyrivia.ioslaucher.databinding.ActivityLauncherNewBinding

internal object ActivityLauncherNewInflater : (LayoutInflater) -> ActivityLauncherNewBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityLauncherNewBinding.inflate(inflater)
}
