// Stand-in for com.android.billingclient.api.Purchase (Play Billing, which the registry here
// refuses): the type of a completed purchase. No purchase is ever made here, so callers only
// name the type.
package com.android.billingclient.api;

public final class Purchase {
  private final String originalJson;

  public Purchase(String originalJson) {
    this.originalJson = originalJson;
  }

  public String getOriginalJson() {
    return originalJson;
  }
}
