/*
 * Edits night shift settings in a bottom sheet: a scheduled switch, a manual switch, a warmth
 * slider and the scheduled start and end times, all read from and written to Setting. onCreateView
 * inflates the binding, then initView loads the stored values before handleEvent attaches the
 * listeners, so the initial values fire no callbacks. Enable state and warmth changes go to an
 * optional ValueChangeListener registered with setListener. Times are kept as epoch millis, and
 * only hour and minute are shown. The overridden show skips showing when the dialog is already up
 * or the manager cannot commit, and onViewCreated stops dragging and opens the sheet expanded.
 */
package com.cyrivia.ioslaucher.screen.center.bottomsheet

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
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
import com.cyrivia.ioslaucher.databinding.LayoutNightShiftChangeBinding
import com.cyrivia.ioslaucher.screen.Setting
import java.util.Calendar

class NightShiftBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: LayoutNightShiftChangeBinding

    companion object {
        fun newInstance(): NightShiftBottomSheet {
            return NightShiftBottomSheet()
        }
    }

    /**
     * Stays null until setListener is called; every callback uses a safe call, so changes go
     * unreported without a listener.
     */
    private var bottomSheetListener: ValueChangeListener? = null

    interface ValueChangeListener {
        fun isEnableNightShift(value: Boolean)
        fun warmChange(value: Float)
    }

    fun setListener(listener: ValueChangeListener) {
        this.bottomSheetListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutNightShiftChangeBinding.inflate(inflater, container, false)
        initView()
        handleEvent()
        return binding.root
    }

    private fun initView() {
        Log.d("42180948902", "NightShiftBottomSheet initView")
        binding.swScheduled.isChecked = Setting.isEnableNightShiftScheduled
        binding.swManually.isChecked = Setting.isEnableNightShiftManually
        // The stored warmth is a fraction scaled by 100 and truncated for the seek bar; e.g. 0.355
        // becomes progress 35, which onProgressChanged reports back as 0.35.
        binding.sbWarm.progress = (Setting.nightShiftWarm * 100f).toInt()

        binding.tvScheduledFrom.text = getStringFormat(Setting.nightShiftScheduledFrom)
        binding.tvScheduledTo.text = getStringFormat(Setting.nightShiftScheduledTo)

    }

    /**
     * Reads hour and minute in the device's default time zone and ignores the date; e.g. millis at
     * local 7:05 gives "07:05".
     */
    fun getStringFormat(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)
        val formattedHours = String.format("%02d", hours)
        val formattedMinutes = String.format("%02d", minutes)
        return "$formattedHours:$formattedMinutes"
    }

    private fun handleEvent() {
        binding.tvScheduledFrom.setOnClickListener {
            // The picker opens at the stored time, and the picked time is saved to Setting before
            // the label is refreshed.
            timePickerDialog(Setting.nightShiftScheduledFrom) {
                Setting.nightShiftScheduledFrom = it
                binding.tvScheduledFrom.text = getStringFormat(it)
            }
        }
        binding.tvScheduledTo.setOnClickListener {
            timePickerDialog(Setting.nightShiftScheduledTo) {
                Setting.nightShiftScheduledTo = it
                binding.tvScheduledTo.text = getStringFormat(it)
            }
        }

        binding.swScheduled.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                if (isChecked) binding.swManually.isChecked = !isChecked
            }

            // Saved for both user and programmatic changes, so Setting always matches both
            // switches.
            Setting.isEnableNightShiftScheduled = isChecked
            nightShiftIsEnable()
        }

        binding.swManually.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                if (isChecked) binding.swScheduled.isChecked = !isChecked
            }
            Setting.isEnableNightShiftManually = isChecked
            nightShiftIsEnable()
        }

        binding.sbWarm.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so the listener hears every change; the value is not
                // written to Setting here.
                bottomSheetListener?.warmChange(progress / 100f)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun nightShiftIsEnable() {
        // Night shift counts as enabled when either switch is on; e.g. manual off and scheduled on
        // gives true.
        val isDisable =
            (!Setting.isEnableNightShiftManually && !Setting.isEnableNightShiftScheduled)
        Log.d("444444444421","nightShiftIsEnable ${bottomSheetListener}")
        bottomSheetListener?.isEnableNightShift(!isDisable)
    }

    private fun timePickerDialog(millis: Long, action: (Long) -> Unit) {
        val calendar = Calendar.getInstance()
        // Zero means no time stored, so the picker starts at the current time.
        if (millis != 0L) calendar.timeInMillis = millis

        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val timePickerDialog = TimePickerDialog(requireContext(), { view, hourOfDay, minute ->
            val pickedTime = Calendar.getInstance()
            // The result keeps today's date with the picked hour and minute and seconds set to 0.
            pickedTime[Calendar.HOUR_OF_DAY] = hourOfDay
            pickedTime[Calendar.MINUTE] = minute
            pickedTime[Calendar.SECOND] = 0
            action(pickedTime.timeInMillis)

            val year: Int = pickedTime.get(Calendar.YEAR)
            val month: Int = pickedTime.get(Calendar.MONTH)
            val day: Int = pickedTime.get(Calendar.DAY_OF_MONTH)

            val H = pickedTime.get(Calendar.HOUR_OF_DAY)
            val M = pickedTime.get(Calendar.MINUTE)
            val S = pickedTime.get(Calendar.SECOND)
            Log.d(
                "4849021321",
                "save: $H:$M:$S $day/$month/$year"
            )
        }, hour, minute, true)
        timePickerDialog.show()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background and a 0.3 dim let the layout draw its own sheet
        // background over a light scrim.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.setDimAmount(0.3f)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Shows only when not already showing or added and the manager can still commit a
        // transaction; an IllegalStateException from super.show is printed instead of crashing.
        if ((dialog == null || !dialog!!.isShowing) && !isAdded && !manager.isDestroyed
            && !manager.isStateSaved
        ) {
            try {
                super.show(manager, tag)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val behavior = (dialog as BottomSheetDialog).behavior
        // Dragging is turned off, so the sheet cannot be resized or dismissed by dragging.
        behavior.isDraggable = false
        dialog!!.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Looks up the Material library's design_bottom_sheet frame; if it is missing, the
            // listener returns and the sheet keeps its default background and state.
            val bottomSheet = bottomSheetDialog
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet)
            bottomSheet.background = null
            // Opens fully expanded rather than at the peek height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
