// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.uf;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, z2.a_2 callback) {
        callback.load(context, new uf());
    }
}
