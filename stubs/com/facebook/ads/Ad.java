package com.facebook.ads;

/**
 * Stands in for the ad SDK: an ad, as every listener callback receives it. TAG is the one log tag
 * of the whole stand-in.
 */
public interface Ad {
    String TAG = "AdStandIn";
}
