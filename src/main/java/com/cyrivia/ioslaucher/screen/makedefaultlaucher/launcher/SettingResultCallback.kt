/*
 * On return from a launched activity, discards the result and calls
 * AdsManager.setUserOutApp(false) to mark the user back.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyrivia.ads.AdsManager

internal object SettingResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = AdsManager.setUserOutApp(false)
}
