// Stand-in part of the billing service: the store price of one product or subscription plan.
// The stand-in never has any.
package com.cyrivia.ads.billing.model

/**
 * As a data class, its equals, hashCode and copy cover all eight fields; getAllProductPrices
 * returns an empty list of these.
 */
data class ProductPriceInfo(
    val subsKey: String,
    val productBasePlanKey: String,
    val productOfferKey: String?,
    val type: String,
    val duration: String?,
    val price: String,
    val priceMicro: Long,
    val currencyCode: String
)
