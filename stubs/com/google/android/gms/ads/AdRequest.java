// Stand-in for the ad SDK's request (stubs/): it carries nothing, since no ad network is reached.
package com.google.android.gms.ads;

public class AdRequest {
  public static final int ERROR_CODE_NETWORK_ERROR = 2;

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
