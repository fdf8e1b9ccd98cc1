// Stand-in for the ad SDK's listener (stubs/): callbacks that do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdImpression() {
  }

  public void onAdLoaded() {
  }

  public void onAdOpened() {
  }
}
