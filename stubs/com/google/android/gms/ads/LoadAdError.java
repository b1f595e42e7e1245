// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, which no registry here
// serves): the failure every load answers with, as there is no ad service here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public static final int ERROR_CODE_NO_FILL = 3;

  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  /** The answer to every ad load here: no ad can be had. */
  public static LoadAdError noFill() {
    return new LoadAdError(ERROR_CODE_NO_FILL, "No ad service in this build", "com.google.android.gms.ads");
  }
}
