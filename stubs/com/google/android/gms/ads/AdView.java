/*
 * Stand-in for the Google Mobile Ads banner view (not served in a form the code calls): a plain,
 * empty view that keeps its unit id, size and listener. It loads nothing and shows no ad: a load
 * reports a failure to the listener. The app runs ad-free, so it is never shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError("No ad service here (unit " + adUnitId + ")"));
        }
    }
}
