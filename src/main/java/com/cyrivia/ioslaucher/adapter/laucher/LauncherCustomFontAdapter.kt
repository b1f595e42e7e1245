/*
 * Lists font samples, drawing each row's text with a typeface loaded from the entry's asset path.
 * Tapping a row hands that asset path and the constructor's mPosition to the view model. It calls
 * setFontText when name is exactly "Font" and setFontText2 for any other name.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.FontInfo
import com.cyrivia.ioslaucher.model.SharedViewModel

class LauncherCustomFontAdapter(
    private val mContext: Context,
    private val fontList: List<FontInfo>,
    private val mPosition: Int,
     private val viewModel: SharedViewModel,
    private val name: String
): RecyclerView.Adapter<LauncherCustomFontAdapter.WappViewHolder>() {
    inner class WappViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFont: TextView = itemView.findViewById(R.id.item_rcl_font)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WappViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rcl_laucher_font, parent, false)
        return WappViewHolder(view)
    }

    override fun getItemCount(): Int {
        return fontList.size
    }

    override fun onBindViewHolder(holder: WappViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val fontInfo = fontList[position]
        // A new Typeface is read from assets on every bind, including rebinds of recycled rows. A
        // path missing from the assets makes createFromAsset throw.
        val typeface = Typeface.createFromAsset(mContext.assets, fontInfo.assetPath)
        holder.tvFont.typeface = typeface

        holder.tvFont.setOnClickListener {
            // The row position is only logged here; the view model receives mPosition, not the row
            // index.
            Log.d("TAG", "Font clicked: Position $position")
            // Cập nhật ViewModel
            if(name =="Font"){
                viewModel.setFontText(fontInfo.assetPath,mPosition)
            }else{
                viewModel.setFontText2(fontInfo.assetPath,mPosition)
            }

        }
    }
}
