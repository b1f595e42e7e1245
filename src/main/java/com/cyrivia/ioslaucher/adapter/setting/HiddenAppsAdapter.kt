/*
 * Shows a list of section header text rows and app rows, and lets each app be hidden or unhidden.
 * Items are HiddenItem values; getItemViewType sends both app variants to one app row layout and
 * everything else to a text row, and onBindViewHolder unwraps the matching payload. App icons are
 * rendered in coroutines on the supplied scope and posted to the main thread. Button clicks go
 * back to the caller through onButtonHiddenClick: true from the add button, false from the remove
 * button. New contents arrive through updateList.
 */
package com.cyrivia.ioslaucher.adapter.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.callback.ItemDiffCallBack
import com.cyrivia.ioslaucher.databinding.LayoutItemHiddenAppBinding
import com.cyrivia.ioslaucher.databinding.LayoutItemTxtTypeBinding
import com.cyrivia.ioslaucher.extension.toBitmapAppIcon
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HiddenAppsAdapter(
    private val scope: CoroutineScope,
    private var items: List<HiddenItem>,
    private val onButtonHiddenClick: (LauncherItem, Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var TYPE_TEXT = 0
        private set
    val TYPE_ITEM_APP = 1
    fun updateList(updateList: List<HiddenItem>) {
        // The diff is computed from the old and new lists before items is replaced, so the
        // callback compares the contents shown now with the incoming ones.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallBack(items, updateList))
        items = updateList
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Hidden and not-hidden apps share one row layout. The row picks its button from
            // LauncherItem.isHidden, not from which wrapper holds the app.
            items[position] is HiddenItem.AppHiddenItem -> TYPE_ITEM_APP
            items[position] is HiddenItem.AppNotHiddenItem -> TYPE_ITEM_APP
            else -> TYPE_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM_APP) {
            LayoutItemHiddenAppBinding.inflate(inflater, parent, false).run {
                AppLauncherViewHolder(this)
            }
        } else {
            LayoutItemTxtTypeBinding.inflate(inflater, parent, false).run {
                TextViewHolder(this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is AppLauncherViewHolder -> {
                // The holder type was chosen from this item's view type, so they normally match.
                // If they don't, the null result just skips binding.
                val it = when (item) {
                    is HiddenItem.AppHiddenItem -> item.item
                    is HiddenItem.AppNotHiddenItem -> item.item
                    else -> null
                }
                if (it != null) {
                    holder.onBind(it)
                }
            }

            holder is TextViewHolder -> {
                val txt = when (item) {
                    is HiddenItem.HiddenAppText -> item.text
                    is HiddenItem.AppText -> item.text
                    else -> null
                }
                if (txt != null) {
                    holder.onBind(txt)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AppLauncherViewHolder(private val binding: LayoutItemHiddenAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so the previous icon job is cancelled on each bind. Otherwise a
         * late bitmap from an earlier app could land on this row.
         */
        private var iconJob: Job? = null

        fun onBind(app: LauncherItem) {
            binding.tvAppName.text = app.title

            // Render the icon off the main thread, then set it on the main thread
            iconJob?.cancel()
            // Clearing first keeps a recycled row from showing the previous app's icon while the
            // new one renders.
            binding.imCustom.setImageDrawable(null)
            iconJob = scope.launch {
                val bitmap = app.iconShow.toBitmapAppIcon()
                // A null bitmap leaves the icon blank, as cleared above.
                if (bitmap != null) {
                    withContext(Dispatchers.Main) {
                        binding.imCustom.setImageBitmap(bitmap)
                    }
                }
            }

            binding.imCustom.setCornerRadius(24f)

            val isHidden = app.isHidden

            // Exactly one of the two buttons is visible. For example, isHidden = true shows only
            // the remove button.
            binding.btnAddToHidden.isVisible = !isHidden

            binding.btnRemoveToHidden.isVisible = isHidden

            // Listeners are replaced on every bind so they capture the app currently shown in this
            // row.
            binding.btnAddToHidden.setOnClickListener {
                onButtonHiddenClick(app, true)
            }
            binding.btnRemoveToHidden.setOnClickListener {
                onButtonHiddenClick(app, false)
            }
        }
    }

    inner class TextViewHolder(private val binding: LayoutItemTxtTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(txt: String) {
            binding.tvType.text = txt
        }
    }
}
