// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads, which no registry
// here serves): the frame of a native ad's image or video; stays empty, as no ad is ever loaded.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
