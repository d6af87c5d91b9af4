package com.facebook.ads;

/**
 * Stands in for the ad SDK: an ad, as every listener callback receives it. TAG is the one log tag
 * of the whole stand-in.
 */
public interface a_2 {
    String TAG = "AdStandIn";
}
