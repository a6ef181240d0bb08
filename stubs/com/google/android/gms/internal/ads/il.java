// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.internal.ads;

/** Native ad options, as passed to the loader. */
public class il {
    public il(int version, boolean returnUrlsOnly, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
