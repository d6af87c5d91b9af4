package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

/**
 * Stands in for the ad SDK: a banner ad view, a grey strip of its size that shows "Ad" once
 * loaded. No network.
 */
public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (size.heightDp * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Always fills once the main looper runs, with no listener and no failure, unlike the SDK's
     * network load.
     */
    public void loadAd() {
        Log.d(Ad.TAG, "banner " + placementId + " load");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setText("Ad");
                Log.d(Ad.TAG, "banner " + placementId + " loaded");
            }
        });
    }
}
