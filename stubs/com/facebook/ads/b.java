package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stands in for the ad SDK: the AdChoices view, a plain label.
 */
public class b extends TextView {
    public b(Context context, s ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
