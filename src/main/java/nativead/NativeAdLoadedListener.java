package nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Releases a native ad that arrives after its screen was closed. The option value is not used.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int option;
    public final Activity activity;

    public NativeAdLoadedListener(int option, Activity activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        }
    }
}
