/*
 * Checks the record settings screen. A row opens a dialog of radio entries, and picking one saves
 * its index in Setting and shows its value in the row. A fresh activity reads the saved choices
 * back. Preferences are wiped before each test, so every index starts at 0.
 */
package com.cyrivia.ioslaucher.record

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.SetupRecordActivity
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordSettingsTest {
    @Before
    fun clear() {
        // commit writes at once, before any activity reads the preferences.
        Setting.sharedPreferences.edit().clear().commit()
    }

    /**
     * A new activity on each call, so a second one shows only what was saved.
     */
    private fun open() = Robolectric.buildActivity(SetupRecordActivity::class.java).setup().get()

    /** Picks the row's entry at [index] in the dialog the row opens. */
    private fun pick(screen: SetupRecordActivity, row: Int, index: Int) {
        tap(screen.findViewById(row))
        val group = ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.radioGroup)
        // The entries carry plain numbers as ids, which tap can't name: the same finger, by hand.
        val entry = group.getChildAt(index)
        // Top-left corner in window coordinates; adding half the size aims at the centre, so an
        // entry at (40, 300) sized 600 by 120 is touched at (340, 360).
        val xy = IntArray(2).also { entry.getLocationInWindow(it) }
        // A hidden or unmeasured entry would put the touch in the wrong place.
        assertTrue(entry.isShown && entry.height > 0)
        touch(entry.rootView, xy[0] + entry.width / 2f, xy[1] + entry.height / 2f)
        // A pick closes the dialog on its own.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun choicesAreSavedShownAndKeptAcrossVisits() {
        val screen = open()
        snap(screen.findViewById(R.id.llResolution), "record_settings")
        tap(screen.findViewById(R.id.llBitrate))
        val dialog = ShadowDialog.getLatestDialog()
        snap(dialog.findViewById(R.id.tvCancel), "record_dialog")
        tap(dialog.findViewById(R.id.tvCancel)) // closes the dialog, nothing picked
        assertFalse(dialog.isShowing)
        // Still the cleared default after a cancel.
        assertEquals(0, Setting.recordBitrateSelected)
        // Bitrate index 3 shows 2500000, frame rate index 2 shows 30 and sample rate index 7 shows
        // 44100, as asserted below.
        pick(screen, R.id.llBitrate, 3)
        pick(screen, R.id.llFrameRate, 2)
        pick(screen, R.id.llSampleRate, 7)
        assertEquals(3, Setting.recordBitrateSelected)
        assertEquals("2500000", screen.findViewById<TextView>(R.id.tvBitrateValue).text.toString())
        assertEquals("30", screen.findViewById<TextView>(R.id.tvFrameRateValue).text.toString())
        assertEquals("44100", screen.findViewById<TextView>(R.id.tvSampleRateValue).text.toString())

        // The switch turns sound off and hides the audio rows.
        tap(screen.findViewById(R.id.swManually))
        assertFalse(Setting.isEnableRecordWithAudio)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llAudioSetting).visibility)

        val again = open()
        assertEquals("2500000", again.findViewById<TextView>(R.id.tvBitrateValue).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.llAudioSetting).visibility)
    }
}
