/*
 * Shows a full-screen splash while an ad configuration for the placement "ads" is loaded through
 * the shared AdManager. The manager creates its SDK lazily, the first time one is needed. When
 * neither Wi-Fi nor mobile data is connected, a task is posted on the handler to run after 4000
 * ms. onDestroy clears the handler, so no pending task runs once the splash is gone.
 * navigateToNewStart moves on by starting NewStartActivity and finishing the splash.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.callbacks.DelayedTask;

import base.BaseActivity;
import base.ResultCallback;

import callbacks.SplashHelper;

import checks.AdTracker;

import loader.AdDataLoader;
import loader.AdManager;

import remote.AdConfig;
import remote.AdSdkFactory;

public class SplashScreenActivity extends BaseActivity {

    public static final int NONE = 0;
    public SplashHelper startHelper;
    public String adPlacement;
    /**
     * Holds the delayed moves to NewStartActivity, so leaving the splash first can cancel them.
     */
    public final Handler handler = new Handler();

    public static void navigateToNewStart(SplashScreenActivity activity) {
        activity.startActivity(new Intent(activity, NewStartActivity.class));
        // finish() removes the splash from the back stack, so Back from the next screen does not
        // return here.
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either network type being connected counts as online.
            if (wifiInfo != null && wifiInfo.isConnected() || mobileInfo != null && mobileInfo.isConnected()) {
            } else {
                // Without a connection, move on after a fixed delay
                handler.postDelayed(new DelayedTask(21, this), 4000L);
            }
        }

        AdManager adManager = AdManager.getInstance();
        // Locking on the shared instance makes the null check and the creation one step, so two
        // callers can't each create an SDK.
        synchronized (adManager) {
            if (adManager.sdk == null) {
                // getClass() on a null settings object throws NullPointerException, which stops
                // here before the factory is called.
                adManager.settings.getClass();
                adManager.sdk = AdSdkFactory.create(adManager.context, adManager.settings);
            }
        }
        AdTracker.validate("ads");
        new AdDataLoader(adManager.sdk, new AdConfig("ads")).load(new ResultCallback(12, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed task
        // posted in onCreate.
        handler.removeCallbacksAndMessages(null);
    }
}
