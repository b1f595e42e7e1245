/*
 * A non-cancelable dialog that is 60% of the screen wide and closes only through its dismiss card,
 * which also calls the onDismiss callback given at construction.
 */
package com.cyrivia.ioslaucher.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import com.cyrivia.ioslaucher.databinding.DialogLoadingBinding

class LoadingDialog(
    context: Context,
    private val onDismiss : () -> Unit
) : Dialog(context) {

    private var binding: DialogLoadingBinding
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps do nothing, so the card is the only way out.
        setCancelable(false)
        binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setDimAmount(0.7f)
        val widthRatio = 0.6
        val screenWidth = context.resources.displayMetrics.widthPixels
        // 60% of a 1080 px screen gives 648 px.
        val dialogWidth = (screenWidth * widthRatio).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        binding.cvDismiss.setOnClickListener {
            dismiss()
            // Runs only on the card path, after the dialog is dismissed.
            onDismiss()
        }
    }
}
