/*
 * Checks the layout settings screen under Robolectric. Dragging the label-size bar and flipping
 * the dock style are saved in Setting, each pause publishes one UIAppChangeEvent, and a new screen
 * shows the saved values. The theme test picks dark and then light. Each time it follows the
 * intent back to the settings hub and judges the hub's page and title colours by luminance.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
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
import org.robolectric.RuntimeEnvironment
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
        // Subscribing before the activity exists means every event it publishes is counted; ofType
        // keeps only UIAppChangeEvent.
        val events = EventRelay.getInstance().events().ofType(UIAppChangeEvent::class.java).test()
        val controller = Robolectric.buildActivity(LayoutActivity::class.java).setup()
        val label = controller.get().findViewById<SeekBar>(R.id.sbSizeLabel)
        snap(label, "layout")
        // A touch at the end of the label-size bar.
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        // A touch one pixel inside the right end of the bar, at its vertical middle, gives a label
        // size of 16, which the reopened bar shows as progress 100.
        touch(label.rootView, at[0] + label.width - 1f, at[1] + label.height / 2f)
        assertEquals(16f, Setting.labelSize)
        // The pause is what publishes the change: one event after the size change.
        controller.pause()
        events.assertValueCount(1)

        // The same controller is resumed, so the dock switch belongs to the screen that has
        // already sent one event.
        val dock = controller.resume().get().findViewById<CompoundButton>(R.id.swDockStyle)
        // The expected value is the opposite of the switch's current state, so the test holds from
        // either starting state.
        val modernDock = !dock.isChecked
        tap(dock)
        assertEquals(modernDock, Setting.isModernDockStyle)
        controller.pause()
        // The second pause adds exactly one event, for two in all.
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
        // Marks the hub highlight as seen, so the hub opened by the theme intent shows its normal
        // page.
        MySharePreference(RuntimeEnvironment.getApplication()).setValueBoolean(Constants.SETTINGS_HIGH_LIGHT_OPENED, true)
        // Dark, then Light: each time the hub that reopens has the chosen page and text colours.
        listOf(R.id.btnThemeDark to AppCompatDelegate.MODE_NIGHT_YES, R.id.btnThemeLight to AppCompatDelegate.MODE_NIGHT_NO).forEach { (button, mode) ->
            val layout = Robolectric.buildActivity(LayoutActivity::class.java).setup()
            val choice = layout.get().findViewById<View>(button)
            choice.requestRectangleOnScreen(Rect(0, 0, choice.width, choice.height), true)
            tap(choice)
            // Three simulated seconds let the tap's posted work run before the theme and the
            // started intent are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(mode, Setting.themeMode)

            val intent = shadowOf(layout.get()).nextStartedActivity
            assertEquals(SettingActivity::class.java.name, intent.component?.className)
            // The layout screen is destroyed before the hub is built, so its delegate is gone when
            // the hub is created.
            layout.destroy()
            val hub = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The page colour comes from the background of the content view's first child, which
            // must be a ColorDrawable or the cast fails.
            val page = (hub.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background as ColorDrawable).color
            val title = hub.get().findViewById<TextView>(R.id.textView2).currentTextColor
            val dark = mode == AppCompatDelegate.MODE_NIGHT_YES
            // On Color.luminance's scale, black is 0 and white is 1. In dark mode the page must
            // fall below 0.5 and the title rise above it; in light mode both comparisons flip.
            assertEquals(dark, Color.luminance(page) < 0.5f)
            assertEquals(dark, Color.luminance(title) > 0.5f)
            snap(hub.get().window.decorView, if (dark) "settings_dark" else "settings_light")
            // The hub is taken through pause, stop and destroy, so it does not receive the next
            // round's night-mode change.
            hub.pause().stop().destroy()
        }
    }
}
