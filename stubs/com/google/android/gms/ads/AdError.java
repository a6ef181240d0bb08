// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads;

/** An ad error and its message. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
