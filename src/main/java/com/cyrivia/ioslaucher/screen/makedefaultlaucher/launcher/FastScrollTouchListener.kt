/*
 * Jumps the all-apps list to a letter section when the fast-scroll bar reports a touch. The
 * adapter maps the label to its header position, and the layout manager puts that header at the
 * top.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyrivia.ioslaucher.adapter.laucher.SearchAllAppAdapter
import com.cyrivia.ioslaucher.custom.fastscroll.FastScrollBar
import com.cyrivia.ioslaucher.databinding.LayoutSearchLibraryBinding

class FastScrollTouchListener internal constructor(
    private val binding: LayoutSearchLibraryBinding,
    private val allAppAdapter: SearchAllAppAdapter
) : FastScrollBar.OnItemTouchListener {
    override fun onTouchItem(s: String) {
        // Halts any running fling first, so it cannot carry the list past the jump.
        binding.rvAllApp.stopScroll()
        val headerPos = allAppAdapter.getHeaderPos(s)
        (binding.rvAllApp.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            headerPos, 0
        )
    }
}
