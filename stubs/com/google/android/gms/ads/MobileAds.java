// Stand-in for the ad SDK's entry point (stubs/): initialization has nothing to set up, so it
// reports completion, posted to the main thread as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
  public static void initialize(Context context, final OnInitializationCompleteListener listener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.onInitializationComplete(new InitializationStatus() {
        });
      }
    });
  }
}
