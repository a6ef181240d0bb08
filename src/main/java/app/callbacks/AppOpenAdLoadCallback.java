/*
 * Handles an app-open ad load result for two kinds of target: with option 0 the splash screen
 * activity, otherwise an AppOpenAdManager. For the splash screen, a loaded ad is shown at once
 * with a FullScreenAdCallback of option 4, whose dismissal moves the splash screen on. A failed
 * load posts a DelayedTask to the activity's handler. For the manager, the ad, a cleared loading
 * flag and the load time are stored on it.
 */
package app.callbacks;

import android.util.Log;

import ads.AppOpenAdManager;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SplashScreenActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final int option;
    public final Object target;

    public AppOpenAdLoadCallback(int option, Object obj) {
        super();
        this.option = option;
        this.target = obj;
    }

    public final void handleAdLoaded(AppOpenAd ad) {
        switch (option) {
            case 0: {
                SplashScreenActivity activity = (SplashScreenActivity) target;
                int i = SplashScreenActivity.NONE;
                FullScreenAdCallback fullScreenCallback = new FullScreenAdCallback(this, 4);
                ad.setFullScreenContentCallback(fullScreenCallback);
                ad.show(activity);
                break;
            }
            default: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                // isLoadingAd is cleared here on success and in onAdFailedToLoad on failure, so it
                // does not stay set once any result arrives.
                manager.appOpenAd = ad;
                manager.isLoadingAd = false;
                // The load time is stored in milliseconds since the epoch, as returned by
                // Date.getTime().
                manager.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (option) {
            case 0:
                Log.d("ads", "onAdFailedToLoad: " + error);
                int i = SplashScreenActivity.NONE;
                ((SplashScreenActivity) target).handler.postDelayed(new DelayedTask(20, this), 3000L);
                break;
            default:
                ((AppOpenAdManager) target).isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object result) {
        switch (option) {
            case 0:
                handleAdLoaded((AppOpenAd) result);
                break;
            default:
                handleAdLoaded((AppOpenAd) result);
                break;
        }
    }
}
