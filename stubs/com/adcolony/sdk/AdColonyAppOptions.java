// Stand-in for the AdColony SDK, not rebuilt: the app's options.
package com.adcolony.sdk;

public class AdColonyAppOptions {
}
