/*
 * Forwards every scroll of a WebView to one registered callback, so a screen can follow the page's
 * position; with no callback set it scrolls like a plain WebView.
 */
package com.com.retro.nlauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that tells a callback each time its content scrolls. */
public class ObservableWebView extends WebView {
    /**
     * Holds one listener at a time: setOnScrollChangedCallback replaces it, and null turns
     * forwarding off.
     */
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public interface OnScrollChangedCallback {
        /**
         * Receives the new and the previous horizontal and vertical scroll offsets, in pixels.
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
