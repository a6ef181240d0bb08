/*
 * Shows five connection options, binds each one to a ConnectOptionClickListener with its own
 * index, and requests an interstitial and a native ad as the screen opens. openNextScreen chooses
 * where to go from the shared selectedOption field: 1 opens RotateScreen, 2 opens MapsActivity,
 * and any other value does nothing. openNextScreenTask wraps that method as a Runnable, and
 * handler is available to post it, so the option is read when the task runs, not when it is
 * created.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.RotateScreen;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.AdUnitIds;
import app.callbacks.AdLoadCallback;
import app.callbacks.EmptyAdCallback;
import nativead.NativeAdLoadedListener;
import listeners.ConnectOptionClickListener;

public class CarConnectActivity extends AppCompatActivity {
    public ImageView drivingModeButton, mapButton, bluetoothButton, wifiButton, castButton;
    public final Runnable openNextScreenTask = () -> openNextScreen();
    public final Handler handler = new Handler();
    public InterstitialAd interstitialAd;
    /**
     * Starts at 0, which openNextScreen treats as no choice, returning without navigating.
     */
    public int selectedOption = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_connect);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest build = adRequest.build();
        // Loaded with the application context; the result is delivered to
        // AdLoadCallback, which holds this activity.
        InterstitialAd.load(getApplicationContext(), AdUnitIds.INTERSTITIAL_AD_UNIT_ID, build,
                new AdLoadCallback(2, this));


        // The native ad is requested independently of the interstitial, and neither request holds
        // back the button setup below.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.NATIVE_AD_UNIT_ID);
        builder.forNativeAd(nativeAd -> {
            // Release the ad if the screen was closed while it loaded
            if (isDestroyed()) {
                nativeAd.destroy();
            } else {
                NativeAdLoadedListener.destroyWithScreen(this, nativeAd);
            }
        });

        builder.withAdListener(new EmptyAdCallback(3));

        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = builder.build();
        AdRequest.Builder adRequest2 = new AdRequest.Builder();
        adLoader.loadAd(adRequest2.build());


        drivingModeButton = findViewById(R.id.drivingModeInside);
        mapButton = findViewById(R.id.map);
        bluetoothButton = findViewById(R.id.bluetooth);
        wifiButton = findViewById(R.id.wifi);
        castButton = findViewById(R.id.cast);

        // The listener indexes 0 to 4 identify the five buttons; openNextScreen acts only on
        // selectedOption values 1 and 2.
        drivingModeButton.setOnClickListener(new ConnectOptionClickListener(this, 0));
        mapButton.setOnClickListener(new ConnectOptionClickListener(this, 1));
        bluetoothButton.setOnClickListener(new ConnectOptionClickListener(this, 2));
        wifiButton.setOnClickListener(new ConnectOptionClickListener(this, 3));
        castButton.setOnClickListener(new ConnectOptionClickListener(this, 4));
    }



    public final void openNextScreen() {
        Intent intent;
        if(selectedOption==1)
        {
            // The intent is built with the application context, but startActivity is still called
            // on this activity, so the new screen opens in the current task.
            intent = new Intent(getApplicationContext(), RotateScreen.class);
        }
        else if(selectedOption==2)
        {
            intent = new Intent(getApplicationContext(), MapsActivity.class);
        }
        else {
            // Example: a selectedOption of 0, 3 or 4 returns here, so no screen is started.
            return;
        }
        startActivity(intent);
    }
}
