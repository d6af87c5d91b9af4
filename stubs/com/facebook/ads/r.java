package com.facebook.ads;

/**
 * Stands in for the ad SDK: the native ad's listener.
 */
public interface r {
    /** Loaded. */
    void a(a_2 ad);

    void a(a_2 ad, c error);

    /** Clicked. */
    void b(a_2 ad);

    /** Impression. */
    void c(a_2 ad);

    /** Media downloaded. */
    void d(a_2 ad);
}
