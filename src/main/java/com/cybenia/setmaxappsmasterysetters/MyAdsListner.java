/*
 * Callbacks for interstitial, native and StartApp ad errors, and for an interstitial closing.
 */
package com.cybenia.setmaxappsmasterysetters;

public interface MyAdsListner {
    void onAdmobInterstitialError();
    void onFBInterstitialError();
    void onStartAppError();
    void onFBNativeAddError();
    void onInterstitialClosed();
}
