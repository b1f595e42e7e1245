/*
 * Adds a tappable remove badge to the top-end corner of a launcher item's frame, sized from the
 * activity's device profile; tapping it asks the activity to uninstall that item.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissFrameLayout
import com.cyrivia.ioslaucher.launcher.core.customviews.SquareFrameLayout
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlin.math.max

internal fun addUninstallIcon(
    blissFrameLayout: BlissFrameLayout,
    activity: LauncherNewActivity,
    launcherItem: LauncherItem
) {

    // Without the icon view or a device profile, nothing is added.
    val appIcon = blissFrameLayout.findViewById<SquareFrameLayout>(R.id.app_icon) ?: return
    val deviceProfile = activity.mDeviceProfile ?: return
    val uninstallIconSizePx = deviceProfile.uninstallIconSizePx

    // Icon edge minus half the badge, plus the profile padding, floored at 0; e.g. top 30, size
    // 40, padding 8 gives 18, while top 10 gives 0.
    val vPadding =
        max(appIcon.top - uninstallIconSizePx / 2 + deviceProfile.uninstallIconPadding, 0)
    val hPadding =
        max(appIcon.left - uninstallIconSizePx / 2 + deviceProfile.uninstallIconPadding, 0)

    ImageView(blissFrameLayout.context).apply {
        id = R.id.uninstall_app
        setImageResource(R.drawable.remove_icon_72)
        setPadding(hPadding, vPadding, hPadding, vPadding)
        setOnClickListener { activity.unInstallApp(launcherItem, blissFrameLayout) }
    }
        .apply {
            // The padding sits inside these bounds, so the badge image keeps its profile size
            // while the touch area grows.
            layoutParams =
                FrameLayout.LayoutParams(
                    2 * hPadding + uninstallIconSizePx,
                    2 * vPadding + uninstallIconSizePx
                )
                    .apply {
                        gravity = Gravity.END or Gravity.TOP
                    }
        }
        .let { blissFrameLayout.addView(it) }
}
