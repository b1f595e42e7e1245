/*
 * A reusable confirm dialog whose layout and Dialog are built once in the constructor and shown
 * again on each show call. show sets the texts, binds the accept button to the given callback and
 * displays the dialog.
 */
package com.cyrivia.ioslaucher.dialog

import android.app.Dialog
import android.content.Context
import com.cyrivia.ioslaucher.databinding.LayoutDialogAskIosBinding
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog

class DialogAskIos(val context: Context) {
    private val dialogBinding: LayoutDialogAskIosBinding =
        context.createBaseDialogBinding(LayoutDialogAskIosBinding::inflate)
    private var mDialog: Dialog? = null

    init {
        mDialog = context.createDialog(dialogBinding.root)
        // Cancel only closes the dialog; no callback runs.
        dialogBinding.btnCancel.setOnClickListener {
            mDialog?.dismiss()
        }
    }

    fun setTextUI(txtTitle: String, txtContent: String, txtBtnAccept: String) {
        dialogBinding.tvTitle.text = txtTitle
        dialogBinding.tvContent.text = txtContent
        dialogBinding.btnAcceptAction.text = txtBtnAccept
    }

    fun show(
        txtTitle: String,
        txtContent: String,
        txtBtnAccept: String,
        onAccept: () -> Unit,
    ) {
        setTextUI(txtTitle, txtContent, txtBtnAccept)
        // Rebound on every show, so only the latest onAccept runs; it runs before the dialog
        // closes.
        dialogBinding.btnAcceptAction.setOnClickListener {
            onAccept.invoke()
            mDialog?.dismiss()
        }
        mDialog?.show()
    }
}
