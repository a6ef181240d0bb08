/*
 * Shows the brand picker and loads one native ad into it; a tap on a brand view opens
 * CarModelsActivity for that brand.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdUnitIds;

import app.callbacks.EmptyAdCallback;

import nativead.NativeAdLoadedListener;

public class SelectCarBrandActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_brand);

        // Loads the native ad once per onCreate; the loaded ad goes to NativeAdLoadedListener,
        // which is given this activity, and ad events go to an EmptyAdCallback.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, AdUnitIds.NATIVE_AD_UNIT_ID);
        loaderBuilder.forNativeAd(new NativeAdLoadedListener(15, this));
        loaderBuilder.withAdListener(new EmptyAdCallback(4));
        loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = loaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build()); // Make the request
    }
    public void onCarBrandClicked(View view) {
        // The view's tag is the brand, so it must be set and spelled exactly as
        // CarModelsActivity's switch expects, such as "Toyota".
        String brand = view.getTag().toString();
        Intent intent = new Intent(this, CarModelsActivity.class);
        intent.putExtra("selected_brand", brand);
        startActivity(intent);
    }
}
