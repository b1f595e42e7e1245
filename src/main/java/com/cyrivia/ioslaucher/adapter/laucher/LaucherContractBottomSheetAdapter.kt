/*
 * Shows an editable list of Contract names in a bottom sheet. addData replaces the contents and
 * redraws, onMove and swipe reorder or remove single rows with matching item notifications, and
 * getData returns a copy. All edits stay inside mData.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.SharedViewModel

import java.util.Collections

import unnamed.Contract

@SuppressLint("NotifyDataSetChanged")
class LaucherContractBottomSheetAdapter(private val viewModel: SharedViewModel,private val position : Int) :

    RecyclerView.Adapter<LaucherContractBottomSheetAdapter.ViewHolder>() {

    private val mData: MutableList<Contract> = mutableListOf()

    fun addData(data: List<Contract>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun getData(): List<Contract> {
        return mData.toList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bottomshet_contract, parent, false)
        return ViewHolder(view)
    }

    /**
     * Setting the listener on every bind replaces the one left over from the row that the recycled
     * holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(mData[position].name)
        holder.person.setOnClickListener {

        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Uses the same adjacent-swap move: on [A,B,C], moving 0 to 2 gives [B,C,A].
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mData, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo (toPosition + 1)) {
                Collections.swap(mData, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }


    /**
     * removeAt throws on an out-of-range position before notifyItemRemoved runs.
     */
    fun swipe(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTextTitle: TextView = itemView.findViewById(R.id.nameItemContract)

        /**
         * Exposed so that the adapter can attach click handling to the whole row.
         */
        val person : RelativeLayout = itemView.findViewById(R.id.person)
        fun bindData(data: String?) {
            mTextTitle.text = data ?: ""
        }
    }
}
