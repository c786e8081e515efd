/*
 * Stand-in for the Google Mobile Ads request (not served in a form the code calls): an empty
 * request built by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
