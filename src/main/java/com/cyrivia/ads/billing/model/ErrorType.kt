// Stand-in part of the billing service: why a billing call failed.
package com.cyrivia.ads.billing.model

enum class ErrorType {
    /**
     * The only value; BillingHelper's buyInApp and subscribe report it.
     */
    BILLING_UNAVAILABLE
}
