/*
 * Shows CalendarEvent rows in a RecyclerView using two row layouts: birthday events get the
 * birthday binding and show only their title, and every other event gets the regular binding with
 * title, description, start and end times and tints taken from the event color. Callers swap in
 * the whole list through initData, which redraws every row. getItemViewType picks the layout from
 * isBirthDay, onCreateViewHolder inflates the matching holder, and onBindViewHolder dispatches by
 * holder class. The inner holders read the adapter's context and its shared timeFormat.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.databinding.LayoutCalendarEventBirthdayItemBinding
import com.cyrivia.ioslaucher.databinding.LayoutCalendarEventItemBinding
import com.cyrivia.ioslaucher.model.CalendarEvent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarEventAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemList: List<CalendarEvent> = ArrayList()
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, so the two
     * values must stay distinct.
     */
    private val typeBirthday = 1
    private val typeNor = 0
    /**
     * Shared by every regular row; in an English locale 14:05 renders as "2:05PM".
     */
    val timeFormat = SimpleDateFormat("h:mma", Locale.getDefault())


    /**
     * Keeps the caller's list reference rather than copying it, and redraws all rows because no
     * diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initData(itemList: List<CalendarEvent>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than typeBirthday falls through to the regular holder.
        if (viewType == typeBirthday) {
            return CalendarEventBirthdayViewHolder(
                LayoutCalendarEventBirthdayItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return CalendarEventNorViewHolder(
            LayoutCalendarEventItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The holder class was chosen in onCreateViewHolder from getItemViewType for the same
     * position, so checking the holder's type reaches the matching onBind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CalendarEventNorViewHolder) {
            holder.onBind(itemList[position])
        } else if (holder is CalendarEventBirthdayViewHolder) {
            holder.onBind(itemList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isBirthDay) {
            typeBirthday
        } else {
            typeNor
        }
    }

    inner class CalendarEventNorViewHolder(private val bd: LayoutCalendarEventItemBinding) :
        RecyclerView.ViewHolder(bd.root) {
        fun onBind(c: CalendarEvent) {
            // A null or empty title falls back to the txt_my_event string resource.
            bd.tvTitle1.text =
                if (c.title.isNullOrEmpty()) context.getString(R.string.txt_my_event) else c.title
            bd.tvTitle2.text = c.description ?: ""
            // Date(long) reads startTime and endTime as milliseconds since the epoch.
            bd.tvStartTime.text = timeFormat.format(Date(c.startTime))
            bd.tvEndTime.text = timeFormat.format(Date(c.endTime))

            // All tints come from the one event color with a different second argument per
            // element: 50 for the background, 255 for the line and title, 225 for the description
            // and 200 for both times.
            bd.viewBg.background.setTint(Utils.withAlpha(c.color, 50))
            bd.viewLine.background.setTint(Utils.withAlpha(c.color, 255))


            bd.tvTitle1.setTextColor(Utils.withAlpha(c.color, 255))
            bd.tvTitle2.setTextColor(Utils.withAlpha(c.color, 225))
            bd.tvStartTime.setTextColor(Utils.withAlpha(c.color, 200))
            bd.tvEndTime.setTextColor(Utils.withAlpha(c.color, 200))

            Log.d("4444412321312", "onBind: ${c}")


        }
    }

    inner class CalendarEventBirthdayViewHolder(private val bd: LayoutCalendarEventBirthdayItemBinding) :
        RecyclerView.ViewHolder(bd.root) {
        fun onBind(c: CalendarEvent) {
            // Birthday rows show only the title, and a null title becomes empty text.
            bd.tvTitle1.text = c.title ?: ""
        }
    }

}
