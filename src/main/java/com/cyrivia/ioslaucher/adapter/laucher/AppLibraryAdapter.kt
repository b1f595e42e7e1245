/*
 * Builds one tile per LibraryInfo: the category name over a square GridLayout that shows the first
 * three apps as large icons, then either the fourth app (when there are exactly four) or a nested
 * small grid for apps four to seven. Sizes come from the screen width by integer division, each
 * icon is sized from its parent's width, and drawables are set asynchronously through the supplied
 * scope.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.databinding.AppIconBinding
import com.cyrivia.ioslaucher.databinding.CustomLibraryItemBinding
import com.cyrivia.ioslaucher.databinding.LibraryMoreIconBinding
import com.cyrivia.ioslaucher.extension.LocationInfo
import com.cyrivia.ioslaucher.extension.getScreenSize
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import com.cyrivia.ioslaucher.launcher.core.database.model.LibraryInfo
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher.LauncherNewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppLibraryAdapter(
    private val scope: CoroutineScope,
    private val mActivity: LauncherNewActivity,
    private val libraryInfoList: List<LibraryInfo>,
    private val onAppFolderClick: (libraryInfo: LibraryInfo) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Screen size is read once, on first bind, and reused for every tile.
     */
    val mScreenSize: LocationInfo by lazy { mActivity.getScreenSize() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AppLauncherViewHolder(
            CustomLibraryItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as AppLauncherViewHolder).onBind(libraryInfoList[position])

    override fun getItemCount(): Int = libraryInfoList.size

    /**
     * Pins a child to one cell; callers pass i / 2 and i % 2, which fills two cells per row.
     */
    fun getGridLayoutParamSpec(specRow: Int, specColumn: Int): GridLayout.LayoutParams {
        val l = GridLayout.LayoutParams()
        l.columnSpec = GridLayout.spec(specColumn)
        l.rowSpec = GridLayout.spec(specRow)
        l.setGravity(Gravity.START or Gravity.FILL_VERTICAL)
        return l
    }

    private fun getIconView(
        parent: ViewGroup,
        appInfo: LauncherItem,
        isByMoreItem: Boolean = false
    ): View {
        val linkItemBinding = AppIconBinding.inflate(
            LayoutInflater.from(mActivity), parent, false
        )
        val params = linkItemBinding.imCustom.layoutParams
        // Icon side is three quarters of half the parent width, in integer steps: a 432 px grid
        // gives 432 / 2 * 3 / 4 = 162 px. It reads the parent's layout width, so that width must
        // already be set.
        params.width = parent.layoutParams.width / 2 * 3 / 4
        params.height = params.width
        linkItemBinding.imCustom.layoutParams = params

        if (isByMoreItem) {
            linkItemBinding.imCustom.cornerRadius = 13f
        }

        // iconShow is read inside the coroutine, and only the drawable assignment runs on Main; a
        // null icon leaves the image as inflated.
        scope.launch {
            appInfo.iconShow?.let {
                withContext(Dispatchers.Main) {
                    linkItemBinding.imCustom.setImageDrawable(it)
                }
            }
        }

        return linkItemBinding.root
    }

    private fun getMoreView(parent: ViewGroup, info: LibraryInfo, pos: Int): View {
        val view =
            LibraryMoreIconBinding.inflate(LayoutInflater.from(mActivity), parent, false)
        val params = view.girdMoreIcon.layoutParams

        // The small grid is the size of one large icon, so its own icons come out smaller: a 162
        // px grid gives 162 / 2 * 3 / 4 = 60 px icons.
        params.width = parent.layoutParams.width / 2 * 3 / 4
        params.height = params.width
        view.girdMoreIcon.layoutParams = params

        // Apps after the first three (up to the seventh) go into the small "more" grid
        val max =
            if (info.mListApp.size > 7) 7 else info.mListApp.size
        // With 5 apps this adds indices 3 and 4 at cells (0,0) and (0,1); the cap at 7 limits the
        // small grid to four icons.
        for (i in 3 until max) {
            view.girdMoreIcon.addView(
                getIconView(view.girdMoreIcon, info.mListApp[i], isByMoreItem = true),
                getGridLayoutParamSpec((i - 3) / 2, (i - 3) % 2)
            )
        }
        return view.root
    }

    inner class AppLauncherViewHolder(private val binding: CustomLibraryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(libraryInfo: LibraryInfo) {
            binding.tvCategory.text = libraryInfo.mCategoryName
            // A recycled holder still holds the icons of the category it showed before.
            binding.gridLibraryCustom.removeAllViews()
            val params: ViewGroup.LayoutParams = binding.gridLibraryCustom.layoutParams

            // Grid side is 80% of half the screen width, e.g. 1080 / 2 * 8 / 10 = 432 px. It is
            // set before any icon is built because getIconView sizes icons from this width.
            params.width = mScreenSize.mWidth / 2 * 8 / 10
            params.height = params.width
            binding.gridLibraryCustom.layoutParams = params
            val libraryCustomViewList: List<LauncherItem> = libraryInfo.mListApp

            // The listener is set before the empty-list return, so a recycled holder never keeps
            // the previous category's callback; empty categories ignore taps.
            binding.root.setOnClickListener {
                if (libraryInfo.mListApp.isEmpty()) {
                    return@setOnClickListener
                } else {
                    onAppFolderClick(libraryInfo)
                }
            }

            if (libraryCustomViewList.isEmpty()) {
                return
            }

            for (i in 0 until 3) {
                if (i < libraryInfo.mListApp.size) {
                    binding.gridLibraryCustom.addView(
                        getIconView(binding.gridLibraryCustom, libraryCustomViewList[i]),
                        getGridLayoutParamSpec(i / 2, i % 2)
                    )
                }
            }

            // Exactly four apps show the fourth as a large icon, while more than four put the
            // small grid there instead. Neither view gets a spec, so GridLayout places it in its
            // next free cell.
            if (libraryInfo.mListApp.size == 4) {
                binding.gridLibraryCustom.addView(
                    getIconView(
                        binding.gridLibraryCustom,
                        libraryCustomViewList.last()
                    )
                )
            } else if (libraryInfo.mListApp.size > 4) {
                binding.gridLibraryCustom.addView(
                    getMoreView(
                        binding.gridLibraryCustom,
                        libraryInfo,
                        adapterPosition
                    )
                )
            }
        }
    }
}
