// Stand-in for the ad wrapper's ad-callback base (repackaged as e_2): every event is a no-op until overridden.
package com.vungle.warren.utility;

import admodel.NativeAd;

public class e_2 {
    // Set once the first See-more tap has passed (the first one never shows an interstitial).
    public static boolean d;
    // Set once the main screen has resumed (the first resume never shows an app-open ad).
    public static boolean e;

    // The ad was shown and closed.
    public void q() {
    }

    // The ad failed to load.
    public void r() {
    }

    // The ad could not be shown (or timed out).
    public void s() {
    }

    // A native ad was loaded.
    public void u(NativeAd nativeAd) {
    }

    // Go on with the next step.
    public void v() {
    }
}
