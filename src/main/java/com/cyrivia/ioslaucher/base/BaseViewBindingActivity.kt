/*
 * Base activity that builds its view binding with the supplied factory in onCreate and sets the
 * binding root as content, so _binding is only set after onCreate has run. Of the grant callbacks
 * from BasePermission, only the image grant does anything: it is forwarded to the registered
 * Listener. The activity also creates one loading dialog when first needed and reuses it on later
 * calls.
 */
package com.cyrivia.ioslaucher.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.cyrivia.ioslaucher.databinding.LayoutDialogLoadingBinding
import com.cyrivia.ioslaucher.extension.createBaseDialogBinding
import com.cyrivia.ioslaucher.extension.createDialog

open class BaseViewBindingActivity<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) :
    BasePermission() {
    lateinit var _binding: B
    /**
     * Holds a single listener, so a new registration replaces the old one; if none is registered,
     * the image grant is dropped.
     */
    private var _listener: Listener? = null

    private var mDialogLoadingData: Dialog? = null

    override fun imageGranted() {
        _listener?.isImageGranted()
    }

    override fun listenNotificationGranted() {}

    override fun accessibilityGranted() {}

    override fun drawOverlayGranted() {}

    override fun writeSettingGranted() {}

    override fun cameraGranted() {}

    fun isImageGrantedListener(listener: Listener) {
        _listener = listener
    }

    interface Listener {
        fun isImageGranted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingFactory(layoutInflater)
        setContentView(_binding.root)
    }

    fun showDialogLoadingData() {
        // The dialog is built once and kept, so repeated calls show the same instance.
        if (mDialogLoadingData == null) {
            val binding = createBaseDialogBinding(LayoutDialogLoadingBinding::inflate)
            mDialogLoadingData = createDialog(binding.root, false)
        }
        // Skips showing when the activity is finishing or destroyed, because its window can no
        // longer host a dialog.
        if (!isDestroyed && !isFinishing) {
            mDialogLoadingData?.show()
        }
    }

    fun dismissDialogLoadingData() {
        mDialogLoadingData?.dismiss()
    }
}
