// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads;

/** The error of a failed ad load. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
