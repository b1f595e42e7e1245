/*
 * Walks the first-run screens under Robolectric, from Splash through Language, Intro, Permission
 * and Hello to Settings. The flags each screen writes to the test application's preferences are
 * read back as the record of each step. Each screen is built from the intent its predecessor
 * started, so extras and the chosen locale arrive as they would on a device. A separate test seeds
 * the opened flags and checks that Splash then skips straight to Settings.
 */
package com.cyrivia.ioslaucher.screen

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.hello.HelloActivity
import com.cyrivia.ioslaucher.screen.intro.IntroActivity
import com.cyrivia.ioslaucher.screen.language.LanguageActivity
import com.cyrivia.ioslaucher.screen.permission.PermissionActivity
import com.cyrivia.ioslaucher.screen.setting.SettingActivity
import com.cyrivia.ioslaucher.screen.splash.SplashActivity
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-run chain: Splash -> Language -> Intro -> Permission -> Hello -> Settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the test application, so the flags the screens set are read back through it.
     */
    private val prefs = MySharePreference(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /**
     * Class name of the activity started since the last read, or null when none was; Robolectric
     * removes the intent from its queue on reading.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun splashOnFreshStartLoadsConfigSeedsControlsAndOpensLanguage() {
        // Blanked first, so the later check shows the value was set while opening Splash rather
        // than left over.
        Constants.TERM_LINK = ""
        val splash = open(SplashActivity::class.java)
        assertEquals(LanguageActivity::class.java.name, next(splash))
        assertTrue(prefs.getValueBoolean(Constants.SPLASH_OPENED))
        assertEquals("https://app-vendor.example/terms-or-use", Constants.TERM_LINK)
        var waited = 0
        // The control-center list is still empty when the looper goes idle, so the test polls: up
        // to 50 sleeps of 100 ms, about five seconds, before the final check.
        while (Setting.getAllAppApplyToControlCenter(app).isEmpty() && waited++ < 50) Thread.sleep(100)
        assertTrue(Setting.getAllAppApplyToControlCenter(app).isNotEmpty())
    }

    @Test
    fun splashOnLaterStartGoesStraightToSettings() {
        // With these three flags set, Splash starts Settings instead of Language.
        prefs.setValueBoolean(Constants.LANGUAGE_OPENED, true)
        prefs.setValueBoolean(Constants.INTRO_OPENED, true)
        prefs.setValueBoolean(Constants.PERMISSION_OPENED, true)
        assertEquals(SettingActivity::class.java.name, next(open(SplashActivity::class.java)))
    }

    /** The screen that [from] opened, started with its intent. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // Reading the intent consumes it, so each started screen can be followed only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // Building with the started intent keeps its extras, unlike open, which gives the activity
        // a default intent.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    @Test
    fun freshInstallReachesSettingsByTouch() {
        val language = follow(open(SplashActivity::class.java), LanguageActivity::class.java)
        val tick = language.findViewById<View>(R.id.btnTickLanguage)
        // Before any language is chosen, the tick only shows a toast and starts nothing.
        tap(tick)
        assertEquals(app.getString(R.string.txt_please_select_language_first), ShadowToast.getTextOfLatestToast())
        assertNull(next(language))
        // Advances the clock so anything the rejected tap scheduled has run before the list is
        // touched.
        idle()

        val list = language.findViewById<RecyclerView>(R.id.rvLanguage)
        // The row at adapter position 1 is tapped; the assertions below expect its language code
        // to be es.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.layoutItem))
        snap(list, "language")
        idle()
        tap(tick)
        assertTrue(prefs.getValueBoolean(Constants.LANGUAGE_OPENED))
        assertEquals("es", SharePref.getIOSCountryData(app))
        val intro = follow(language, IntroActivity::class.java)
        // The intro's resources already carry the chosen locale, so the choice took effect before
        // the screen was created.
        assertEquals("es", intro.resources.configuration.locales[0].language)

        snap(intro.window.decorView, "intro")
        val nextButton = intro.findViewById<View>(R.id.tvNext)
        // Intro needs two Next taps: the first starts nothing and leaves INTRO_OPENED false; the
        // second, after an idle, sets the flag and starts Permission.
        tap(nextButton)
        assertNull(next(intro))
        assertFalse(prefs.getValueBoolean(Constants.INTRO_OPENED))
        idle()
        tap(nextButton)
        assertTrue(prefs.getValueBoolean(Constants.INTRO_OPENED))

        val permission = follow(intro, PermissionActivity::class.java)
        snap(permission.window.decorView, "permission")
        // On this first run the block with id clScreenType2 is gone.
        assertEquals(View.GONE, permission.findViewById<View>(R.id.clScreenType2).visibility)
        tap(permission.findViewById(R.id.lnContinue))
        assertTrue(prefs.getValueBoolean(Constants.PERMISSION_OPENED))

        val hello = follow(permission, HelloActivity::class.java)
        snap(hello.window.decorView, "hello")
        tap(hello.findViewById(R.id.tvStart))
        assertTrue(prefs.getValueBoolean(Constants.HELLO_OPENED))
        snap(follow(hello, SettingActivity::class.java).window.decorView, "settings_first_run")
    }
}
