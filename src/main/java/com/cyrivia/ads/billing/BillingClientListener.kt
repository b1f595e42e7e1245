// Stand-in part of the billing service: the state of the connection to the store.
package com.cyrivia.ads.billing

/**
 * BillingHelper.initialize calls only onClientInitError, once per call, if a listener is set.
 */
interface BillingClientListener {
    fun onClientInitError()

    fun onClientAllReadyConnected()

    fun onClientReady()

    fun onPurchasesUpdated()
}
