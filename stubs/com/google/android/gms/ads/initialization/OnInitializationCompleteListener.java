// Stand-in for the ad SDK's initialization callback (stubs/).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus status);
}
