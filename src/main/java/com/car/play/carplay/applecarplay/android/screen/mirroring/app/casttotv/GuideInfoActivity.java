/*
 * Shows the guide screen layout and, on creation, requests one native ad with default native
 * options; a loaded ad goes to a NativeAdLoadedListener built with this activity.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.os.Bundle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdUnitIds;

import app.callbacks.EmptyAdCallback;

import nativead.NativeAdLoadedListener;

public class GuideInfoActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide_info);

        // The builder is fully configured before build(), and results of the later loadAd call are
        // delivered through the listeners given here.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, AdUnitIds.NATIVE_AD_UNIT_ID);
        loaderBuilder.forNativeAd(new NativeAdLoadedListener(13, this));
        loaderBuilder.withAdListener(new EmptyAdCallback(0));
        loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        // Load the native ad
        AdLoader loader = loaderBuilder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        loader.loadAd(adRequest);
    }


}
