// Stand-in for Google Mobile Ads, not rebuilt: the state of its ad networks.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
