package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.app.Application;

import ads.AppOpenAdManager;
import loader.AdManager;

public class CarApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The splash's "ads" data is read through the app's context.
        AdManager.getInstance().context = this;
        new AppOpenAdManager(this);
    }
}
