// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

/** Callback of a full-screen ad load: the loaded ad, or the error of a failed load. */
public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);

    /** Answers on the main looper: the ad when online, else a LoadAdError. */
    public final void load(Context context, Object ad) {
        AdLoader.post(context, () -> onAdLoaded(ad), this::onAdFailedToLoad);
    }
}
