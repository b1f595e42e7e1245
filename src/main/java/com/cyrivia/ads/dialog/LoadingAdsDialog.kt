/*
 * Displays a full-screen loading overlay on a transparent window aligned to the top. The show and
 * dismiss methods are guarded so repeated calls do nothing: show returns when the dialog is
 * already showing or the fragment is already added, and dismiss returns unless the dialog is
 * showing. The binding is created in onCreateView and read in onViewCreated, so that order must
 * hold.
 */
package com.cyrivia.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.cyrivia.ads.databinding.LayoutLoadingAdsBinding

class LoadingAdsDialog : DialogFragment() {

    private var _binding: LayoutLoadingAdsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutLoadingAdsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        handleEvents()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // isAdded covers the gap between an earlier show committing its transaction and the dialog
        // becoming visible.
        if (dialog?.isShowing == true || isAdded) {
            return
        }
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window exists by onStart, and MATCH_PARENT on both axes stretches the overlay over
        // the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.TOP)
    }

    override fun dismiss() {
        if (dialog?.isShowing != true) {
            return
        }
        super.dismiss()
    }

    private fun initView() {
        // The !! throws if this runs before onCreateView has set the binding.
        _binding!!.layoutLoadingAds.visibility = View.VISIBLE
    }

    private fun handleEvents() {
    }

    companion object {
        const val TAG = "LoadingAdsDialog"
        fun newInstance() = LoadingAdsDialog()
    }
}
