package app.callbacks;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SplashScreenActivity;

/**
 * Option 16 expects a MainDashboardActivity: it dismisses the loading dialog and shows the held
 * interstitial. Option 20 expects an AppOpenAdLoadCallback, and any other option a
 * SplashScreenActivity: both leave the splash screen.
 */
public final class DelayedTask implements Runnable {
    public final int option;
    public final Object target;

    public DelayedTask(int option, Object obj) {
        this.option = option;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (option) {
            case 16: {
                MainDashboardActivity activity = (MainDashboardActivity) target;
                activity.loadingAdDialog.dismiss();
                activity.interstitialAd.show(activity);
                break;
            }
            case 20:
                SplashScreenActivity.navigateToNewStart((SplashScreenActivity) ((AppOpenAdLoadCallback) target).target);
                break;
            default:
                SplashScreenActivity.navigateToNewStart((SplashScreenActivity) target);
                break;
        }
    }
}
