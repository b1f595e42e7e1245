/*
 * Lists Contract search results, each row with a name, a photo and two action buttons. The list is
 * fixed at construction, with no method to replace it. onBindViewHolder fills the row and attaches
 * listeners that open a messaging app (ACTION_SENDTO with smsto:) or the dialer (ACTION_DIAL with
 * tel:) for the contact's phone. The constructor context both inflates the rows and starts these
 * activities, and FLAG_ACTIVITY_NEW_TASK lets startActivity run when that context is not an
 * Activity.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.ioslaucher.R

import unnamed.Contract

class LaucherSearchContractAdapter(private var mcontext: Context,private val data: List<Contract>) :
    RecyclerView.Adapter<LaucherSearchContractAdapter.ViewHolder>() {

    /**
     * Built once from mcontext rather than from parent.context, so rows inflate with mcontext's
     * theme.
     */
    private val inflater: LayoutInflater =
        LayoutInflater.from(mcontext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            inflater.inflate(R.layout.item_laucher_search_contract, parent, false)
        return ViewHolder(view)
    }

    // binds a contact's name, photo and message/call actions to the row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contract = data[position]

        holder.textInListView.text = contract.name

        // Each branch resets what the other sets, because a recycled holder may still carry the
        // gray background or the previous contact's photo.
        if (contract.icon==null){
            holder.imageInListView.setImageDrawable(null)
            holder.imageInListView.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.gray_25))
        }else{
            holder.imageInListView.background = null
            holder.imageInListView.setImageURI(contract.icon)
        }

        // The phone value follows the scheme directly; ACTION_SENDTO with smsto: addresses a new
        // message to that number.
        holder.mess.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("smsto:${contract.phone}")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mcontext.startActivity(intent)
        }

        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // needed.
        holder.call.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${contract.phone}")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mcontext.startActivity(intent)
        }


    }

    // total number rows
    override fun getItemCount(): Int {
        return data.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once per holder by id in item_laucher_search_contract and reused on every bind.
         */
        var textInListView: TextView = itemView.findViewById(R.id.nameContract)
        var imageInListView : ShapeableImageView = itemView.findViewById(R.id.laucherContract)
        var mess : ImageView = itemView.findViewById(R.id.contract_mess)
        var call : ImageView = itemView.findViewById(R.id.contract_call)


    }
}
