// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** A blank interstitial: showing it reports shown, then dismissed, as if closed at once. */
public abstract class InterstitialAd {
    public e.b_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request, z2.a_2 callback) {
        h3.a_2.a(context, adUnitId, request, callback);
    }

    /** Sets the full-screen callback. */
    public void b(e.b_2 fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.j();
            callback.h();
        }
    }
}
