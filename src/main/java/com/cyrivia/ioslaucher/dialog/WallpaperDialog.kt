/*
 * Shows a dialog with two choices, wallpapers or gallery, plus a cancel button. Picking a choice
 * calls the matching Callback method and then dismisses. The init block sets up the window and
 * then calls initData, which finds the views and wires the clicks, so the views exist once the
 * dialog is constructed. setCheck decides which of two check images is visible, to mark the
 * current choice.
 */
package com.cyrivia.ioslaucher.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyrivia.ioslaucher.R

class WallpaperDialog(context: Context, callback: Callback) : Dialog(context) {

    private var imvCheckWallpaper: ImageView? = null
    private var imvCheckWGallery: ImageView? = null
    private var llWallpapers: LinearLayout? = null
    private var llGallery: LinearLayout? = null
    private var tvCancel: TextView? = null

    private var mCallback: Callback? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back press and outside touches do nothing; only tvCancel or one of
        // the two choices closes the dialog.
        setCancelable(false)
        setContentView(R.layout.dialog_choose_wallpaper)

        // A transparent window background leaves only the layout's own drawing visible over the
        // 0.7 dim.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setDimAmount(0.7f)
        val displayMetrics = context.resources.displayMetrics
        // The width is 80% of the screen width: a 1080 px screen gives 864 px. The height wraps
        // the content.
        val width = (displayMetrics.widthPixels * 0.8).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        mCallback = callback
        initData()
    }

    private fun initData() {
        llWallpapers = findViewById(R.id.llWallpapers)
        llGallery = findViewById(R.id.llGallery)
        imvCheckWallpaper = findViewById(R.id.imvCheckWallpaper)
        imvCheckWGallery = findViewById(R.id.imvCheckWGallery)
        tvCancel = findViewById(R.id.tvCancel)

        tvCancel?.setOnClickListener() {
            dismiss()
        }

        llWallpapers?.setOnClickListener() {
            // The callback runs before dismiss, so the handler is called while the dialog is still
            // showing.
            mCallback?.onSelectWallpaper()
            dismiss()
        }

        llGallery?.setOnClickListener {
            mCallback?.onSelectGallery()
            dismiss()
        }
    }

    /**
     * After the call exactly one check image is visible: the gallery one when isGallery is true,
     * otherwise the wallpaper one.
     */
    fun setCheck(isGallery: Boolean) {
        if (isGallery) {
            imvCheckWallpaper?.setVisibility(View.GONE)
            imvCheckWGallery?.setVisibility(View.VISIBLE)
        } else {
            imvCheckWallpaper?.setVisibility(View.VISIBLE)
            imvCheckWGallery?.setVisibility(View.GONE)
        }
    }

    interface Callback {
        fun onSelectWallpaper()
        fun onSelectGallery()
    }
}
