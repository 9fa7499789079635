/*
 * Callback pair reporting that an interstitial ad was dismissed or failed.
 */
package com.bravitix.applesoftwareforandroid.Apple_listner;

public interface OnIntersitialAdListener {
 public  void onAdDismis();
 public void onAdFailded();
}
