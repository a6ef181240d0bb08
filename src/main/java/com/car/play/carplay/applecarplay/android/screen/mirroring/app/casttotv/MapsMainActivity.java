/*
 * Shows six place-category tiles and a native ad. Each tile gets a MapsPlaceClickListener with an
 * index from 0 to 5. openMapsSearch turns a place type into a geo search addressed only to the
 * maps app package, and does nothing if that app cannot take it.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdUnitIds;

import app.callbacks.EmptyAdCallback;
import app.callbacks.MapsPlaceClickListener;

import nativead.NativeAdLoadedListener;

public class MapsMainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_main);
        // If the layout lacks any of these ids, findViewById returns null and the matching
        // setOnClickListener call below throws.
        ImageView gas = findViewById(R.id.gas);
        ImageView workshop = findViewById(R.id.workshop);
        ImageView restaurant = findViewById(R.id.restaurant);
        ImageView shopping = findViewById(R.id.shopping);
        ImageView hospitals = findViewById(R.id.hospitals);
        ImageView school = findViewById(R.id.school);


        // The native ad loader is set up as on the guide screen.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, AdUnitIds.NATIVE_AD_UNIT_ID);
        loaderBuilder.forNativeAd(new NativeAdLoadedListener(14, this));
        loaderBuilder.withAdListener(new EmptyAdCallback(1));
        loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        // Load the native ad
        AdLoader loader = loaderBuilder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        loader.loadAd(adRequest);



        gas.setOnClickListener(new MapsPlaceClickListener(this, 0));
        workshop.setOnClickListener(new MapsPlaceClickListener(this, 1));
        restaurant.setOnClickListener(new MapsPlaceClickListener(this, 2));
        shopping.setOnClickListener(new MapsPlaceClickListener(this, 3));
        hospitals.setOnClickListener(new MapsPlaceClickListener(this, 4));
        school.setOnClickListener(new MapsPlaceClickListener(this, 5));



    }

    /**
     * Static, with the activity passed in; it uses the activity only for its package manager and
     * to start the intent.
     */
    public static void openMapsSearch(MapsMainActivity mapsMainActivity, String placeType) {

// Construct the URI for Google Maps search
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(placeType));

        // Create the intent to open Google Maps
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.google.android.apps.maps");

        // Verify if the app can handle the intent (Google Maps app installed)
        if (intent.resolveActivity(mapsMainActivity.getPackageManager()) != null) {
            mapsMainActivity.startActivity(intent);
        }
    }
}
