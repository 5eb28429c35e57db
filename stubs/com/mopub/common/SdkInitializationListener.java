// Stand-in for the MoPub SDK, not rebuilt: told when initialization is finished.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
