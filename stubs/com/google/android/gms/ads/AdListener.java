// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads;

/** Ad events of a loader. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
