package app.callbacks;

import android.util.Log;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarConnectActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarModelsActivity;

import fragments.LaunchFragment;

import x2.l_2;

/**
 * Option 0 expects a MainDashboardActivity target, 1 a LaunchFragment, 2 a CarConnectActivity, and
 * any other value a CarModelsActivity. A mismatched target throws ClassCastException.
 */
public final class AdLoadCallback extends z2.a_2 {
    public final Object target;
    public final int option;

    public AdLoadCallback(int option, Object obj) {
        super();
        this.option = option;
        this.target = obj;
    }

    /**
     * The ad is stored on the target before a FullScreenAdCallback with the matching option is
     * attached, so later show events reach the same target.
     */
    public final void handleAdLoaded(h3.a_2 ad) {
        switch (option) {
            case 0:
                ((MainDashboardActivity) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((MainDashboardActivity) target).interstitialAd.b(new FullScreenAdCallback(this, 0));
                break;
            case 1:
                ((LaunchFragment) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((LaunchFragment) target).interstitialAd.b(new FullScreenAdCallback(this, 1));
                break;
            case 2:
                ((CarConnectActivity) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((CarConnectActivity) target).interstitialAd.b(new FullScreenAdCallback(this, 2));
                break;
            default:
                ((CarModelsActivity) target).interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ((CarModelsActivity) target).interstitialAd.b(new FullScreenAdCallback(this, 3));
                break;
        }
    }

    /**
     * A failed load clears the target's stored ad, so no stale ad remains. The error's c field is
     * cast to String for logging.
     */
    @Override
    public final void q(l_2 error) {
        switch (option) {
            case 0:
                Log.i("ContentValues", (String) error.c);
                ((MainDashboardActivity) target).interstitialAd = null;
                break;
            case 1:
                Log.i("ContentValues", (String) error.c);
                ((LaunchFragment) target).interstitialAd = null;
                break;
            case 2:
                Log.i("ContentValues", (String) error.c);
                ((CarConnectActivity) target).interstitialAd = null;
                break;
            default:
                Log.i("ContentValues", (String) error.c);
                ((CarModelsActivity) target).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void r(Object result) {
        switch (option) {
            case 0:
                handleAdLoaded((h3.a_2) result);
                break;
            case 1:
                handleAdLoaded((h3.a_2) result);
                break;
            case 2:
                handleAdLoaded((h3.a_2) result);
                break;
            default:
                handleAdLoaded((h3.a_2) result);
                break;
        }
    }
}
