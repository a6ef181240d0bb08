package app.callbacks;

import android.util.Log;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarConnectActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarModelsActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SplashScreenActivity;

import config.AdUnits;
import fragments.LaunchFragment;

/**
 * Reacts to full-screen ad events for the callback that loaded the ad. Options 0 to 3 cast it to
 * AdLoadCallback, and any other option casts it to AppOpenAdLoadCallback.
 */
public final class FullScreenAdCallback extends e.b_2 {
    public final q6.e_2 containingAdLoadCallback;
    public final int option;

    public FullScreenAdCallback(q6.e_2 containingAdLoadCallback, int option) {
        super();
        this.option = option;
        this.containingAdLoadCallback = containingAdLoadCallback;
    }

    /**
     * Show failures are only logged. No navigation happens, and options outside 0 to 3 do nothing.
     */
    @Override
    public final void i(x2.a_2 error) {
        switch (option) {
            case 0:
            case 1:
            case 2:
            case 3:
                Log.d("TAG", "The ad failed to show.");
                break;
        }
    }

    /**
     * Once the ad is shown, the target's stored ad field is cleared so the same ad is not shown
     * again. Options outside 0 to 3 leave it untouched.
     */
    @Override
    public final void j() {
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

    /**
     * On dismissal, options 0 to 3 first start loading a new ad into the same target and then move
     * on. Options 0 and 3 reload INTERSTITIAL_MAIN, while options 1 and 2 reload INTERSTITIAL_ALT.
     */
    @Override
    public final void h() {
        switch (option) {
            case 0: {
                MainDashboardActivity activity = (MainDashboardActivity) ((AdLoadCallback) containingAdLoadCallback).target;
                w6.c_2 builder = new w6.c_2(16);
                x2.f_2 request = new x2.f_2(builder);
                h3.a_2.a(activity.getApplicationContext(), AdUnits.INTERSTITIAL_MAIN, request, new AdLoadCallback(0, activity));
                ((MainDashboardActivity) ((AdLoadCallback) containingAdLoadCallback).target).navigateToDestination();
                break;
            }
            case 1: {
                LaunchFragment fragment = (LaunchFragment) ((AdLoadCallback) containingAdLoadCallback).target;
                w6.c_2 builder = new w6.c_2(16);
                x2.f_2 request = new x2.f_2(builder);
                h3.a_2.a(fragment.getActivity(), AdUnits.INTERSTITIAL_ALT, request, new AdLoadCallback(1, fragment));
                fragment.openNextScreen();
                break;
            }
            case 2: {
                CarConnectActivity carConnectActivity = (CarConnectActivity) ((AdLoadCallback) containingAdLoadCallback).target;
                w6.c_2 builder = new w6.c_2(16);
                x2.f_2 request = new x2.f_2(builder);
                h3.a_2.a(carConnectActivity.getApplicationContext(), AdUnits.INTERSTITIAL_ALT, request, new AdLoadCallback(2, carConnectActivity));
                ((CarConnectActivity) ((AdLoadCallback) containingAdLoadCallback).target).openNextScreen();
                break;
            }
            case 3: {
                CarModelsActivity carModelsActivity = (CarModelsActivity) ((AdLoadCallback) containingAdLoadCallback).target;
                w6.c_2 builder = new w6.c_2(16);
                x2.f_2 request = new x2.f_2(builder);
                h3.a_2.a(carModelsActivity.getApplicationContext(), AdUnits.INTERSTITIAL_MAIN, request, new AdLoadCallback(3, carModelsActivity));
                CarModelsActivity carModelsActivity2 = (CarModelsActivity) ((AdLoadCallback) containingAdLoadCallback).target;
                CarModelsActivity.openDetails(carModelsActivity2);
                break;
            }
            // Any option above 3, or a negative one, assumes an AppOpenAdLoadCallback whose target
            // is a SplashScreenActivity. Any other holder fails the cast.
            default:
                SplashScreenActivity.navigateToNewStart((SplashScreenActivity) ((AppOpenAdLoadCallback) containingAdLoadCallback).target);
                break;
        }
    }
}
