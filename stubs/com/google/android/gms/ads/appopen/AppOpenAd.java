/*
 * Stand-in for the Google Mobile Ads app-open ad (not served in a form the code calls): only the
 * type and its load callback type, which AppOpenManager holds; no ad is ever loaded.
 */
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
    }
}
