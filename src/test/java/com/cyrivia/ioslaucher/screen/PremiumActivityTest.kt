/*
 * Checks the upgrade screen under Robolectric. The yearly panel shows at start, and the weekly tab
 * swaps the panels and marks itself selected. The free-trial button leaves BillingHelper reporting
 * no upgrade and the screen open; only the close icon finishes it.
 */
package com.cyrivia.ioslaucher.screen

import android.view.View
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.premium.PremiumActivity
import com.cyrivia.ioslaucher.snap
import com.cyrivia.ioslaucher.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumActivityTest {
    @Test
    fun plansSwitchAndBuyingLeavesTheUserUnpaid() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.clPaymentYear).visibility)
        tap(premium.findViewById(R.id.tvTabWeekly))
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.clPaymentWeek).visibility)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.clPaymentYear).visibility)
        assertTrue(premium.findViewById<View>(R.id.tvTabWeekly).isSelected)
        snap(premium.window.decorView, "premium")

        // No purchase completes in this run, so the trial tap must neither upgrade the account nor
        // close the screen.
        tap(premium.findViewById(R.id.btnFreeTrial))
        assertFalse(BillingHelper.isUpgraded())
        assertFalse(premium.isFinishing)
        tap(premium.findViewById(R.id.ivClose))
        assertTrue(premium.isFinishing)
    }
}
