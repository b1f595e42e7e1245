/*
 * A bottom sheet where the user adjusts width, height and alpha with three seek bars and picks a
 * color, each change reported through ValueChangeListener and saved in Setting. initView loads the
 * saved values from Setting before handleEvent attaches the listeners. Each seek bar reports only
 * when the thumb is released, so a drag produces one callback carrying the final value. show skips
 * calls that would add the fragment twice or commit after state is saved. onViewCreated turns off
 * dragging, and when the dialog appears it expands the sheet and removes its container background.
 */
package com.cyrivia.ioslaucher.screen.notifi.bottomsheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.databinding.LayoutSizeChangeBinding
import com.cyrivia.ioslaucher.screen.Setting

class SizeBottomSheet : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): SizeBottomSheet {
            return SizeBottomSheet()
        }
    }

    private lateinit var binding: LayoutSizeChangeBinding
    /**
     * Nullable, and every call goes through ?., so changes made with no listener set are still
     * saved to Setting.
     */
    var bottomSheetListener: ValueChangeListener? = null
    fun setValueChangeListener(listener: ValueChangeListener) {
        this.bottomSheetListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        binding = LayoutSizeChangeBinding.inflate(inflater, container, false)
        initView()
        handleEvent()
        return binding.root
    }

    private fun initView() {
        binding.sbWidth.progress = Setting.topControlWidthProgress
        binding.sbHeight.progress = Setting.topControlHeightProgress
        binding.sbAlpha.progress = Setting.topControlAlphaProgress
        // A stored color of 0 leaves the alpha bar's default tint in place; any other value is
        // applied as its track tint.
        if (Setting.topControlColorValue != 0)
            binding.sbAlpha.progressBackgroundTintList =
                ColorStateList.valueOf(Setting.topControlColorValue)


    }

    private fun handleEvent() {
        binding.sbWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The listener is called first, then the value is saved, so the listener still sees
            // the old value if it reads Setting.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                bottomSheetListener?.widthChange(seekBar.progress)
                Setting.topControlWidthProgress = seekBar.progress
            }

        })
        binding.sbHeight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                bottomSheetListener?.heightChange(seekBar.progress)
                Setting.topControlHeightProgress = seekBar.progress
            }

        })
        binding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                bottomSheetListener?.alphaChange(seekBar.progress)
                Setting.topControlAlphaProgress = seekBar.progress
            }

        })
        // Done only closes the sheet, because each change is already saved when it is made.
        binding.tvDone.setOnClickListener { dismiss() }
        binding.imvPickColor.setOnClickListener {
            // The picked color int is passed on, saved, and used to tint the alpha bar, which is
            // the same tint initView restores next time.
            Utils.pickColorDialog(requireContext()) {
                bottomSheetListener?.colorChange(it)
                Setting.topControlColorValue = it
                binding.sbAlpha.progressBackgroundTintList = ColorStateList.valueOf(it)
            }
        }
    }

    interface ValueChangeListener {
        fun widthChange(value: Int)
        fun heightChange(value: Int)
        fun alphaChange(value: Int)
        fun colorChange(value: Int)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show while the dialog is visible or the fragment is added is ignored, and no
        // commit is tried after onSaveInstanceState; any remaining IllegalStateException is caught
        // and logged.
        if (dialog?.isShowing != true) {
            if (!this.isAdded && !manager.isDestroyed &&
                !manager.isStateSaved
            ) {
                try {
                    super.show(manager, tag)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background shape show, and the dim
        // is lowered to 0.3.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setDimAmount(0.3f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val behavior: BottomSheetBehavior<FrameLayout?> = dialog.behavior
        // With dragging off, a swipe cannot close the sheet.
        behavior.isDraggable = false

        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet)
            bottomSheet.background = null
            // Expanded on show so the whole layout is visible without a partly shown first state.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
