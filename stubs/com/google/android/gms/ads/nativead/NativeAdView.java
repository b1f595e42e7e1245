// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads, which no registry
// here serves): the frame a native ad is laid out in; stays empty, as no ad is ever loaded.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
