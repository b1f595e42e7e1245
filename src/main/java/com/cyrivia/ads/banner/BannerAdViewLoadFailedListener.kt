// Stand-in part of the banner ad service: the listener a banner keeps after its load failed; it
// ignores every later event.
package com.cyrivia.ads.banner

import com.google.android.gms.ads.AdListener

/**
 * AdListener's callbacks do nothing by default, and none is overridden here.
 */
class BannerAdViewLoadFailedListener : AdListener()
