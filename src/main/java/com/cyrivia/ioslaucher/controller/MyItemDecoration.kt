package com.cyrivia.ioslaucher.controller

import android.content.Context
import android.graphics.Canvas
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.adapter.NotificationAdapter
import com.cyrivia.ioslaucher.screen.Setting
import kotlin.math.abs

/**
 * A custom RecyclerView ItemDecoration that provides a "swipe to clear" background
 * behind each item in the list. When the user swipes an item, this decoration draws
 * a custom view (specified by [swipeRightLayout]) behind the item.
 *
 * The color and layout of the background can be adapted based on the current theme mode.
 * The decoration also includes click behavior for the "Clear" button inside the layout.
 *
 * @param context - The context used for resources and inflation.
 * @param swipeRightLayout - Layout resource to be inflated as the background when swiped.
 * @param viewDelete - The FrameLayout container to hold the background views.
 * @param callBack - Callback interface to notify when a notification should be cleared.
 */
class MyItemDecoration(
    private val context: Context,
    private val swipeRightLayout: Int,
    private val viewDelete: FrameLayout,
    private val callBack: CallBack
) : RecyclerView.ItemDecoration() {

    /**
     * This runs on every redraw. One background view is kept per visible child slot and reused by
     * its id rather than per adapter item, so viewDelete never holds more views than the most
     * children shown at once.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val padding = context.resources.getDimensionPixelSize(R.dimen.size_10)
        val layoutManager = parent.layoutManager ?: return

        Log.d("8904812412", "----------------------")

        // Loop through all visible children in the RecyclerView
        for (i in 0 until layoutManager.childCount) {
            Log.d("8904812412", "onDraw: $i")

            val child = layoutManager.getChildAt(i) ?: continue
            // Children that are leaving the list report NO_POSITION and are skipped, so their
            // background keeps its previous placement.
            if (layoutManager.getPosition(child) == RecyclerView.NO_POSITION) continue

            val viewSwipeWidth = context.resources.getDimensionPixelSize(R.dimen.size_80)
            val viewSwipeHeight = child.height

            // Get or inflate the swipe background view
            val viewSwipe = if (viewDelete.findViewById<View>(i) == null) {
                (LayoutInflater.from(context).inflate(swipeRightLayout, null) as CardView)
                    .also { viewDelete.addView(it) }
            } else {
                // This finds the view by the id assigned below, which is the child index i.
                viewDelete.findViewById<CardView>(i)
            }

            // Default values in case of exception
            var isCanClear = false
            // This is the fallback when the adapter has no item at the child's position. In that case
            // isCanClear stays false, so a click never sends this key to the callback.
            var notificationKey = "key_null"
            try {
                val notification = (parent.adapter as NotificationAdapter).itemList[layoutManager.getPosition(child)]
                isCanClear = notification.isClearable
                notificationKey = notification.key ?: notificationKey
            } catch (_: IndexOutOfBoundsException) {
            }

            // Set background and text color based on theme
            viewSwipe.setCardBackgroundColor(
                ContextCompat.getColor(
                    viewSwipe.context,
                    if (Setting.themeMode == AppCompatDelegate.MODE_NIGHT_YES) R.color.black else R.color.white
                )
            )
            viewSwipe.findViewById<TextView>(R.id.tvClear).apply {
                setTextColor(
                    resources.getColor(
                        if (Setting.themeMode == AppCompatDelegate.MODE_NIGHT_YES) R.color.white else R.color.black, null
                    )
                )
            }

            // Set ID and tag for tracking
            viewSwipe.id = i
            viewSwipe.tag = notificationKey

            // Set "Clear" button click listener
            viewSwipe.setOnClickListener {
                // Taps on a background for a notification that is not clearable are ignored.
                if (!isCanClear) return@setOnClickListener
                callBack.itemClearOnClickListener(notificationKey)
            }

            // Align vertically with current view
            viewSwipe.y = child.y
            // The background is a fixed size_80 wide, as tall as the child, and has size_10
            // margins on both sides.
            val layoutParams = FrameLayout.LayoutParams(viewSwipeWidth, viewSwipeHeight).apply {
                setMargins(padding, 0, padding, 0)
            }
            viewSwipe.layoutParams = layoutParams

            // Calculate horizontal position when swiping
            var translateX = child.translationX
            // The slide is clamped to the background width plus padding. With 80px and 10px, a
            // translationX of -150 becomes -90 and -40 stays -40. Any fraction is truncated.
            translateX = if (abs(translateX) > viewSwipeWidth + padding) {
                -(viewSwipeWidth + padding)
            } else {
                translateX.toInt()
            }.toFloat()
            // Positions are measured from the right screen edge, so at translationX 0 the
            // background sits just off screen and slides in as the child moves left.
            viewSwipe.x = Utils.getScreenWidth(viewSwipe.context) + translateX
        }
    }

    /**
     * Callback interface to communicate swipe-to-clear actions.
     */
    interface CallBack {
        /**
         * This only receives keys of clearable notifications, taken from the adapter item at the
         * child's adapter position.
         */
        fun itemClearOnClickListener(key: String)
    }
}
