/*
 * Receives an interstitial ad load result for one of four screens, picked by option: 0 is the main
 * dashboard activity, 1 the launch fragment, 2 the car connect activity, and any other value the
 * car models activity. A loaded ad is stored in that screen's interstitialAd field and given a
 * FullScreenAdCallback with the matching option 0 to 3. A failed load sets the field to null.
 * Target is cast on every callback, so its type must match option or a ClassCastException is
 * thrown.
 */
package app.callbacks;

import android.util.Log;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarConnectActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarModelsActivity;

import fragments.LaunchFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final Object target;
    public final int option;

    public AdLoadCallback(int option, Object obj) {
        super();
        this.option = option;
        this.target = obj;
    }

    /**
     * The ad is stored first and then reached again through the target's field to attach the
     * full-screen callback, so the assignment must come before that call. Any option outside 0 to
     * 2 passes 3 on, so an option of 7 still gets the car models callback.
     */
    public final void handleAdLoaded(InterstitialAd ad) {
        switch (option) {
            case 0:
                ((MainDashboardActivity) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((MainDashboardActivity) target).interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
                break;
            case 1:
                ((LaunchFragment) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((LaunchFragment) target).interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
                break;
            case 2:
                ((CarConnectActivity) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((CarConnectActivity) target).interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
                break;
            default:
                ((CarModelsActivity) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((CarModelsActivity) target).interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 3));
                break;
        }
    }

    /**
     * A failed load clears the target's stored ad, so no stale ad remains.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (option) {
            case 0:
                Log.i("ContentValues", error.getMessage());
                ((MainDashboardActivity) target).interstitialAd = null;
                break;
            case 1:
                Log.i("ContentValues", error.getMessage());
                ((LaunchFragment) target).interstitialAd = null;
                break;
            case 2:
                Log.i("ContentValues", error.getMessage());
                ((CarConnectActivity) target).interstitialAd = null;
                break;
            default:
                Log.i("ContentValues", error.getMessage());
                ((CarModelsActivity) target).interstitialAd = null;
                break;
        }
    }

    /**
     * The ads library delivers the loaded ad as a generic result. Every branch casts it to
     * InterstitialAd and hands it to handleAdLoaded, which does the per-target work.
     */
    @Override
    public final void onAdLoaded(Object result) {
        switch (option) {
            case 0:
                handleAdLoaded((InterstitialAd) result);
                break;
            case 1:
                handleAdLoaded((InterstitialAd) result);
                break;
            case 2:
                handleAdLoaded((InterstitialAd) result);
                break;
            default:
                handleAdLoaded((InterstitialAd) result);
                break;
        }
    }
}
