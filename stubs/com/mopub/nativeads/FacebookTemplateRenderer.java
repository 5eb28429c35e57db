// Stand-in for the MoPub SDK, not rebuilt: the renderer of Facebook native ads, which never come.
package com.mopub.nativeads;

import com.facebook.ads.NativeAdViewAttributes;

public class FacebookTemplateRenderer {
    public FacebookTemplateRenderer(NativeAdViewAttributes attributes) {
    }
}
