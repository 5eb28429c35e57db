// Stand-in for Facebook Audience Network, not rebuilt: how a native ad would look.
package com.facebook.ads;

public class NativeAdViewAttributes {
}
