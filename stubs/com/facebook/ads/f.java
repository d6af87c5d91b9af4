package com.facebook.ads;

/**
 * Stands in for the ad SDK: a banner size; c is the 50 dp high banner.
 */
public class f {
    public static final f c = new f(50);

    final int heightDp;

    private f(int heightDp) {
        this.heightDp = heightDp;
    }
}
