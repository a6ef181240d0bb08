// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package h3;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {
    public static void a(Context context, String adUnitId, x2.f_2 request, z2.a_2 loadCallback) {
        loadCallback.load(context, new a_2());
    }
}
