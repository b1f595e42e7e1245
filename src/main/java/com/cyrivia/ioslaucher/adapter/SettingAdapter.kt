/*
 * Shows a list of setting controls, each a name label and a Glide-loaded icon, in a RecyclerView.
 * setData swaps in the whole list and rebinds every row. notifyItemChangedDarkModeView rebinds
 * only the dark-mode row after its state changes somewhere else. A tap plays
 * SettingActionManager's click animation and then passes the item and its view to the onClick
 * callback. The dark-mode row is styled entirely by the darkModeView callback, which runs again on
 * every bind of that row.
 */
package com.cyrivia.ioslaucher.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.extension.setOnSingleClick
import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import com.cyrivia.ioslaucher.service.SettingActionManager

/**
 * Binds setting controls. The dark-mode item (ID_DARK_MODE) is styled by the darkModeView callback; every other
 * item gets the fixed unselected style.
 */
class SettingAdapter(
    private val context: Context,
    private var onClick: (item: DefaultsSettingControl, view: View) -> Unit,
    private val darkModeView: (view: View) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * After setData this holds the caller's own list, not a copy, so changes made to that list
     * outside the adapter appear only after a notify call.
     */
    private var mListItem = ArrayList<DefaultsSettingControl>()
    /**
     * Rebinds only the dark-mode item. It does nothing if that item is absent.
     */
    fun notifyItemChangedDarkModeView() {
        // Items are matched by id, so if several items have the dark-mode id, only the first of
        // them is rebound.
        val index = mListItem.indexOfFirst { it.id == SettingActionManager.ID_DARK_MODE }
        if (index == -1) return
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_mini_action_setting_item, parent, false)
        return SettingAdapterViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mListItem.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SettingAdapterViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingAdapterViewHolder).onBind(mListItem[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listItem: ArrayList<DefaultsSettingControl>) {
        mListItem = listItem
        notifyDataSetChanged()
    }

    inner class SettingAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imvMiniActionSetting: ImageView =
            itemView.findViewById(R.id.imvMiniActionSetting)
        private val bg: ConstraintLayout = itemView.findViewById(R.id.parent)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)

        fun onBind(s: DefaultsSettingControl, position: Int) {
            tvName.text = s.title
            Glide
                .with(context)
                .load(s.icon)
                .into(imvMiniActionSetting)
            // The listener is set again on each bind so that it captures the item now shown in
            // this row, not an item from an earlier bind.
            itemView.setOnSingleClick {
                SettingActionManager.animationOnClick(it)
                onClick.invoke(s, itemView)
            }
            // Holders are recycled. Another item may reuse a view last bound to the dark-mode item, so
            // rotation, selection, background and tint are all reset here.
            if (s.id == SettingActionManager.ID_DARK_MODE) {
                darkModeView.invoke(itemView)
            } else {
                imvMiniActionSetting.rotation = 0f
                imvMiniActionSetting.isSelected = false
                bg.setBackgroundResource(R.drawable.bg_setting_btn_unselected)
                // Multiplying by white leaves the icon's colors as drawn, and it replaces whatever
                // filter a recycled view still carries.
                imvMiniActionSetting.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    ),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }
}
