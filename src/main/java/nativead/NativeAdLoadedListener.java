package nativead;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Releases a native ad that arrives after its screen was closed, or else when that screen is
 * destroyed. The option value is not used.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int option;
    public final ComponentActivity activity;

    public NativeAdLoadedListener(int option, ComponentActivity activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        } else {
            destroyWithScreen(activity, nativeAd);
        }
    }

    /** Releases the ad when its screen is destroyed. */
    public static void destroyWithScreen(ComponentActivity screen, NativeAd nativeAd) {
        screen.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                nativeAd.destroy();
            }
        });
    }
}
