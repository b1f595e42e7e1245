// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads, which no registry here
// serves): the paid value of an ad impression; never produced here, as no ad is shown.
package com.google.android.gms.ads;

public final class AdValue {
  private final long valueMicros;
  private final String currencyCode;

  public AdValue(long valueMicros, String currencyCode) {
    this.valueMicros = valueMicros;
    this.currencyCode = currencyCode;
  }

  public long getValueMicros() {
    return valueMicros;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }
}
