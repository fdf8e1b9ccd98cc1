// Stand-in for the ad SDK's banner view (stubs/): there is no ad network here, so every load
// fails and the failure is posted to the listener after loadAd returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  private AdListener adListener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (adListener != null) {
          adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "No ad network"));
        }
      }
    });
  }
}
