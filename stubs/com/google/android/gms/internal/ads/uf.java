// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** A blank app-open ad: b(activity) reports shown, then dismissed, to b.y. */
public class uf extends AppOpenAd {
    public final Content b = new Content();

    public void b(Activity activity) {
        if (b.y != null) {
            b.y.j();
            b.y.h();
        }
    }

    public static final class Content {
        public e.b_2 y;
    }
}
