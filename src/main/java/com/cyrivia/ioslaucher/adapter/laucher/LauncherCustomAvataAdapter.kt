/*
 * Shows a list of image URIs as tappable avatar pictures. Each tap sends the tapped URI as a
 * string to the shared view model's setImageUri, together with the mPosition fixed at
 * construction, so every item in one adapter targets the same slot.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.SharedViewModel

/**
 * mPosition is not an item index; it is passed unchanged on every tap, whichever row was tapped.
 */
class LauncherCustomAvataAdapter(
    private val mContext: Context,
    private val imagList: List<Uri>,
    private val mPosition: Int,
    private val viewModel: SharedViewModel
) : RecyclerView.Adapter<LauncherCustomAvataAdapter.WappViewHolder>() {

    inner class WappViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgAvata: ImageView = itemView.findViewById(R.id.item_avatarLaucher)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WappViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_rcl_laucher_avatar, parent, false)
        return WappViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imagList.size
    }

    override fun onBindViewHolder(holder: WappViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val uri = imagList[position]
        Log.d("TAG", "onBindViewHolder: "+uri)
        holder.imgAvata.setImageURI(uri)


        // The listener captures this bind's uri, and binding a recycled holder replaces it, so a
        // tap always reports the image currently shown.
        holder.imgAvata.setOnClickListener {
            Log.d("TAG", "Font clicked: Position $position")
            viewModel.setImageUri(uri.toString(),mPosition)
        }
    }
}
