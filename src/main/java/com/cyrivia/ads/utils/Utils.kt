// Stand-in for the ad analytics of this module (click, impression and revenue events): there is
// no analytics service here, so the events are dropped.
package com.cyrivia.ads.utils

import android.content.Context
import com.google.android.gms.ads.AdValue

/**
 * Every method returns at once without using its arguments; the defaults of setTrackAdClickEvent
 * let callers pass just a context and an ad type.
 */
object Utils {

    fun setTrackAdClickEvent(context: Context, adType: String, adUnitId: String = "", adPlace: String = "") {
    }

    fun setTrackEventByAdjust(eventToken: String) {
    }

    fun setTrackAdRevenueByAdjust(valueMicros: Long, currencyCode: String) {
    }

    fun setTrackPaidAdEvent(context: Context, adValue: AdValue, adType: String) {
    }
}
