/*
 * Keeps one shared AdsManager whose interstitial method loads a MoPub interstitial with the ad
 * unit from AdsSingleton and shows it as soon as it loads. Whether the ad is dismissed or fails to
 * load, control returns to the calling activity through MyAdsListner.onInterstitialClosed. The two
 * destroy methods release the held banner view and native adapter, then null the fields so a
 * repeated call does nothing.
 */
package com.cybenia.setmaxappsmasterysetters;

import android.app.Activity;

import com.cybenia.setmaxappsmasterysetters.Singleton.AdsSingleton;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubAdAdapter;

/**
 * Shows interstitials for list taps; holds the main menu's banner and native ads until released.
 */
public class AdsManager {
    /**
     * Created by the first getInstance call; the static counters below belong to the class, not to
     * this instance.
     */
    private static AdsManager instance;
    // An interstitial is asked for every interstitialCounter taps of the list.
    public static int interstitialCounter;
    public static int intersCounterlocal;
    MoPubView moPubView;
    MoPubAdAdapter mAdAdapter;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * Shows an interstitial once it loads. When it is dismissed or fails to load, the activity's
     * MyAdsListner.onInterstitialClosed runs.
     */
    public void showMopubInterstitial(Activity activity, String page, String desc) {
        // The activity must implement MyAdsListner, or this cast throws before any ad is
        // requested.
        final MyAdsListner listener = (MyAdsListner) activity;
        // A new interstitial is built on each call with the ad unit read from AdsSingleton, so
        // loadData must have run first or the unit id is null.
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, AdsSingleton.getInstance().getInterstitialMopub());
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // The ad is shown at once whenever loading finishes, so the user sees it right
                // after the tap that asked for it.
                interstitial.show();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // The failed ad is destroyed, and the listener is still told, so the user goes on
                // without the ad.
                interstitial.destroy();
                listener.onInterstitialClosed();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Destroying before the callback frees the ad before the activity moves on.
                interstitial.destroy();
                listener.onInterstitialClosed();
            }
        });
        // Loading is asynchronous; the outcome arrives only through the listener set above.
        interstitial.load();
    }

    public void destroyNativeAd() {
        if (mAdAdapter != null) {
            mAdAdapter.destroy();
            mAdAdapter = null;
        }
    }

    public void destroyBannerAd() {
        if (moPubView != null) {
            moPubView.destroy();
            moPubView = null;
        }
    }
}
