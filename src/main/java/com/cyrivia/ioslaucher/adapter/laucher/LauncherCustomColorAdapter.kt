/*
 * Draws color swatches from a list of ColorGradient entries and, on tap, routes the chosen color
 * to one of three SharedViewModel setters, picked by the nametab string and always tagged with the
 * constructor's mPosition. Each row is painted as a left-to-right gradient with rounded corners.
 * An entry with no end color becomes a flat fill because both gradient stops get the same color.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.ColorGradient
import com.cyrivia.ioslaucher.model.SharedViewModel

class LauncherCustomColorAdapter(
    private val mContext: Context,
    private var colorList: List<ColorGradient>,
    private val mPosition: Int,
    private val viewModel: SharedViewModel,
    private val nametab: String
) : RecyclerView.Adapter<LauncherCustomColorAdapter.WappViewHolder>() {
    inner class WappViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: ImageView = itemView.findViewById(R.id.img_itemcolor)


        fun bind(color: ColorGradient) {
            val startColor = color.startColor
            val endColor = color.endColor ?: startColor // Nếu fix màu thì endColor == startColor


            // Áp dụng màu vào ImageView
            setGradientBackground(item, startColor, endColor, 30f)


            // Sự kiện click gửi màu về ViewModel theo tab
            item.setOnClickListener {
                // "Text" and "Today" both go to the today-text setter and "Other" goes to the
                // other-text setter, and these send only the start color. Only "Background" passes
                // both colors, and any other tab name makes the tap do nothing.
                when (nametab) {
                    "Text", "Today" -> viewModel.setColorTodayText(startColor, mPosition)
                    "Other" -> viewModel.setColorOtherText(startColor, mPosition)
                    "Background" -> viewModel.addColor(startColor, endColor, mPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WappViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rcl_laucher_color, parent, false)
        return WappViewHolder(view)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: WappViewHolder, position: Int) {
        val color = colorList[position]
        holder.bind(color)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateColorList(newList: List<ColorGradient>) {
        // The whole list reference is replaced and every row is rebound, since no per-item change
        // information is kept.
        colorList = newList
        notifyDataSetChanged()
    }

    private fun setGradientBackground(
        imageView: ImageView,
        startColor: String,
        endColor: String,
        cornerRadius: Float
    ) {
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so a
        // bad entry fails while the row is being bound rather than when it is tapped.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
        gradient.cornerRadius = cornerRadius
        imageView.background = gradient
    }
}
