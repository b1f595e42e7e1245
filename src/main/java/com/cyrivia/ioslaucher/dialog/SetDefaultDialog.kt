/*
 * A bottom sheet-style dialog asking the user to set this app as the default launcher, with a "do
 * not show again" choice. The Set as default button calls the listener given through addListener,
 * then closes the dialog. Every way of closing runs the dismiss listener. That listener saves the
 * "do not show again" preference only when its radio button is checked.
 */
package com.cyrivia.ioslaucher.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.databinding.LayoutSetAsDefaultLauncherBinding

/**
 * Anchored to the bottom at 95% of the screen width, so 1080 px gives 1026 px. Its buttons, Back
 * and a tap outside close it.
 */
class SetDefaultDialog(
    context: Context
) : Dialog(context) {

    private var binding: LayoutSetAsDefaultLauncherBinding
    private var listener : Listener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        binding = LayoutSetAsDefaultLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setDimAmount(0.7f)
        val widthRatio = 0.95
        val screenWidth = context.resources.displayMetrics.widthPixels
        val dialogWidth = (screenWidth * widthRatio).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // Fires for Later, Set as default, Back and outside taps alike. It only ever writes true,
        // so unchecking never clears an earlier save.
        setOnDismissListener {
            if(binding.radioCheck.isChecked){
                MySharePreference(context).setValueBoolean("IS_DO_NOT_SHOW_SET_DEFAULT_DIALOG" , true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Click handlers are set in onStart and are simply rebound each time the dialog is shown
        // again.
        binding.tvLater.setOnClickListener {
            dismiss()
        }
        binding.tvSetAsDefault.setOnClickListener {
            // With no listener added, this only closes the dialog.
            listener?.onSetDefault()
            dismiss()
        }
        binding.llDoNotShowAgain.setOnClickListener {
            // The whole row flips the radio button, which would not uncheck itself if tapped on
            // its own.
            binding.radioCheck.isChecked = !binding.radioCheck.isChecked
        }
    }

    fun addListener(listener : Listener){
        this.listener = listener
    }

    interface Listener{
        fun onSetDefault()
    }
}
