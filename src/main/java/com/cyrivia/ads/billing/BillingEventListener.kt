// Stand-in part of the billing service: the outcome of purchases.
package com.cyrivia.ads.billing

import com.android.billingclient.api.Purchase
import com.cyrivia.ads.billing.model.ErrorType

/**
 * BillingHelper reaches this listener only through onBillingError, with BILLING_UNAVAILABLE, from
 * both buyInApp and subscribe.
 */
interface BillingEventListener {
    fun onProductsPurchased(purchases: List<Purchase>)

    fun onBillingError(error: ErrorType)

    fun onPurchaseAcknowledged(purchase: Purchase)

    fun onPurchaseConsumed(purchase: Purchase)
}
