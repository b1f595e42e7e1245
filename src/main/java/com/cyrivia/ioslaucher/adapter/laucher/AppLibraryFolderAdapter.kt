/*
 * Lists the apps of one folder in a RecyclerView, one row view per LauncherItem, and reports a tap
 * on a row to onAppClickListener with that row's item.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.databinding.AppViewBinding
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem

class AppLibraryFolderAdapter(
    private val apps: List<LauncherItem>,
    private val onAppClickListener: (LauncherItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AppLauncherViewHolder(
            AppViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as AppLauncherViewHolder).onBind(apps[position])

    override fun getItemCount(): Int = apps.size

    inner class AppLauncherViewHolder(private val binding: AppViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both the shown item and the click listener are replaced on every bind, so a recycled
         * view always reports the app it currently shows.
         */
        fun onBind(app: LauncherItem) {
            binding.root.setLauncherItem(app)
            binding.root.setOnClickListener {
                onAppClickListener(app)
            }
        }
    }
}
