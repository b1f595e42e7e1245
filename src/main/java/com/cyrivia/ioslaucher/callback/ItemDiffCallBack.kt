/*
 * DiffUtil calls these methods with positions into the two lists given at construction, so those
 * lists must stay unchanged while the diff runs.
 */
package com.cyrivia.ioslaucher.callback

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two snapshots of a list by equality; null entries (header rows) equal only each other,
 * and as a header shows the letter of the row after it, its contents are the same only when that
 * row is.
 */
class ItemDiffCallBack<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * Example: old [null, "Apple"] and new [null, "Avocado"]. At position 0 both entries are null
     * and so the same item, but the rows after them differ, so the header is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition] && (oldList[oldItemPosition] != null ||
            oldList.getOrNull(oldItemPosition + 1) == newList.getOrNull(newItemPosition + 1))
}
