/*
 * Shows a RecyclerView of launcher apps in which each row has the app's title, its icon and an
 * edit-label button. Each bind starts the icon conversion in the caller's scope and replaces any
 * load still pending for that recycled holder. A click passes the row's current position and its
 * app to onAppClick.
 */
package com.cyrivia.ioslaucher.adapter.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.databinding.LayoutItemAppEditLabelBinding
import com.cyrivia.ioslaucher.extension.toBitmapAppIcon
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditLabelAdapter(
    private val scope: CoroutineScope,
    private var apps: List<LauncherItem>,
    private val onAppClick: (Int, LauncherItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemAppEditLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AppLauncherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds, because onCreateViewHolder only ever creates
        // AppLauncherViewHolder.
        val app = apps[position]
        (holder as AppLauncherViewHolder).onBind(app)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    inner class AppLauncherViewHolder(private val binding: LayoutItemAppEditLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the icon load from the most recent onBind, so that a rebind can cancel it before
         * it sets a stale bitmap.
         */
        private var iconJob: Job? = null

        fun onBind(app: LauncherItem) {
            binding.tvAppName.text = app.title

            // The conversion runs in the given scope, and only setImageBitmap is moved to the main
            // thread. A null result leaves the image empty.
            iconJob?.cancel()
            // Clearing here, after the cancel, keeps the previous item's icon from showing while
            // the new one loads.
            binding.imCustom.setImageDrawable(null)
            iconJob = scope.launch {
                val iconDrawable = app.iconShow
                // Convert icon to bitmap for loading into ImageView
                iconDrawable.toBitmapAppIcon()?.let { bitmap ->
                    withContext(Dispatchers.Main) {
                        binding.imCustom.setImageBitmap(bitmap)
                    }
                }
            }

            binding.imCustom.cornerRadius = 24f

            // adapterPosition is evaluated at click time, so it follows moves made after binding
            // and can be RecyclerView.NO_POSITION for a row that is being removed.
            binding.btnEditLabel.setOnClickListener { onAppClick(adapterPosition, app) }
        }
    }
}
