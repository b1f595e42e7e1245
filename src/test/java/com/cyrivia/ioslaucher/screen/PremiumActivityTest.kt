package com.cyrivia.ioslaucher.screen

import android.view.View
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.screen.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    @Test
    fun plansSwitchAndBuyingLeavesTheUserUnpaid() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.clPaymentYear).visibility)
        premium.findViewById<View>(R.id.tvTabWeekly).performClick()
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.clPaymentWeek).visibility)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.clPaymentYear).visibility)
        assertTrue(premium.findViewById<View>(R.id.tvTabWeekly).isSelected)

        premium.findViewById<View>(R.id.btnFreeTrial).performClick()
        assertFalse(BillingHelper.isUpgraded())
        assertFalse(premium.isFinishing)
    }
}
