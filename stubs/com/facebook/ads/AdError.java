package com.facebook.ads;

/**
 * Stands in for the ad SDK: an ad error with its message.
 */
public class AdError {
    /**
     * Holds no error code, unlike the SDK's AdError.
     */
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
