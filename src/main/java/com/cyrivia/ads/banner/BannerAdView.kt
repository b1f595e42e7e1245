// Stand-in for the banner ad holder: the banner AdView and the activity it shows in. No banner
// ever loads here.
package com.cyrivia.ads.banner

import android.app.Activity
import com.google.android.gms.ads.AdView

/**
 * Holds only what it is built with; nothing here loads or shows adView.
 */
class BannerAdView(val activity: Activity, val adView: AdView)
