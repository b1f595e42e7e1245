/*
 * Binds each Intro to one pager page, one page per list entry. Each holder keeps its view binding,
 * so a recycled page only needs a new image and new text.
 */
package com.cyrivia.ioslaucher.screen.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.databinding.LayoutItemIntroBinding
import com.cyrivia.ioslaucher.screen.intro.model.Intro

/**
 * The pages of the intro pager: each shows its slide image (link) above its text.
 */
class IntroAdapter(private val intros: List<Intro>) : RecyclerView.Adapter<IntroAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutItemIntroBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutItemIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * link is used as a drawable resource id, which is what IntroActivity passes in.
         */
        holder.binding.ivSlide.setImageResource(intros[position].link)
        holder.binding.tvContent.text = intros[position].content
    }

    override fun getItemCount() = intros.size
}
