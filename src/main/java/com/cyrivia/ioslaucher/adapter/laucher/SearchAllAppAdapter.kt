/*
 * Shows apps sorted by title and grouped by first character, with a header row before each group.
 * updateList builds one flat list in which null marks a header, records where each header lands,
 * and lets DiffUtil animate from the old list to the new one. getItemViewType turns the nulls into
 * header holders. Both holders read the shared apps list to decide their text and whether to draw
 * the divider. getHeaderPos lets callers look up a group's row by its letter.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ioslaucher.callback.ItemDiffCallBack
import com.cyrivia.ioslaucher.databinding.LayoutAllAppHeaderBinding
import com.cyrivia.ioslaucher.databinding.LayoutItemAppHorizontalBinding
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

@SuppressLint("NotifyDataSetChanged")
class SearchAllAppAdapter(
    private val onAppClick: (LauncherItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries are header rows, and every header built by updateList is directly followed by
     * at least one app.
     */
    private var apps: List<LauncherItem?> = listOf()
    private var viewTypeItem = 0
    private val viewTypeElse = 1
    private val headerData = mutableListOf<Pair<String, Int>>()

    /**
     * Holds the group letters in display order, parallel to headerData but without positions; it
     * is cleared and rebuilt on every updateList.
     */
    var headerWithoutPos = mutableListOf<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeItem) {
            val bd = LayoutItemAppHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SearchAllAppViewHolder(bd)
        } else {
            val bd = LayoutAllAppHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HeaderViewHolder(bd)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateList(filterList: List<LauncherItem>) {
        headerData.clear()
        headerWithoutPos.clear()
        var prevHeader = ""
        // Sorting and grouping are case-sensitive, so "apple" and "Apple" get separate headers. An
        // empty title goes under an empty header.
        val list = filterList.sortedBy { it.title.toString() }
        val listFinal = mutableListOf<LauncherItem?>()
        list.forEachIndexed { i, item ->
            val s = item.title.take(1)
            if (s != prevHeader) {
                // The stored position adds the headers already inserted, so it is the header's
                // adapter row. For example, sorted titles Camera, Chrome, Maps give rows null,
                // Camera, Chrome, null, Maps, and Maps (i = 2, one header so far) records ("M",
                // 3).
                headerData.add(Pair(s, i + headerData.size))
                headerWithoutPos.add(s)
                listFinal.add(null)
            }
            listFinal.add(item)
            prevHeader = s
        }

        // The diff must compare against the old apps before it is replaced. apps must then hold
        // the new list before dispatch, so rows bound during the update read the new data.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallBack(apps, listFinal))
        apps = listFinal
        diffResult.dispatchUpdatesTo(this)
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchAllAppViewHolder) {
            // The non-null assertion relies on getItemViewType sending only non-null rows to this
            // holder.
            val app = apps[position]!!
            holder.onBind(app, position)
        } else if (holder is HeaderViewHolder) {
            holder.onBind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (apps[position] == null) viewTypeElse else viewTypeItem
    }


    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Returns 0 for an unknown letter, which is the same row the first header occupies.
     */
    fun getHeaderPos(header: String): Int {
        return headerData.firstOrNull { it.first == header }?.second ?: 0
    }


    inner class SearchAllAppViewHolder(
        private val bd: LayoutItemAppHorizontalBinding
    ) : RecyclerView.ViewHolder(bd.root) {
        fun onBind(app: LauncherItem, position: Int) {
            bd.tvAppName.text = app.title
            Glide.with(bd.root.context).load(app.iconShow).into(bd.imCustom)
            bd.root.setOnClickListener {
                onAppClick(app)
            }

            // The divider is hidden on the last app of a group, where the next row is a header,
            // and on the final row.
            if (position + 1 < itemCount) {
                bd.viewUnderline.visibility =
                    if (apps[position + 1] == null) View.GONE else View.VISIBLE
            } else {
                bd.viewUnderline.visibility = View.GONE
            }
        }
    }

    inner class HeaderViewHolder(
        private val bd: LayoutAllAppHeaderBinding
    ) : RecyclerView.ViewHolder(bd.root) {
        fun onBind(position: Int) {
            try {
                // The header text comes from the title of the app below it. An empty title there
                // makes first() throw, and the header then shows "#" instead.
                bd.tvAllAppHeader.text = apps[position + 1]?.title?.first().toString()
            } catch (e: Exception) {
                bd.tvAllAppHeader.text = "#"
            }
        }
    }

}
