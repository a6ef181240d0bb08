/*
 * Reacts to full-screen ad events, using option to tell which load callback created it. Options 0
 * to 3 come from AdLoadCallback and name the same screens as its options; any other value comes
 * from AppOpenAdLoadCallback on the splash screen. When an interstitial shows, the screen's stored
 * ad field is set to null. When it is dismissed, a new interstitial load starts for the same
 * screen and then the screen navigates on. On the app-open path, dismissal only navigates from the
 * splash screen.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarConnectActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarModelsActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SplashScreenActivity;

import config.AdUnits;
import fragments.LaunchFragment;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * The target is reached through a cast to AdLoadCallback or AppOpenAdLoadCallback chosen by
     * option, so a mismatched pair throws ClassCastException.
     */
    public final com.google.android.gms.ads.AdLoadCallback containingAdLoadCallback;
    public final int option;

    public FullScreenAdCallback(com.google.android.gms.ads.AdLoadCallback containingAdLoadCallback, int option) {
        super();
        this.option = option;
        this.containingAdLoadCallback = containingAdLoadCallback;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (option) {
            case 0:
            case 1:
            case 2:
            case 3:
                Log.d("TAG", "The ad failed to show.");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (option) {
            case 0:
                ((MainDashboardActivity) ((AdLoadCallback) containingAdLoadCallback).target).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                ((LaunchFragment) ((AdLoadCallback) containingAdLoadCallback).target).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                ((CarConnectActivity) ((AdLoadCallback) containingAdLoadCallback).target).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 3:
                ((CarModelsActivity) ((AdLoadCallback) containingAdLoadCallback).target).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (option) {
            case 0: {
                MainDashboardActivity activity = (MainDashboardActivity) ((AdLoadCallback) containingAdLoadCallback).target;
                // A fresh load starts before navigating. Its new AdLoadCallback stores the result
                // on the same activity when it arrives.
                InterstitialAd.load(activity.getApplicationContext(), AdUnits.INTERSTITIAL_MAIN, new AdRequest.Builder().build(), new AdLoadCallback(0, activity));
                activity.navigateToDestination();
                break;
            }
            case 1: {
                LaunchFragment fragment = (LaunchFragment) ((AdLoadCallback) containingAdLoadCallback).target;
                // The fragment's host activity is used as context. Options 1 and 2 request the
                // INTERSTITIAL_ALT unit, while 0 and 3 use INTERSTITIAL_MAIN.
                InterstitialAd.load(fragment.getActivity(), AdUnits.INTERSTITIAL_ALT, new AdRequest.Builder().build(), new AdLoadCallback(1, fragment));
                fragment.openNextScreen();
                break;
            }
            case 2: {
                CarConnectActivity carConnectActivity = (CarConnectActivity) ((AdLoadCallback) containingAdLoadCallback).target;
                InterstitialAd.load(carConnectActivity.getApplicationContext(), AdUnits.INTERSTITIAL_ALT, new AdRequest.Builder().build(), new AdLoadCallback(2, carConnectActivity));
                carConnectActivity.openNextScreen();
                break;
            }
            case 3: {
                CarModelsActivity carModelsActivity = (CarModelsActivity) ((AdLoadCallback) containingAdLoadCallback).target;
                InterstitialAd.load(carModelsActivity.getApplicationContext(), AdUnits.INTERSTITIAL_MAIN, new AdRequest.Builder().build(), new AdLoadCallback(3, carModelsActivity));
                CarModelsActivity.openDetails(carModelsActivity);
                break;
            }
            default:
                // The default covers option 4 from AppOpenAdLoadCallback. No new load is started;
                // the splash screen only moves on.
                SplashScreenActivity.navigateToNewStart((SplashScreenActivity) ((AppOpenAdLoadCallback) containingAdLoadCallback).target);
                break;
        }
    }
}
