/*
 * Keeps a reorderable list of TimeClock entries shown by name and copies the list into
 * SharedViewModel through saveClockCity after every change. addData replaces the contents, while
 * onMove and swipe apply drag and swipe edits. Each of these paths notifies the RecyclerView and
 * saves a fresh copy of the list. getData returns a snapshot, so callers cannot change mData
 * through it.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.model.TimeClock

import java.util.Collections

@SuppressLint("NotifyDataSetChanged")
class LaucherAnalogClockDialogAdapter(private val viewModel: SharedViewModel,private val mcontext: Context) :
    RecyclerView.Adapter<LaucherAnalogClockDialogAdapter.ViewHolder>() {
    private val mData: MutableList<TimeClock> = mutableListOf()

    /**
     * Replaces all rows; passing an empty list still saves an empty list to the view model.
     */
    fun addData(data: List<TimeClock>) {
        mData.clear()
        mData.addAll(data)
        saveDataToViewModel()
        notifyDataSetChanged()
    }

    fun getData(): List<TimeClock> {
        return mData.toList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_contract, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(mData[position].name)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Moves one item by adjacent swaps, shifting the items in between by one. On [A,B,C,D], moving
     * 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B]; moving 3 to 1 gives [A,D,B,C]. When both
     * positions are equal, the downTo range is empty and nothing swaps.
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
        saveDataToViewModel()
    }


    /**
     * An out-of-range position makes removeAt throw before any notification or save.
     */
    fun swipe(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        saveDataToViewModel()
    }

    /**
     * toList hands over a copy, so later edits to mData do not change what the view model
     * received.
     */
    private fun saveDataToViewModel() {
        viewModel.saveClockCity(mData.toList())
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTextTitle: TextView = itemView.findViewById(R.id.nameItemContract)

         val person : RelativeLayout = itemView.findViewById(R.id.person)
        fun bindData(data: String?) {
            mTextTitle.text = data ?: ""
        }
    }
}
