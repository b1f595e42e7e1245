// Stand-in for the billing service: there is no store here, so the user has not paid, no price is
// known, the connection reports an init error and every purchase attempt a billing error. Only a
// test's own call may set isUpgraded.
package com.cyrivia.ads.billing

import android.app.Activity
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.ads.billing.model.ProductPriceInfo

object BillingHelper {

    /** Whether the user has bought premium; read as a property here and as isUpgraded() there. */
    @JvmField
    var isUpgraded = false

    private var subKeys: List<String> = emptyList()
    /**
     * One listener of each kind is held; setting another replaces it.
     */
    private var billingClientListener: BillingClientListener? = null
    private var billingEventListener: BillingEventListener? = null

    fun isUpgraded(): Boolean = isUpgraded

    /**
     * Copies keys, so later changes to the caller's list do not reach subKeys. Like the two
     * setters below, it returns BillingHelper for chaining.
     */
    fun setSubKeys(keys: MutableList<String>): BillingHelper = apply { subKeys = keys.toList() }

    fun setBillingClientListener(listener: BillingClientListener): BillingHelper =
        apply { billingClientListener = listener }

    fun setBillingEventListener(listener: BillingEventListener): BillingHelper =
        apply { billingEventListener = listener }

    /** No store to connect to. */
    fun initialize(activity: Activity) {
        // A listener set after this call hears nothing from it, so set listeners first; with none
        // set, the error is dropped.
        billingClientListener?.onClientInitError()
    }

    /**
     * Always empty, whatever subKeys holds.
     */
    fun getAllProductPrices(): List<ProductPriceInfo> = emptyList()

    fun buyInApp(activity: Activity, productId: String) {
        // The error reaches the listener before buyInApp returns, and subscribe does the same.
        billingEventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
    }

    fun subscribe(activity: Activity, basePlanKey: String) {
        billingEventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
    }
}
