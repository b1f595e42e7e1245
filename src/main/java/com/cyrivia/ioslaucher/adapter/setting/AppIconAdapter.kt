/*
 * Displays a set of drawable resource ids as tappable icons in a RecyclerView. onBindViewHolder
 * hands each id to the holder, which resolves the drawable on the calling thread, then converts it
 * to a bitmap in a coroutine on the supplied scope and sets it on Main. Tapping an item passes its
 * resource id to onIconClick.
 */
package com.cyrivia.ioslaucher.adapter.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.cyrivia.ioslaucher.databinding.LayoutItemAppIconBinding
import com.cyrivia.ioslaucher.extension.toBitmapAppIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppIconAdapter(
    private val scope: CoroutineScope,
    private val mContext: Context,
    private var icons: IntArray,
    private val onIconClick: (iconRs: Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    inner class AppLauncherViewHolder(private val binding: LayoutItemAppIconBinding) :
        ViewHolder(binding.root) {
        /**
         * Handle to this holder's pending bitmap load, kept so the next bind can cancel it.
         */
        private var iconJob: Job? = null

        fun onBind(iconRs: Int) {
            with(binding) {
                val drawable = ContextCompat.getDrawable(mContext, iconRs)
                // Cancel first, then clear the image, so a recycled holder never shows or later
                // receives the bitmap of the icon it was previously bound to.
                iconJob?.cancel()
                ivIconApp.setImageDrawable(null)
                iconJob = scope.launch {
                    // A missing drawable or a null bitmap leaves ivIconApp empty.
                    drawable?.toBitmapAppIcon()?.let { bitmap ->
                        withContext(Dispatchers.Main) {
                            ivIconApp.setImageBitmap(bitmap)
                        }
                    }
                }
                ivIconApp.setCornerRadius(24f)
                // Passes the resource id captured at bind time rather than looking up a position
                // at click time.
                root.setOnClickListener { onIconClick.invoke(iconRs) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemAppIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AppLauncherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast is valid because onCreateViewHolder only creates AppLauncherViewHolder.
        val icon = icons[position]
        (holder as AppLauncherViewHolder).onBind(icon)
    }

    override fun getItemCount(): Int = icons.size
}
