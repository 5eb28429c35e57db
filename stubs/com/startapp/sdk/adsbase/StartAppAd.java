// Stand-in for the StartApp SDK, not rebuilt: it has no splash ad to turn off.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableSplash() {
    }
}
