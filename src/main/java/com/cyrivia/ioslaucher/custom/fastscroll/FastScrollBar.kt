/*
 * A vertical strip of labels that turns a finger's height on the strip into one label and reports
 * it to a single listener. The constructor fills it with letter strings from resources plus "#",
 * and addItem can swap in any other list. Each label gets its own inflated row, so the row order
 * matches the list order. Touch down and each move recompute the slot from the touch y and the
 * view's current height, then pass that label to the listener if one is set.
 */
package com.cyrivia.ioslaucher.custom.fastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.databinding.LayoutTxtScrollBarBinding

class FastScrollBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Current labels; calculatePos divides the height by this list's size, so it must stay in step
     * with the rows added by addItem.
     */
    private var item = listOf<String>()
    private var listener: OnItemTouchListener? = null

    init {
        orientation = VERTICAL
        // Twenty-three letter resources plus "#", so 24 slots by default.
        item = arrayOf(
            context.getString(R.string.txt_a),
            context.getString(R.string.txt_b),
            context.getString(R.string.txt_c),
            context.getString(R.string.txt_d),
            context.getString(R.string.txt_e),
            context.getString(R.string.txt_f),
            context.getString(R.string.txt_g),
            context.getString(R.string.txt_h),
            context.getString(R.string.txt_i),
            context.getString(R.string.txt_k),
            context.getString(R.string.txt_l),
            context.getString(R.string.txt_m),
            context.getString(R.string.txt_n),
            context.getString(R.string.txt_o),
            context.getString(R.string.txt_p),
            context.getString(R.string.txt_q),
            context.getString(R.string.txt_r),
            context.getString(R.string.tzt_s),
            context.getString(R.string.txt_t),
            context.getString(R.string.txt_w),
            context.getString(R.string.txt_x),
            context.getString(R.string.txt_y),
            context.getString(R.string.txt_z),
            "#"
        ).toList()
        addItem(item)
    }

    /**
     * Replaces the labels and rebuilds every row from scratch; rows are inflated unattached and
     * then added, so each keeps its own layout params.
     */
    fun addItem(item: List<String>) {
        this.item = item
        this.removeAllViews()
        item.forEach {
            val binding =
                LayoutTxtScrollBarBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
            binding.tvTitle.text = it
            this.addView(binding.root)
        }
        this.requestLayout()
    }

    fun addListener(listener: OnItemTouchListener) {
        this.listener = listener

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The drag is the bar's: the panel around it must not close on it.
                parent?.requestDisallowInterceptTouchEvent(true)
                val pos = calculatePos(e.y)
                listener?.onTouchItem(item[pos])
            }

            MotionEvent.ACTION_MOVE -> {
                val pos = calculatePos(e.y)
                listener?.onTouchItem(item[pos])
            }
        }
        // Consumes every action, including ones it ignores, so the bar keeps getting the moves
        // that follow a down.
        return true
    }

    private fun calculatePos(yTouch: Float): Int {
        // With a height of 480 px and 24 labels each slot is 20 px; a touch at y = 95 gives slot
        // 4, the fifth label. Touches above or below the view are clamped to the first or last
        // slot.
        val itemHeight = this.height.toFloat() / item.size
        val pos = (yTouch / itemHeight).toInt()
        return pos.coerceIn(item.indices)
    }

    interface OnItemTouchListener {
        fun onTouchItem(s: String)
    }
}
