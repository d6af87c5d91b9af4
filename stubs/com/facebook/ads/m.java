package com.facebook.ads;

/**
 * Stands in for the ad SDK: the interstitial's listener.
 */
public interface m {
    /** Loaded. */
    void a(a_2 ad);

    void a(a_2 ad, c error);

    /** Clicked. */
    void b(a_2 ad);

    /** Impression. */
    void c(a_2 ad);

    /** Displayed. */
    void d(a_2 ad);

    /** Dismissed. */
    void e(a_2 ad);
}
