/*
 * Ignores any activity result and only tells AdsManager the user is no longer out of the app.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyrivia.ads.AdsManager

internal object ResultLauncherCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(it: ActivityResult) = AdsManager.setUserOutApp(false)
}
