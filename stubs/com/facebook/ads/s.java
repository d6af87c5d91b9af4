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
public class s implements a_2 {
    public static String advertiserName = "House Ad";
    public static String socialContext = "Free to try";
    public static String sponsoredLabel = "Sponsored";
    public static String callToAction = "Open";

    private final String placementId;
    private final List<View> registered = new ArrayList<>();
    private r listener;

    public s(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(r listener) {
        this.listener = listener;
    }

    public void i() {
        Log.d(TAG, "native " + placementId + " load");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (advertiserName == null) {
                    Log.d(TAG, "native " + placementId + " no fill");
                    listener.a(s.this, new c("No fill"));
                } else {
                    Log.d(TAG, "native " + placementId + " loaded");
                    listener.a(s.this);
                }
            }
        });
    }

    public boolean k() {
        return callToAction != null;
    }

    public String m() {
        return advertiserName;
    }

    public String o() {
        return callToAction;
    }

    public String p() {
        return socialContext;
    }

    public String q() {
        return sponsoredLabel;
    }

    public void a(View adView, AdIconView icon, List<View> clickableViews) {
        icon.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "native " + placementId + " clicked");
                    listener.b(s.this);
                }
            });
        }
        registered.addAll(clickableViews);
        Log.d(TAG, "native " + placementId + " impression");
        listener.c(this);
    }

    public void v() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }
}
