// Stand-in for the MoPub SDK, not rebuilt: a mediation adapter, named only by its class.
package com.mopub.mobileads;

public class InMobiAdapterConfiguration {
}
