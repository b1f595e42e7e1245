/*
 * Turns ItemTouchHelper drags into calls on ItemTouchListener: each step over a neighbour reports
 * the two adapter positions, and the end of the gesture reports one drop, after ItemTouchHelper
 * has reset the view.
 */
package com.cyrivia.ioslaucher.screen.center.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag up and down to reorder; no swipe. The listener hears every move and one drop per drag.
 */
class SimpleItemTouchHelperCallback(private val listener: ItemTouchListener) : ItemTouchHelper.Callback() {

    interface ItemTouchListener {
        fun onMove(oldPosition: Int, newPosition: Int)
        fun onDrop()
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so the listener must move the
        // item in its adapter.
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onDrop()
    }
}
