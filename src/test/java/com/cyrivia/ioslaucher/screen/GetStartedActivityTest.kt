/*
 * Drives the how-to-use guide under Robolectric by tapping its views and reading which activity
 * each tap started. After every tap the main looper gets two seconds of simulated time. On step 0
 * the description starts nothing; from step 1 on it starts the terms link, and the last Next
 * finishes the screen.
 */
package com.cyrivia.ioslaucher.screen

import android.os.Looper
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.getstart.GetStartedActivity
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The how-to-use guide: five steps, a terms link from step 1 on, and Next on the last step leaves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GetStartedActivityTest {
    @Test
    fun guideStepsThroughToTheEndAndLeaves() {
        val guide = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        // The two seconds of looper time let work posted by the tap run before nextStartedActivity
        // is read; the result is null when the tap started nothing.
        fun click(id: Int) = tap(guide.findViewById(id))
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
            .let { shadowOf(guide).nextStartedActivity }
        snap(guide.window.decorView, "get_started_0")
        assertNull(click(R.id.tvDescription))
        click(R.id.cvNext)
        snap(guide.window.decorView, "get_started")
        assertEquals(Constants.TERM_LINK, click(R.id.tvDescription)?.dataString)
        // One Next has already reached step 1; three more reach step 4, the fifth step, and the
        // fourth Next leaves it.
        repeat(4) { click(R.id.cvNext) }
        assertTrue(guide.isFinishing)
    }
}
