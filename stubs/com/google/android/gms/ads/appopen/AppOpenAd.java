// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A blank app-open ad: showing it reports shown, then dismissed, as if closed at once. */
public abstract class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        callback.load(context, new AppOpenAd() {
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
