package com.cyrivia.ioslaucher.record

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.SetupRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecordSettingsTest {
    @Before
    fun clear() {
        Setting.sharedPreferences.edit().clear().commit()
    }

    private fun open() = Robolectric.buildActivity(SetupRecordActivity::class.java).setup().get()

    /** Picks the row's entry at [index] in the dialog the row opens. */
    private fun pick(screen: SetupRecordActivity, row: Int, index: Int) {
        screen.findViewById<View>(row).performClick()
        val group = ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.radioGroup)
        group.getChildAt(index).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun choicesAreSavedShownAndKeptAcrossVisits() {
        val screen = open()
        pick(screen, R.id.llBitrate, 3)
        pick(screen, R.id.llFrameRate, 2)
        pick(screen, R.id.llSampleRate, 7)
        assertEquals(3, Setting.recordBitrateSelected)
        assertEquals("2500000", screen.findViewById<TextView>(R.id.tvBitrateValue).text.toString())
        assertEquals("30", screen.findViewById<TextView>(R.id.tvFrameRateValue).text.toString())
        assertEquals("44100", screen.findViewById<TextView>(R.id.tvSampleRateValue).text.toString())

        screen.findViewById<View>(R.id.llRecordWithAudio).performClick()
        assertFalse(Setting.isEnableRecordWithAudio)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llAudioSetting).visibility)

        val again = open()
        assertEquals("2500000", again.findViewById<TextView>(R.id.tvBitrateValue).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.llAudioSetting).visibility)
    }
}
