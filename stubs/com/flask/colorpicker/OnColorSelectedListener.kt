// Stand-in for com.flask.colorpicker.OnColorSelectedListener (the flask colour picker, which no
// registry here serves): told each colour the user taps on the wheel.
package com.flask.colorpicker

fun interface OnColorSelectedListener {
    fun onColorSelected(selectedColor: Int)
}
