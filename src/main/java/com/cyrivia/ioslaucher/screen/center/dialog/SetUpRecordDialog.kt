/*
 * Shows a titled dialog holding a radio list built from arbitrary labels, and reports the index of
 * the button the user checks to a registered listener before closing. addWithLabel fills and
 * pre-selects the list; the change listener is attached only in onStart, so calling addWithLabel
 * before show keeps that preselection from reaching the listener.
 */
package com.cyrivia.ioslaucher.screen.center.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.get
import com.cyrivia.ioslaucher.databinding.DialogSetUpRecordBinding
import com.cyrivia.ioslaucher.databinding.LayoutRadioBtnItemBinding

class SetUpRecordDialog(context: Context) : Dialog(context) {
    private var binding: DialogSetUpRecordBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        binding = DialogSetUpRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setDimAmount(0.7f)

        // The dialog takes 85% of the screen width, for example 918 px on a 1080 px wide display.
        val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<View>(i)
            // Child position, not the generated view id, is what callers can map back to their
            // labels list.
            val pos = radioGroup.indexOfChild(radioButton)
            listener?.onRadioChanged(pos)
            dismiss()
        }
    }

    fun addWithLabel(labels: List<Any>, selected: Int) {
        labels.forEach { item ->
            val mBinding = LayoutRadioBtnItemBinding.inflate(layoutInflater)
            mBinding.root.text = item.toString()
            mBinding.root.id = View.generateViewId()
            binding.radioGroup.addView(mBinding.root)
        }
        // selected is a child index of the group and must be in range, or the lookup throws.
        binding.radioGroup.check(binding.radioGroup[selected].id)
    }

    fun onCheckedChange(mListener: Listener) {
        listener = mListener
    }

    private var listener: Listener? = null

    interface Listener {
        fun onRadioChanged(pos: Int)
    }

    fun title(title: String) {
        binding.tvTitle.text = title
    }
}
