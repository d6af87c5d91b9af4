package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the ad SDK: a native banner ad that fills with one house ad, whose texts are the
 * fields below. A null advertiserName is no fill; a null callToAction, no call to action. No
 * network.
 */
public class NativeBannerAd implements Ad {
    public static String advertiserName = "House Ad";
    public static String socialContext = "Free to try";
    public static String sponsoredLabel = "Sponsored";
    public static String callToAction = "Open";

    private final String placementId;
    private final List<View> registered = new ArrayList<>();
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill or no fill depends only on the static advertiserName, not on a network request, and
     * onMediaDownloaded is never called.
     */
    public void loadAd() {
        Log.d(TAG, "native " + placementId + " load");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (advertiserName == null) {
                    Log.d(TAG, "native " + placementId + " no fill");
                    listener.onError(NativeBannerAd.this, new AdError("No fill"));
                } else {
                    Log.d(TAG, "native " + placementId + " loaded");
                    listener.onAdLoaded(NativeBannerAd.this);
                }
            }
        });
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getSponsoredTranslation() {
        return sponsoredLabel;
    }

    /**
     * Paints the icon a solid colour instead of the ad's image and reports the impression at once,
     * where the SDK waits until the ad is seen.
     */
    public void registerViewForInteraction(View adView, AdIconView icon,
                                           List<View> clickableViews) {
        icon.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "native " + placementId + " clicked");
                    listener.onAdClicked(NativeBannerAd.this);
                }
            });
        }
        registered.addAll(clickableViews);
        Log.d(TAG, "native " + placementId + " impression");
        listener.onLoggingImpression(this);
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }
}
