package com.com.retro.nlauncher;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps every link the user follows inside the browser's WebView. */
public class MyWebViewClient extends WebViewClient {
    /**
     * Loads the URL in this same view, and returning true tells the WebView the link is already
     * handled.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
