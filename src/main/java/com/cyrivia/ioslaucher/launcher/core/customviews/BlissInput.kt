/*
 * Takes focus off the text field when the back key is released, before the input method handles
 * the key, and then runs the normal pre-IME handling.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the search bar and of a folder's title. Back, which closes the keyboard, also
 * takes the focus off the field, so the cursor does not stay in an edit with no keyboard.
 */
class BlissInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release acts, so one press clears focus once. The event is not consumed here,
        // so the input method still gets it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
