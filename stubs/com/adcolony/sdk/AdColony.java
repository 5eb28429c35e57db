// Stand-in for the AdColony SDK, not rebuilt: nothing to set up.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
    }
}
