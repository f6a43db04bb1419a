// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. No ad ever loads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** load always answers onAdFailedToLoad, so the app never holds an InterstitialAd. */
public abstract class InterstitialAd {
    /**
     * Fails before returning; the SDK reports load results later, asynchronously.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("No fill"));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
