// Stand-in for the MoPub SDK, not rebuilt: native ads never fill, so the wrapped adapter's rows show unchanged.
package com.mopub.nativeads;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

public class MoPubAdAdapter extends HeaderViewListAdapter {
    public MoPubAdAdapter(Activity activity, ListAdapter adapter, MoPubNativeAdPositioning.MoPubClientPositioning positioning) {
        super(null, null, adapter);
    }

    public void registerAdRenderer(FacebookTemplateRenderer renderer) {
    }

    public void loadAds(String adUnitId, RequestParameters requestParameters) {
    }

    public void destroy() {
    }
}
