package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the ad SDK: the native ad's icon, filled with a solid colour once the ad registers
 * it.
 */
public class AdIconView extends View {
    /**
     * Shows no icon image, unlike the SDK view.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
