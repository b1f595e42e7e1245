package com.cyrivia.ioslaucher.service

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class DarkModeClickListener(
    private val imvDarkMode: ImageView,
    private val tvDarkModeStatus: TextView,
    private val context: Context,
    private val darkModeChange: (Boolean) -> Unit,
    private val isDarkModeChanged: Boolean
) : (View) -> Unit {

    override fun invoke(p1: View) {
        imvDarkMode.isSelected = !imvDarkMode.isSelected
        // Update the text to reflect the new dark mode state
        tvDarkModeStatus.text = SettingActionManager.setTextByValue(context, imvDarkMode.isSelected)

        // Apply the dark mode change based on whether the state has been changed
        darkModeChange(isDarkModeChanged != imvDarkMode.isSelected)
    }
}
