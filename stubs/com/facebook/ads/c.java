package com.facebook.ads;

/**
 * Stands in for the ad SDK: an ad error; b() is its message.
 */
public class c {
    private final String message;

    c(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
