// Stand-in for com.flask.colorpicker.builder.ColorPickerClickListener (the flask colour picker,
// which no registry here serves): the positive button's listener, handed the picked colour.
package com.flask.colorpicker.builder

import android.content.DialogInterface

fun interface ColorPickerClickListener {
    fun onClick(d: DialogInterface, lastSelectedColor: Int, allColors: Array<Int>?)
}
