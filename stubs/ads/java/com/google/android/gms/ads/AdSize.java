// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. No ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

/** A banner slot of the given width in dp and the standard 50 dp height. */
public class AdSize {
    private final int widthDp;
    private final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp, 50);
    }

    public int getHeightInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                context.getResources().getDisplayMetrics());
    }
}
