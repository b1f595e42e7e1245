/*
 * Lists libraries as radio rows, with one LibraryType selected at a time. The selection lives in
 * currentLibraryTypeSelect rather than in the Library items. Each bind checks the row whose type
 * matches it.
 */
package com.cyrivia.ioslaucher.adapter.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.databinding.LayoutItemLibraryTypeBinding
import com.cyrivia.ioslaucher.model.Library
import com.cyrivia.ioslaucher.model.LibraryType

class SelectLibraryAdapter(
    private var libraries: List<Library>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at SUGGEST and can be set from outside. If no library has this type, no row is
     * checked.
     */
    var currentLibraryTypeSelect: LibraryType = LibraryType.SUGGEST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LayoutItemLibraryTypeBinding.inflate(inflater, parent, false).run {
            AppLauncherViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = libraries[position]
        (holder as AppLauncherViewHolder).onBind(item)
    }

    override fun getItemCount(): Int {
        return libraries.size
    }

    inner class AppLauncherViewHolder(private val binding: LayoutItemLibraryTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(library: Library) {

            binding.tvLibType.text = library.libraryName

            val isChecked = currentLibraryTypeSelect == library.libraryType

            binding.rdLib.isChecked = isChecked

            binding.root.setOnClickListener {
                currentLibraryTypeSelect = library.libraryType
                // Every row is rebound, not just the clicked one, so the previously checked row
                // also gets unchecked.
                notifyDataSetChanged()
            }
        }
    }
}
