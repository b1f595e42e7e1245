/*
 * A non-cancelable permission prompt, 80% of the screen wide, whose four text views are looked up
 * once after the layout is set. The setters change those views' text, and setAction binds the
 * accept view. Cancel only dismisses; accept does nothing until setAction is called.
 */
package com.cyrivia.ioslaucher.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.cyrivia.ioslaucher.R

class PermissionDialog
constructor(
    context: Context
) : Dialog(context){

    private var tvTitle : TextView? = null
    private var tvMessage: TextView? = null
    private var tvOk : TextView? = null
    private var tvCancel : TextView? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        // Must come before initData, since findViewById searches this content.
        setContentView(R.layout.dialog_request_permission)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setDimAmount(0.7f)
        // 80% of a 1080 px screen gives 864 px.
        val widthRatio = 0.8
        val screenWidth = context.resources.displayMetrics.widthPixels
        val dialogWidth = (screenWidth * widthRatio).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        initData()
    }

    private fun initData(){
        tvTitle = findViewById(R.id.tvTitle)
        tvMessage = findViewById(R.id.tvMessage)
        tvOk = findViewById(R.id.tvOk)
        tvCancel = findViewById(R.id.tvCancel)
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    // Takes a String, so String calls resolve here and set the layout's title view instead of the
    // window title from Dialog.setTitle.
    fun setTitle(title : String){
        tvTitle?.text = title
    }
    fun setMessage(title : String){
        tvMessage?.text = title
    }

    fun setTextAccept(title : String){
        tvOk?.text = title
    }

    fun setTextCancel(title : String){
        tvCancel?.text = title
    }

    // With no argument, this centers the message text.
    fun setMessageAlign(align: Int = View.TEXT_ALIGNMENT_CENTER){
        tvMessage?.textAlignment = align
    }

    // Replaces any earlier action; the action runs, then the dialog closes.
    fun setAction(action : () -> Unit){
        tvOk?.setOnClickListener {
            action()
            dismiss()
        }
    }
}
