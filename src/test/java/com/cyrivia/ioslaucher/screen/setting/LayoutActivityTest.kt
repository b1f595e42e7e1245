package com.cyrivia.ioslaucher.screen.setting

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.events.EventRelay
import com.cyrivia.ioslaucher.launcher.core.events.UIAppChangeEvent
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import com.cyrivia.ioslaucher.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutActivityTest {

    /** Setting keeps one preferences object for the whole run: the next app start must not turn night on. */
    @After
    fun dayMode() {
        Setting.themeMode = AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun sizeAndDockStyleAreSavedPushedAndShownAgain() {
        val events = EventRelay.getInstance().events().ofType(UIAppChangeEvent::class.java).test()
        val controller = Robolectric.buildActivity(LayoutActivity::class.java).setup()
        val label = controller.get().findViewById<SeekBar>(R.id.sbSizeLabel)
        snap(label, "layout")
        // A touch at the end of the label-size bar.
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        touch(label.rootView, at[0] + label.width - 1f, at[1] + label.height / 2f)
        assertEquals(16f, Setting.labelSize)
        controller.pause()
        events.assertValueCount(1)

        val dock = controller.resume().get().findViewById<CompoundButton>(R.id.swDockStyle)
        val modernDock = !dock.isChecked
        tap(dock)
        assertEquals(modernDock, Setting.isModernDockStyle)
        controller.pause()
        events.assertValueCount(2)

        val reopened = Robolectric.buildActivity(LayoutActivity::class.java).setup().get()
        assertEquals(100, reopened.findViewById<SeekBar>(R.id.sbSizeLabel).progress)
        assertEquals(modernDock, reopened.findViewById<CompoundButton>(R.id.swDockStyle).isChecked)
    }

    @Test
    fun darkThemeIsSavedAndLeadsBackToSettings() {
        // The night mode reaches every AppCompat activity still registered: forget those that
        // earlier tests left open.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
        val screen = Robolectric.buildActivity(LayoutActivity::class.java).setup().get()
        val dark = screen.findViewById<View>(R.id.btnThemeDark)
        dark.requestRectangleOnScreen(Rect(0, 0, dark.width, dark.height), true)
        tap(dark)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, Setting.themeMode)
        assertEquals(SettingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
