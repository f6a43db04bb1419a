// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. No ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
