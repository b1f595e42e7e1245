// Stand-in for com.flask.colorpicker.builder.ColorPickerDialogBuilder (the flask colour picker,
// which no registry here serves): builds an AlertDialog holding a ColorPickerView; its positive
// button hands the picked colour to the caller's ColorPickerClickListener.
package com.flask.colorpicker.builder

import android.content.Context
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.OnColorSelectedListener

class ColorPickerDialogBuilder private constructor(context: Context) {

    private val builder = AlertDialog.Builder(context)
    private val pickerView = ColorPickerView(context)

    fun setTitle(title: String): ColorPickerDialogBuilder = apply { builder.setTitle(title) }

    fun initialColor(color: Int): ColorPickerDialogBuilder = apply { pickerView.setInitialColor(color) }

    fun wheelType(type: ColorPickerView.WHEEL_TYPE): ColorPickerDialogBuilder = apply { pickerView.wheelType = type }

    fun density(density: Int): ColorPickerDialogBuilder = apply { pickerView.density = density }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener): ColorPickerDialogBuilder =
        apply { pickerView.onColorSelectedListener = listener }

    fun setPositiveButton(text: CharSequence, listener: ColorPickerClickListener): ColorPickerDialogBuilder = apply {
        builder.setPositiveButton(text) { dialog, _ ->
            listener.onClick(dialog, pickerView.selectedColor, arrayOf(pickerView.selectedColor))
        }
    }

    fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener): ColorPickerDialogBuilder =
        apply { builder.setNegativeButton(text, listener) }

    fun build(): AlertDialog {
        val padding = (16 * pickerView.resources.displayMetrics.density).toInt()
        val frame = FrameLayout(pickerView.context).apply {
            setPadding(padding, padding, padding, padding)
            addView(pickerView)
        }
        return builder.setView(frame).create()
    }

    companion object {
        @JvmStatic
        fun with(context: Context): ColorPickerDialogBuilder = ColorPickerDialogBuilder(context)
    }
}
