/*
 * Stand-in for the Google Mobile Ads load error (the served 19.0.1 has none): a message.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
