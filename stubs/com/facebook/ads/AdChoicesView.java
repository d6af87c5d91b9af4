package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stands in for the ad SDK: the AdChoices view, a plain label.
 */
public class AdChoicesView extends TextView {
    /**
     * Ignores ad and expandable and shows fixed text, unlike the SDK's AdChoices icon.
     */
    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
