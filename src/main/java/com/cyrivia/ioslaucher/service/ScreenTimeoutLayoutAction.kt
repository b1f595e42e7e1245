/*
 * Shows a screen-timeout picker and wires its seven labels to timeout values. Each label gets its
 * text from SettingActionManager.getTextByTimeout and starts selected only if it matches the
 * system SCREEN_OFF_TIMEOUT. A click writes that value, selects only that label and runs the
 * callback.
 */
package com.cyrivia.ioslaucher.service

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.cyrivia.ioslaucher.R

internal class ScreenTimeoutLayoutAction(
    private val view: View,
    private val context: Context,
    private val action: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        view.visibility = View.VISIBLE
        val tvScreenTimeout1m: TextView = view.findViewById(R.id.tvScreenTimeout1m)
        val tvScreenTimeout10m: TextView = view.findViewById(R.id.tvScreenTimeout10m)
        val tvScreenTimeout15s: TextView = view.findViewById(R.id.tvScreenTimeout15s)
        val tvScreenTimeout2m: TextView = view.findViewById(R.id.tvScreenTimeout2m)
        val tvScreenTimeout30m: TextView = view.findViewById(R.id.tvScreenTimeout30m)
        val tvScreenTimeout30s: TextView = view.findViewById(R.id.tvScreenTimeout30s)
        val tvScreenTimeout5m: TextView = view.findViewById(R.id.tvScreenTimeout5m)

        val tvListTimeOut = listOf(
            tvScreenTimeout1m, tvScreenTimeout10m, tvScreenTimeout15s,
            tvScreenTimeout2m, tvScreenTimeout30m, tvScreenTimeout30s, tvScreenTimeout5m
        )
        // Values are milliseconds that pair by index with tvListTimeOut, so both lists must keep
        // the same order. For example, index 2 pairs tvScreenTimeout15s with 15000.
        val listTimeOut: List<Int> =
            listOf(60000, 600000, 15000, 120000, 1800000, 30000, 300000)

        tvListTimeOut.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Needs the write-settings grant, or Settings.System.putInt throws a
                // SecurityException.
                Settings.System.putInt(
                    context.contentResolver,
                    Settings.System.SCREEN_OFF_TIMEOUT,
                    listTimeOut[index]
                )
                tvListTimeOut.forEach {
                    it.isSelected = it == textView
                }
                action.invoke()
            }

            textView.apply {
                // getInt without a default throws if the setting is absent. A stored value
                // matching none of the seven leaves every label unselected.
                isSelected = Settings.System.getInt(
                    context.contentResolver,
                    Settings.System.SCREEN_OFF_TIMEOUT
                ) == listTimeOut[index]
                text = SettingActionManager.getTextByTimeout(listTimeOut[index])
            }
        }
    }

}
