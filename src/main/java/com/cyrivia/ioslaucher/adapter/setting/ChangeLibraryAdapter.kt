/*
 * Shows a RecyclerView of launcher apps in which each row has the app's title, its icon and a
 * button labelled with the name of the library the app belongs to. onBindViewHolder passes the
 * item at a position to its holder. The holder starts an icon load in the shared scope and wires
 * the button to report the row's position and app through onAppClick.
 */
package com.cyrivia.ioslaucher.adapter.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.databinding.LayoutItemAppChangeLibraryBinding
import com.cyrivia.ioslaucher.extension.toBitmapAppIcon
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import com.cyrivia.ioslaucher.model.Library
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeLibraryAdapter(
    private val scope: CoroutineScope,
    private val mListLibrary: List<Library>,
    private var apps: List<LauncherItem>,
    private val onAppClick: (Int, LauncherItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemAppChangeLibraryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AppLauncherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds AppLauncherViewHolder, so
        // the cast below always succeeds.
        val app = apps[position]
        (holder as AppLauncherViewHolder).onBind(app)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    inner class AppLauncherViewHolder(private val binding: LayoutItemAppChangeLibraryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the icon load started by the latest onBind, so that rebinding this recycled holder
         * can cancel it.
         */
        private var iconJob: Job? = null

        fun onBind(app: LauncherItem) {
            binding.tvAppName.text = app.title

            // The conversion runs in the given scope, and only the view update is moved to the
            // main thread. A null bitmap leaves the image empty.
            iconJob?.cancel()
            // Together with the cancel above, clearing the image keeps an earlier item's icon out
            // of this row, whether that icon was already shown or still loading.
            binding.imCustom.setImageDrawable(null)
            iconJob = scope.launch {
                val iconDrawable = app.iconShow
                iconDrawable.toBitmapAppIcon()?.let { bitmap ->
                    withContext(Dispatchers.Main) {
                        binding.imCustom.setImageBitmap(bitmap)
                    }
                }
            }

            binding.imCustom.cornerRadius = 24f

            // first throws NoSuchElementException when no library has the app's libraryType, so
            // mListLibrary must contain an entry for every type used in apps.
            binding.btnEditLibrary.text =
                mListLibrary.first { it.libraryType == app.libraryType }.libraryName
            // adapterPosition is read when the button is clicked, not at bind time, so it reflects
            // moves made since binding and can be RecyclerView.NO_POSITION while the row is being
            // removed.
            binding.btnEditLibrary.setOnClickListener { onAppClick(adapterPosition, app) }
        }
    }
}
