/*
 * Shows a selectable list of countries, each row with a flag icon, a name and a radio button, and
 * keeps the chosen row index in mPosCheck. Changing that index redraws the whole list, so at most
 * one radio button stays checked. A row tap changes the selection and passes the position to the
 * listener, unless the hosting activity is still loading native ads. A flag in Utils picks which
 * of two row layouts is inflated.
 */
package com.cyrivia.ioslaucher.screen.language

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.model.Country
import java.util.ArrayList
import unnamed.setOnSingleClickListener

class LanguageAdapter(
    private val context: Context,
    private val countries: ArrayList<Country>,
    private val onItemLanguageListener: OnItemLanguageListener
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {
    /**
     * A value of -1 means no row is selected. Every assignment rebinds all rows, so the previously
     * checked radio button is cleared.
     */
    var mPosCheck = -1
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                if (Utils.languageScreenType == 1) R.layout.layout_item_language_1 else R.layout.layout_item_language,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.apply {
            val country = countries[position]
            val imgIconFlag = findViewById<ImageView>(R.id.imgIconFlag)
            val txtNameCountry = findViewById<TextView>(R.id.txtNameCountry)
            val rbCheck = findViewById<RadioButton>(R.id.rbCheck)
            val layoutItem = findViewById<RelativeLayout>(R.id.layoutItem)

            imgIconFlag.setImageResource(country.icon)
            txtNameCountry.text = country.name
            rbCheck.isChecked = mPosCheck == position

            layoutItem.setOnSingleClickListener {
                // The adapter's context must be a LanguageActivity, or this cast throws. Taps are
                // ignored while its ads are loading.
                if (!(this@LanguageAdapter.context as LanguageActivity).isLoadingNativeAds) {
                    // The selection is stored before the listener runs, so the listener already
                    // sees the new mPosCheck.
                    mPosCheck = position
                    onItemLanguageListener.onItemLanguageClick(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }
}
