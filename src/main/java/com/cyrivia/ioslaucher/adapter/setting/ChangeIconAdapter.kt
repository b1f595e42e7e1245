/*
 * Shows each LauncherItem's title with its current icon, plus two buttons: one to sync the icon
 * and one to pick a replacement photo. Each holder rebuilds its icon bitmap from iconShow in a
 * coroutine on the supplied scope and sets it on Main. Every bind cancels the holder's previous
 * load so that late results are dropped. Button taps pass the holder's current position and the
 * bound item to the caller's callbacks.
 */
package com.cyrivia.ioslaucher.adapter.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.cyrivia.ioslaucher.databinding.LayoutItemAppChangeIconBinding
import com.cyrivia.ioslaucher.extension.toBitmapAppIcon
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeIconAdapter(
    private val scope: CoroutineScope,
    private var apps: List<LauncherItem>,
    private val onSyncIcon: (position: Int, launcher: LauncherItem) -> Unit,
    private val onSelectIcon: (position: Int, launcher: LauncherItem) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    inner class AppLauncherViewHolder(private val binding: LayoutItemAppChangeIconBinding) :
        ViewHolder(binding.root) {
        /**
         * Current icon-load job, replaced on every bind.
         */
        private var iconJob: Job? = null

        fun onBind(app: LauncherItem) {
            with(binding) {
                tvAppName.text = app.title
                // Without this cancel, a slow load from an earlier item could finish after
                // rebinding and overwrite imCustom with the wrong app's icon.
                iconJob?.cancel()
                imCustom.setImageDrawable(null)
                iconJob = scope.launch {
                    // The bitmap is built in scope's coroutine, off the binding call. Only the
                    // view update moves to Main. A null bitmap leaves imCustom empty.
                    app.iconShow.toBitmapAppIcon()?.let { bitmap ->
                        withContext(Dispatchers.Main) {
                            imCustom.setImageBitmap(bitmap)
                        }
                    }
                }

                imCustom.setCornerRadius(24f)
                // adapterPosition is read at click time, so it reflects moves since binding, while
                // app is the item captured when this holder was bound.
                btnSync.setOnClickListener {
                    onSyncIcon.invoke(adapterPosition, app)
                }

                btnSelectPhoto.setOnClickListener {
                    onSelectIcon.invoke(adapterPosition, app)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemAppChangeIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AppLauncherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes into apps directly, so position must be below apps.size, which getItemCount
        // guarantees.
        val app = apps[position]
        (holder as AppLauncherViewHolder).onBind(app)
    }

    override fun getItemCount(): Int = apps.size
}
