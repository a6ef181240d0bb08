// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader extends x2.e_2 {
    public AdLoader(Builder builder) {
        super(builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public static class Builder extends x2.d_2 {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            b(listener);
            return this;
        }

        public Builder withAdListener(x2.c_2 listener) {
            c(listener);
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
