/*
 * Opens the long-press menu for one launcher item. It shows the menu and its blurred backdrop,
 * sets the activity's mCurrentLauncherItemShowMenu to the item, and places a copy of the icon over
 * the original on screen. The menu goes above or below the icon and is aligned to its left or
 * right, depending on which half of the screen the icon is in. The icon bitmap is built in a
 * coroutine and applied on the main thread. Each of the four buttons first hides the menu through
 * the activity, then shares the app, opens its system details, uninstalls it, or hides it from the
 * home screen.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyrivia.ads.extensions.shareApp
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.databinding.ActivityLauncherNewBinding
import com.cyrivia.ioslaucher.extension.alphaShowView
import com.cyrivia.ioslaucher.extension.showDialogAskHideApp
import com.cyrivia.ioslaucher.extension.toBitmapAppIcon
import com.cyrivia.ioslaucher.extension.updateLauncherSetting
import com.cyrivia.ioslaucher.extension.zoomToShowView
import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.launcher.core.customviews.BlissFrameLayout
import com.cyrivia.ioslaucher.launcher.core.customviews.SquareImageView
import com.cyrivia.ioslaucher.launcher.core.database.DatabaseManager
import com.cyrivia.ioslaucher.launcher.core.database.model.ApplicationItem
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SectionAppMenuShow(
    private val binding: ActivityLauncherNewBinding,
    private val activity: LauncherNewActivity,
    private val launcherItem: LauncherItem,
    private val iconView: SquareImageView,
    private val containerView: BlissFrameLayout
) : () -> Unit {
    override fun invoke() {
        binding.sectionAppContainer.visibility = View.VISIBLE

        binding.layoutSectionApp.zoomToShowView(1f, NoOpLambda)
        // Measured now: the menu is laid out only after this frame, and its size places it. The
        // icon copy (ivLauncherSectionApp) is not laid out either, so the icon gives its size.
        binding.layoutSectionApp.measure(0, 0)
        binding.sectionAppContainer.alphaShowView()
        binding.layoutSectionBlur.alphaShowView(false)
        activity.mCurrentLauncherItemShowMenu = launcherItem
        // The drawable is read before the coroutine starts and serves as both the fallback image
        // and the background once the bitmap is ready.
        val drawable = iconView.drawable

        activity.lifecycleScope.launch {
            // This requires launcherItem to be an ApplicationItem, because any other type throws
            // ClassCastException inside the coroutine.
            val iconBitmap = (launcherItem as ApplicationItem).iconShow.toBitmapAppIcon()
            withContext(Dispatchers.Main) {
                // Without a bitmap the overlay shows the icon's drawable; the background is set too.
                setSectionAppIcon(binding, iconBitmap, drawable)
                binding.ivLauncherSectionApp.setBackgroundDrawable(drawable)
            }
        }

        val xy = IntArray(2)
        // These are absolute screen coordinates of the pressed icon, and the copy is moved to the
        // same x and y.
        iconView.getLocationOnScreen(xy)
        val x = xy[0]
        val y = xy[1]
        binding.ivLauncherSectionApp.x = x.toFloat()
        binding.ivLauncherSectionApp.y = y.toFloat()

        val availableHeightPx = LauncherApplication.getApplication(activity).deviceProfile.availableHeightPx
        val availableWidthPx = LauncherApplication.getApplication(activity).deviceProfile.availableWidthPx

        // tinh toan vi tri toa do y cho ro icon va menu khong bi giao cat
        binding.layoutSectionApp.x = x.toFloat()
        // In the lower half the menu sits above the icon, otherwise below it. With available
        // height 2000, y 1500, menu height 400 and icon height 100, the result is 1500 - 400 - 20
        // = 1080. With y 300, it is 300 + 120 = 420.
        if (y > availableHeightPx / 2) {
            binding.layoutSectionApp.y =
                y - binding.sectionApp.container.measuredHeight - iconView.height * 0.2f
        } else {
            binding.layoutSectionApp.y =
                y + iconView.height * 1.2f
        }
        Log.d(
            "=====>6666666666",
            "showLayoutMenuSectionApp: $x///$y"
        )
        // In the right half the menu's right edge lines up with the icon's right edge. With x 800,
        // menu width 500 and icon width 100, x becomes 400, so the right edge is at 900. In the
        // left half it shifts left by 20% of the icon width, so x 100 gives 80.
        if (x > availableWidthPx / 2) {
            binding.layoutSectionApp.x =
                x - (binding.layoutSectionApp.measuredWidth - iconView.width).toFloat()
        } else {
            binding.layoutSectionApp.x =
                x - iconView.width * 0.2f
        }

        binding.sectionApp.btnShareApp.setOnClickListener {
            activity.hideLayoutMenuSectionApp()
            // The app's name and store page, as the settings hub shares this app.
            shareApp(activity, activity, launcherItem.title.toString(), launcherItem.packageName)
        }

        binding.sectionApp.btnShowInfoApp.setOnClickListener {
            activity.hideLayoutMenuSectionApp()
            // The package: URI built from the item's package name opens that app's system details
            // screen.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", launcherItem.packageName, null))
            )
        }

        binding.sectionApp.btnRemoveApp.setOnClickListener {
            activity.hideLayoutMenuSectionApp()
            // The activity receives both the item and its container view.
            activity.unInstallApp(launcherItem, containerView)
        }

        binding.sectionApp.btnHiddenApp.setOnClickListener {
            activity.hideLayoutMenuSectionApp()
            // Nothing changes unless the dialog's confirm callback runs.
            activity.showDialogAskHideApp(
                activity.getString(R.string.txt_remove_some_app, launcherItem.title),
                activity.getString(R.string.removing_from_home_screen_content),
                activity.getString(R.string.txt_remove_from_home_screen)
            ) {
                // The item is flagged hidden, removed from the current page's grid, stored through
                // DatabaseManager, and then the pages and the launcher setting are refreshed.
                launcherItem.isHidden = true
                // This assumes the icon is on the current apps page; pages must be non-null or the
                // !! throws.
                val gridApp = activity.pages!![activity.currentAppsPageNumber]
                gridApp.removeView(containerView)
                activity.pages!![activity.currentAppsPageNumber] = gridApp
                DatabaseManager.getManager(activity).updateLauncherItem(launcherItem)
                activity.updatePages()
                activity.updateLauncherSetting(launcherItem)
            }
        }
    }
}
