package base;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SplashScreenActivity;

import ads.AdUnitIds;
import app.callbacks.AppOpenAdLoadCallback;
import loader.AdDataLoader;

/**
 * Answer of the splash's "ads" read: on a value the app-open ad is loaded, on an error the splash
 * moves on. The option value is not used.
 */
public final class ResultCallback implements AdDataLoader.Listener {
    public final int option;
    public final SplashScreenActivity activity;

    public ResultCallback(int option, SplashScreenActivity activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        AppOpenAd.load(activity, AdUnitIds.APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAdLoadCallback(0, activity));
    }

    @Override
    public final void onError(Exception error) {
        SplashScreenActivity.navigateToNewStart(activity);
    }
}
