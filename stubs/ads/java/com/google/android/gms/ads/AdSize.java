// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. No ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

/** A banner slot; the app reads only its height, the standard 50 dp. */
public class AdSize {
    private static final int BANNER_HEIGHT_DP = 50;

    /**
     * widthDp is ignored; the SDK's adaptive height depends on it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }

    public int getHeightInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BANNER_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
    }
}
