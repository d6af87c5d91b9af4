/*
 * Shows a remote page of recommended apps in a WebView, with a progress bar that the page
 * callbacks show, fill and hide, and a floating button that reloads the page. The WebViewClient
 * checks each link the page follows: addresses starting with the market scheme or with one of two
 * https prefixes are handed to another app through a view intent, and all other links load inside
 * the WebView.
 */
package com.allevia.vedicmaths;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class FreeAppsFragment extends Fragment {

    /**
     * Assigned below, after the refresh listener is set; that listener reads it only on a click,
     * by which time the field holds the inflated WebView.
     */
    WebView webView;
    private ProgressBar progressBar;


    /**
     * The lint suppression covers the setJavaScriptEnabled(true) call below, which lint otherwise
     * flags.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.tab_two, null);
        FloatingActionButton fabRefresh = v.findViewById(R.id.fab);
        fabRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });

        webView = v.findViewById(R.id.webView1);
        progressBar = v.findViewById(R.id.pb);





        assert webView != null;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar stays visible from the start of a page load until onPageFinished hides
                // it again.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the link was dealt with here and must not be
                // loaded; false lets the WebView load it in place.
                boolean handled = false;
                if (url != null && url.startsWith("market://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK starts the chosen app in its own task instead of stacking it over
                    // this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No store app on this device: stay on the page.
                    }
                    // Set outside the try, unlike the two branches below, so a market link returns
                    // true whether or not startActivity threw.
                    handled = true;
                } else if (url != null && url.startsWith("https://play.google.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                        handled = true;
                    } catch (ActivityNotFoundException e) {
                        // No app for the link on this device: the WebView opens it itself.
                    }
                } else if (url != null && url.startsWith("https://www.youtube.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                        handled = true;
                    } catch (ActivityNotFoundException e) {
                        // No app for the link on this device: the WebView opens it itself.
                    }
                }
                return handled;
            }


        });


        // The WebViewClient is set before this call, so links on the first page are already routed
        // by shouldOverrideUrlLoading.
        webView.loadUrl("https://publisher.example/2017/11/RecommendedApps.html");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebChromeClient reports progress from 0 to 100, which matches the ProgressBar
                // default maximum of 100.
                progressBar.setProgress(progress);

            }
        });


        return v;


    }


}
