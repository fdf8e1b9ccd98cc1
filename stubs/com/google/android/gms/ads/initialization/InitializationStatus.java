// Stand-in for the ad SDK's initialization status (stubs/): nothing is read from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
