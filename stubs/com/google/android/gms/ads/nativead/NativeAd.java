// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads.nativead;

/** A blank native ad: it holds nothing, so destroy has nothing to release. */
public class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
