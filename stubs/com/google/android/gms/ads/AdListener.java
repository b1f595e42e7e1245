// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, which no registry here
// serves): the events of a banner ad; empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
  }

  public void onAdImpression() {
  }

  public void onAdLoaded() {
  }
}
