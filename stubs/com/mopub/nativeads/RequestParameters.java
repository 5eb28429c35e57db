// Stand-in for the MoPub SDK, not rebuilt: what a native ad request asks for.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset {
        MAIN_IMAGE, ICON_IMAGE, TITLE, TEXT, SPONSORED, CALL_TO_ACTION_TEXT
    }

    public static class Builder {
        public Builder keywords(String keywords) {
            return this;
        }

        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
