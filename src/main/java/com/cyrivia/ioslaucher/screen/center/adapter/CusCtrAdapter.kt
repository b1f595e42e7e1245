/*
 * Shows a list of DefaultsSettingControl items in a RecyclerView, drawing every row with the one
 * layout picked by the constructor's type. Each row loads the item's icon with Glide and shows its
 * title, and tapping the row's remove or add image passes that item to onClick. The items live in
 * mListItem, and each insert, remove or move method changes that list and then sends the matching
 * notify call, so the list should be changed only through these methods to keep the rows in step.
 */
package com.cyrivia.ioslaucher.screen.center.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.extension.setOnSingleClick
import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import java.util.Collections

/**
 * type picks the row layout for all positions; onClick receives the item whose remove or add image
 * was tapped.
 */
class CusCtrAdapter(private val context: Context, private val type: Int, val onClick: (DefaultsSettingControl) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; insertListItem replaces it wholesale, while the other mutators change it in
     * place.
     */
    private var mListItem = arrayListOf<DefaultsSettingControl>()

    companion object{
        const val TYPE_INCLUDE = 0
        const val TYPE_MORE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // viewType is always the constructor's type, so any value other than TYPE_INCLUDE gives
        // the "more" layout.
        if (viewType == TYPE_INCLUDE) {
            holder = IncludeViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_cus_ctr_include, parent, false))
        } else {
            holder = MoreAppViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_cus_ctr_more, parent, false))
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mListItem.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IncludeViewHolder) {
            holder.onBind(mListItem[position], position)
        } else if (holder is MoreAppViewHolder) {
            holder.onBind(mListItem[position], position)
        }
    }

    /**
     * Returns the same type for every position, so one adapter never mixes the two row layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }

    @SuppressLint("NotifyDataSetChanged")
    fun insertListItem(listItem: ArrayList<DefaultsSettingControl>) {
        // The caller's list object itself is kept, not a copy, so later changes made through
        // either reference show up in both; notifyDataSetChanged then rebinds all rows.
        mListItem = listItem
        notifyDataSetChanged()
    }

    fun insertItem(item: DefaultsSettingControl) {
        mListItem.add(item)
        // itemCount is read after the add, so it is already the index of the new last row.
        notifyItemInserted(itemCount - 1)
    }

    fun insertItemAtFirst(item: DefaultsSettingControl) {
        mListItem.add(0, item)
        notifyItemInserted(0)
    }

    fun removeItem(d: DefaultsSettingControl) {
        // The index is taken before removal because notifyItemRemoved needs the old position; an
        // item that is not in the list returns without notifying, and remove(d) drops the same
        // first equal element that indexOf found.
        val index = mListItem.indexOf(d)
        if (index == -1) return
        mListItem.remove(d)
        notifyItemRemoved(index)
    }

    fun getList(): ArrayList<DefaultsSettingControl> {
        return mListItem
    }

    /**
     * Adjacent swaps shift the items in between by one place; e.g. on [A,B,C,D], moving 1 to 3
     * swaps (1,2) then (2,3), giving [A,C,D,B], and moving 3 to 1 swaps (3,2) then (2,1), giving
     * [A,D,B,C].
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mListItem, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mListItem, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    inner class IncludeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imvRemove: ImageView = view.findViewById(R.id.imvRemove)
        private val imvIcon: ImageView = view.findViewById(R.id.imvIcon)
        private val tvName: TextView = view.findViewById(R.id.tvName)

        fun  onBind(d: DefaultsSettingControl, pos: Int) {
            Glide.with(context).load(d.icon).into(imvIcon)
            tvName.text = d.title
            // The listener is set again on each bind, so a recycled holder reports the item it
            // currently shows.
            imvRemove.setOnSingleClick {
                onClick(d)
            }
        }
    }

    inner class MoreAppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imvAdd : ImageView = view.findViewById(R.id.imvAdd)
        private val imvIcon: ImageView = view.findViewById(R.id.imvIcon)
        private val tvName: TextView = view.findViewById(R.id.tvName)

        fun onBind(d: DefaultsSettingControl,pos: Int) {
            Glide.with(context).load(d.icon).into(imvIcon)
            tvName.text = d.title

            imvAdd.setOnClickListener {
                onClick(d)
            }
        }
    }
}
