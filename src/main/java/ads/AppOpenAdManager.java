package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SplashScreenActivity;

import java.util.Date;

import app.callbacks.AppOpenAdLoadCallback;

/**
 * Holds an app-open ad and shows it when the app comes back to the foreground, unless the splash
 * screen is what comes up; a screen rebuilt for a configuration change is no return. An ad older than four hours is not shown. Each return drops the held
 * ad and loads the next one.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    public static final long MAX_AD_AGE_MILLIS = 4 * 60 * 60 * 1000L;
    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public long loadTime;
    public int startedActivities;
    public boolean changingConfigurations;

    public AppOpenAdManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public final void loadAd() {
        if (!isLoadingAd) {
            isLoadingAd = true;
            AppOpenAd.load(application, AdUnitIds.APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAdLoadCallback(1, this));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean returning = startedActivities++ == 0 && !changingConfigurations;
        changingConfigurations = false;
        if (!returning || activity instanceof SplashScreenActivity) {
            return;
        }
        if (appOpenAd != null && new Date().getTime() - loadTime < MAX_AD_AGE_MILLIS) {
            appOpenAd.show(activity);
        }
        appOpenAd = null;
        loadAd();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
