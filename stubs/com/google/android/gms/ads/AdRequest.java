// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, which no registry here
// serves): an empty ad request; no ad server is ever asked.
package com.google.android.gms.ads;

public final class AdRequest {
  private AdRequest() {
  }

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
