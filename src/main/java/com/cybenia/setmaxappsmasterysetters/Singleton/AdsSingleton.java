/*
 * Holds the ad and dialog settings in one shared instance. loadData copies each string resource
 * into a field, and afterwards the getters and the update and CPA dialogs read those fields. Until
 * loadData runs with a context, every field is null.
 */
package com.cybenia.setmaxappsmasterysetters.Singleton;

import android.content.Context;
import android.content.res.Resources;

import com.cybenia.setmaxappsmasterysetters.R;

/**
 * The ad config shipped with the app, read from string resources by loadData.
 */
public class AdsSingleton {
    private static AdsSingleton instance;
    /**
     * The fields are package-private, so ForceUpdate, ForceCPA and the tests in this package read
     * or overwrite them directly without getters.
     */
    String bannerMopub, interstitialMopub, nativeMopub;
    String adcolonyAppId, zoneID1, zoneID2, inMobiAccountID;
    String titleCPA, messageCPA;
    // An empty link means no update or CPA dialog.
    String newAppLink, linkCPA;

    public static AdsSingleton getInstance() {
        if (instance == null) {
            instance = new AdsSingleton();
        }
        return instance;
    }

    /**
     * Each call overwrites every field from resources, so it also undoes values written directly,
     * which ForceDialogsTest relies on before and after each test.
     */
    public void loadData(Context context) {
        Resources res = context.getResources();
        bannerMopub = res.getString(R.string.bannerMopub);
        interstitialMopub = res.getString(R.string.interstitialMopub);
        nativeMopub = res.getString(R.string.nativeMopub);
        adcolonyAppId = res.getString(R.string.adcolonyAppId);
        zoneID1 = res.getString(R.string.zoneID1);
        zoneID2 = res.getString(R.string.zoneID2);
        inMobiAccountID = res.getString(R.string.inMobiAccountID);
        titleCPA = res.getString(R.string.titleCPA);
        messageCPA = res.getString(R.string.messageCPA);
        // With the shipped resources, MainActivityTest expects no dialog on start, so the two
        // links read here decide whether ForceUpdate or ForceCPA appears.
        newAppLink = res.getString(R.string.newAppLink);
        linkCPA = res.getString(R.string.linkCPA);
    }

    public String getBannerMopub() {
        return bannerMopub;
    }

    public String getInterstitialMopub() {
        return interstitialMopub;
    }

    public String getNativeMopub() {
        return nativeMopub;
    }

    public String getAdcolonyAppId() {
        return adcolonyAppId;
    }

    public String getZoneID1() {
        return zoneID1;
    }

    public String getZoneID2() {
        return zoneID2;
    }

    public String getInMobiAccountID() {
        return inMobiAccountID;
    }

    public String getTitleCPA() {
        return titleCPA;
    }

    public String getMessageCPA() {
        return messageCPA;
    }
}
