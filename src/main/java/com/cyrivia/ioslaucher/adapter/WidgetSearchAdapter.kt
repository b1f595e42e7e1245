/*
 * Lists a fixed set of five widget types, each an icon and a title resource, for a search screen,
 * filtered by the text the user types. The shown list stays empty until filterItem is first
 * called, and an empty query shows all five entries.
 */
package com.cyrivia.ioslaucher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.databinding.LayoutItemWidgetSearchBinding

class WidgetSearchAdapter(
    private val context: Context,
    private val onItemClick: (Int) -> Unit,
) :
    RecyclerView.Adapter<WidgetSearchAdapter.WidgetSearchViewHolder>() {
    private val listAllItem = listOf(
        Pair(R.drawable.ic_app_weather, R.string.txt_title_weather),
        Pair(R.drawable.app_ic_clock, R.string.txt_title_clock),
        Pair(R.drawable.app_ic_calendar, R.string.txt_title_calendar),
        Pair(R.drawable.app_ic_gallery, R.string.txt_title_photos),
        Pair(R.drawable.app_ic_battery, R.string.txt_title_battery),
    )
    private var listItem: List<Pair<Int, Int>> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetSearchViewHolder {
        val binding = LayoutItemWidgetSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WidgetSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: WidgetSearchViewHolder, position: Int) {
        holder.onBind(listItem[position].first, listItem[position].second)
    }

    fun filterItem(s: String) {
        // Matching is a case-insensitive substring test against each title as resolved from
        // resources in the current locale, so a query that matches no title empties the list.
        listItem = if (s == "") listAllItem
        else listAllItem.filter { item ->
            context.getString(item.second).lowercase().contains(s.lowercase())
        }
        notifyDataSetChanged()
    }

    inner class WidgetSearchViewHolder(
        private val bd: LayoutItemWidgetSearchBinding,
    ) : RecyclerView.ViewHolder(bd.root) {
        fun onBind(icon: Int, s: Int) {
            bd.tvAppName.text = context.getString(s)
            bd.imCustom.setImageResource(icon)
            bd.root.setOnClickListener {
                // The callback receives the title's string resource id, not the adapter position,
                // so the receiver identifies the widget by that id.
                onItemClick.invoke(s)
            }
        }
    }
}
