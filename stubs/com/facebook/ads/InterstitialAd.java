package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stands in for the ad SDK: an interstitial ad. loadAd() loads it later on the main looper; show()
 * shows it only once loaded, after which it needs a new load; destroy() ends it. No network.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails here, so onError is never called.
     */
    public void loadAd() {
        Log.d(TAG, "interstitial " + placementId + " load");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.d(TAG, "interstitial " + placementId + " loaded");
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    /**
     * Only logs and calls onInterstitialDisplayed; the SDK's full-screen ad also reports
     * impression, clicks and dismissal.
     */
    public void show() {
        if (!loaded) {
            Log.d(TAG, "interstitial " + placementId + " show skipped before load");
            return;
        }
        loaded = false;
        Log.d(TAG, "interstitial " + placementId + " shown");
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        loaded = false;
        Log.d(TAG, "interstitial " + placementId + " destroyed");
    }
}
