package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stands in for the ad SDK: an interstitial ad. a() loads it later on the main looper; c() shows
 * it only once loaded, after which it needs a new load; b() ends it. No network.
 */
public class j implements a_2 {
    private final String placementId;
    private m listener;
    private boolean loaded;

    public j(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(m listener) {
        this.listener = listener;
    }

    public void a() {
        Log.d(TAG, "interstitial " + placementId + " load");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.d(TAG, "interstitial " + placementId + " loaded");
                listener.a(j.this);
            }
        });
    }

    public void c() {
        if (!loaded) {
            Log.d(TAG, "interstitial " + placementId + " show skipped before load");
            return;
        }
        loaded = false;
        Log.d(TAG, "interstitial " + placementId + " shown");
        listener.d(this);
    }

    public void b() {
        loaded = false;
        Log.d(TAG, "interstitial " + placementId + " destroyed");
    }
}
