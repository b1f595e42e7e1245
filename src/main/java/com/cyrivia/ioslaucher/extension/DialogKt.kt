/*
 * Builds and shows app dialogs: a rename dialog, a rate-us dialog and a confirmation through
 * DialogAskIos, along with helpers that send feedback email and open the store listing. Dialog
 * layouts come from a view-binding factory via createBaseDialogBinding. createDialog then wraps
 * them, setting the content, size, animation and transparent background. The rate dialog sends
 * ratings above 4 to the store and other positive ratings to email. setLocationLayoutParams places
 * a dialog window at screen coordinates taken from an anchor view.
 */
@file:JvmName("DialogKt")

package com.cyrivia.ioslaucher.extension

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.databinding.LayoutDialogRateUsBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogRenameBinding
import com.cyrivia.ioslaucher.dialog.DialogAskIos
import com.willy.ratingbar.BaseRatingBar

fun <B : ViewBinding> Context.createBaseDialogBinding(
    bindingFactory: (LayoutInflater) -> B
): B {
    // Passes this context's LayoutInflater to the factory, for example
    // LayoutDialogRenameBinding::inflate, and returns the binding it builds.
    return bindingFactory(LayoutInflater.from(this))
}

fun Context.createDialog(
    mLayoutRes: View,
    isCanceledOnTouchOutside: Boolean = true,
    isFullScreen: Boolean = false
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(mLayoutRes)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    // Full screen fills both dimensions. Otherwise the dialog takes the full width with wrapped
    // height and gets the DialogTheme window animation, which full-screen dialogs do not.
    if (isFullScreen) {
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    } else {
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.attributes.windowAnimations = R.style.DialogTheme
    }
    // The transparent background leaves only the content view's own drawing visible.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

fun AppCompatActivity.showDialogAskHideApp(
    txtTitle: String,
    txtContent: String,
    txtBtnAccept: String,
    onAccept: () -> Unit
) {
    val dialogExit = DialogAskIos(this)
    // onAccept is wrapped in a lambda and passed to DialogAskIos.show as the accept action.
    dialogExit.show(txtTitle, txtContent, txtBtnAccept) { onAccept() }
}

fun AppCompatActivity.showDialogEditName(name: String, onSaveEdit: (String) -> Unit) {
    val dialogBinding = this.createBaseDialogBinding(LayoutDialogRenameBinding::inflate)
    val dialog = createDialog(dialogBinding.root)
    dialogBinding.edName.setText(name)
    dialogBinding.btnSave.setOnClickListener {
        val txtName = dialogBinding.edName.text.toString()
        // Empty input shows a toast and keeps the dialog open. Whitespace-only text is not empty,
        // so it is passed to onSaveEdit.
        if (txtName.isEmpty()) {
            Toast.makeText(this@showDialogEditName, getString(R.string.txt_please_enter_name), Toast.LENGTH_SHORT)
                .show()
        } else {
            // The new name is handed to the caller before the dialog closes.
            onSaveEdit(txtName)
            dialog.dismiss()
        }
    }
    dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

fun AppCompatActivity.showDialogRate() {
    val dialogBinding = this.createBaseDialogBinding(LayoutDialogRateUsBinding::inflate)
    val dialog = createDialog(dialogBinding.root)

    dialogBinding.tvTitle.text =
        getString(R.string.txt_title_dialog_rate, getString(R.string.app_name))

    dialogBinding.ratingBar.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
        override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
            // The rating is truncated to Int, so 0.5 becomes 0 and btnRate stays not activated.
            dialogBinding.btnRate.isActivated = rating.toInt() > 0
            dialogBinding.btnRate.text =
                if (rating.toInt() == 1 || rating.toInt() == 2 || rating.toInt() == 3 || rating.toInt() == 4) {
                    getString(R.string.txt_send_us_a_feedback)
                } else {
                    getString(R.string.txt_rate)
                }
        }
    })

    dialogBinding.btnClose.setOnClickListener {
        dialog.dismiss()
    }

    dialogBinding.btnRate.setOnClickListener {
        // A rating above 4 opens the store, a rating above 0 up to 4 sends email, and 0 does
        // nothing. The dialog stays open in every case.
        if (dialogBinding.ratingBar.rating > 4f) {
            goToCHPlay(this)
        } else if (dialogBinding.ratingBar.rating > 0) {
            sendEmail(this)
        }
    }

    dialog.show()

}

fun sendEmail(context: Context) {
    // ACTION_SENDTO with a mailto: URI limits the handlers to email apps. The subject is the
    // feedback string with "iOS_launcher" appended and no separator.
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(R.string.txt_feedback_app) + "iOS_launcher"
        )
        putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.txt_write_your_feedback_here)
        )
    }

    try {
        context.startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Tries the market: URI first. If no activity handles it, it falls back to the https store page
 * for the same package name.
 */
fun goToCHPlay(context: Context) {
    val appPackageName: String = context.packageName
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
        )
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
    }
}

/**
 * Anchors the window at top-start so x and y are offsets from the top-left. location holds an
 * anchor view's x and y. For position below 16 the window sits a third of viewHeight below the
 * anchor's top, otherwise four view heights above it. Example: y=500 and viewHeight=120 give 540
 * for position 3 and 20 for position 20.
 */
private fun Dialog.setLocationLayoutParams(position: Int, location: IntArray, viewHeight: Int) {
    val params: WindowManager.LayoutParams? = window?.attributes
    if (params != null) {
        params.gravity = Gravity.TOP or Gravity.START
        params.x = location[0]
        params.y = if (position < 16) location[1] + viewHeight / 3 else location[1] - viewHeight * 4
    }
    // Assigning the attributes back to the window applies the changed gravity and offsets.
    window?.attributes = params
}
