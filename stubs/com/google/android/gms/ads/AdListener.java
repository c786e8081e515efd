/*
 * Stand-in for the Google Mobile Ads listener (not served in a form the code calls): the two
 * callbacks the app overrides, doing nothing by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
