/*
 * Opens one page per launch; the view is built in code with no layout, and the intent extra
 * carries the page's full URL.
 */
package com.allevia.vedicmaths;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page named by the "keyHTML" extra in a WebView.
 */
public class WebNext extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("keyHTML"));
    }
}
