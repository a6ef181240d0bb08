/*
 * Runs the main dashboard. It binds five tile images and a banner container, and loads an adaptive
 * collapsible banner on API 30 and up. It also starts an interstitial load, asks the user to
 * enable location when both GPS and network providers are off, and gives each tile a
 * MainDashboardClickListener. Navigation goes through showAdThenNavigate, which either opens the
 * screen chosen by selectedDestination at once or, while an interstitial is held, shows
 * loadingAdDialog and posts a DelayedTask. navigateToDestination reads selectedDestination when it
 * runs, so the last value written decides the target.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.RotateScreen;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.SelectCarBrandActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.databinding.ActivityMainDashboardBinding;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import ads.LoadingAdDialog;

import app.callbacks.AdLoadCallback;
import app.callbacks.DelayedTask;
import app.callbacks.LocationDialogClickListener;
import app.callbacks.MainDashboardClickListener;

import config.AdIds;
import config.AdUnits;

import views.ViewUtils;

public class MainDashboardActivity extends AppCompatActivity {
    /**
     * Looked up again by id after setContentView, so they resolve to the views the binding already
     * holds; here they are used to attach click listeners.
     */
    public ImageView drivingModeView,
            selectCarView,mapView,maintenanceView,guideInfoView;
    public LocationManager locationManager;

    /**
     * Nothing in this class assigns it; onCreate only starts a load with an AdLoadCallback given
     * this activity.
     */
    public InterstitialAd interstitialAd;
    public ActivityMainDashboardBinding binding;

    public AdView adView;

    /**
     * Shown before the delayed post in showAdThenNavigate.
     */
    public final LoadingAdDialog loadingAdDialog = new LoadingAdDialog(this, 12);

    /**
     * Starts at 0, which matches no branch in navigateToDestination, so navigation opens nothing
     * until this is set to a value from 1 to 4.
     */
    public int selectedDestination = 0;
    public int adTurn = 1;

    /**
     * Built with no looper argument on the thread constructing the activity, so the delayed task
     * posted in showAdThenNavigate runs on that thread.
     */
    public final Handler handler = new Handler();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout; a missing child view is reported by its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_main_dashboard, null, false);
        ActivityMainDashboardBinding inflatedBinding = null;
        // missingId is moved forward before each lookup, so when the chain stops it names the
        // first absent view; e.g. if driveRelative is missing, the exception reports the
        // driveRelative resource name.
        int missingId = R.id.bannerContainer;
        FrameLayout bannerContainer = (FrameLayout) ViewUtils.findChildViewById(rootView, R.id.bannerContainer);
        if (bannerContainer != null) {
            missingId = R.id.driveRelative;
            RelativeLayout driveRelative = (RelativeLayout) ViewUtils.findChildViewById(rootView, R.id.driveRelative);
            if (driveRelative != null) {
                missingId = R.id.drivingMode;
                ImageView drivingMode = (ImageView) ViewUtils.findChildViewById(rootView, R.id.drivingMode);
                if (drivingMode != null) {
                    missingId = R.id.drivingModeInside;
                    ImageView drivingModeInside = (ImageView) ViewUtils.findChildViewById(rootView, R.id.drivingModeInside);
                    if (drivingModeInside != null) {
                        missingId = R.id.guideInfo;
                        ImageView guideInfo = (ImageView) ViewUtils.findChildViewById(rootView, R.id.guideInfo);
                        if (guideInfo != null) {
                            missingId = R.id.maintenance;
                            ImageView maintenance = (ImageView) ViewUtils.findChildViewById(rootView, R.id.maintenance);
                            if (maintenance != null) {
                                missingId = R.id.map;
                                ImageView map = (ImageView) ViewUtils.findChildViewById(rootView, R.id.map);
                                if (map != null) {
                                    missingId = R.id.selectCar;
                                    ImageView selectCar = (ImageView) ViewUtils.findChildViewById(rootView, R.id.selectCar);
                                    if (selectCar != null) {
                                        // Reached only when all eight children are found; any
                                        // earlier null leaves inflatedBinding null.
                                        inflatedBinding = new ActivityMainDashboardBinding((RelativeLayout) rootView, bannerContainer,
                                                driveRelative, drivingMode, drivingModeInside, guideInfo,
                                                maintenance, map, selectCar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflatedBinding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            // Failing here stops onCreate before any ad or listener code touches a missing child.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = inflatedBinding;
        setContentView(binding.root);

        // getCurrentWindowMetrics exists only from API 30, so on older devices no banner is
        // created and bannerContainer stays empty.
        if (Build.VERSION.SDK_INT >= 30) {


            adView = new AdView(this);
            adView.setAdUnitId(AdIds.bannerUnitId);

            Rect adBounds = getWindowManager().getCurrentWindowMetrics().getBounds();

            // During onCreate the container has normally not been measured yet, so this is usually
            // 0 and the window width is used instead.
            float adWidthPixels = binding.bannerContainer.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                adWidthPixels = adBounds.width();
            }

            float density = getResources().getDisplayMetrics().density;
            // Converts pixels to dp for the adaptive size; e.g. 1080 px at density 2.75 gives
            // 392.7, truncated to 392 dp.
            int adWidth = (int) (adWidthPixels / density);

            AdSize adSize =
                    AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            Bundle extras = new Bundle();
            // The collapsible extra with value bottom, sent through the AdMob adapter, requests a
            // collapsible banner anchored to the bottom edge.
            extras.putString("collapsible", "bottom");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest adRequest = requestBuilder.build();

            binding.bannerContainer.addView(adView);
            adView.loadAd(adRequest);


        }

        drivingModeView = findViewById(R.id.drivingMode);
        selectCarView = findViewById(R.id.selectCar);
        mapView = findViewById(R.id.map);
        maintenanceView = findViewById(R.id.maintenance);
        guideInfoView = findViewById(R.id.guideInfo);

        /*Load interstitial Ad*/
        AdRequest interstitial = new AdRequest.Builder().build();
        // Loads an interstitial with ad unit INTERSTITIAL_MAIN. While interstitialAd is null,
        // showAdThenNavigate navigates directly.
        InterstitialAd.load(getApplicationContext(), AdUnits.INTERSTITIAL_MAIN, interstitial,
                new AdLoadCallback(0, this));
        

        // Initialize LocationManager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Check if GPS or Network Provider is enabled
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Show dialog to ask the user to enable location
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your location is currently turned off. Would you like to enable it for a better experience?");
            // Not cancelable, so the dialog closes only through Yes or No.
            builder.setCancelable(false);

            LocationDialogClickListener yesListener = new LocationDialogClickListener(this, 1);
            builder.setPositiveButton("Yes", yesListener);
            LocationDialogClickListener noListener = new LocationDialogClickListener(this, 0);
            builder.setNegativeButton("No", noListener);

            builder.create().show();
        }


        // The tiles get listener indices 0 to 4 in this order, while the destinations
        // navigateToDestination understands run from 1 to 4.
        drivingModeView.setOnClickListener(new MainDashboardClickListener(this, 0));
        selectCarView.setOnClickListener(new MainDashboardClickListener(this, 1));
        mapView.setOnClickListener(new MainDashboardClickListener(this, 2));
        maintenanceView.setOnClickListener(new MainDashboardClickListener(this, 3));
        guideInfoView.setOnClickListener(new MainDashboardClickListener(this, 4));

    }

    /**
     * With an interstitial present, nothing navigates here. Instead, loadingAdDialog.show() runs and a
     * task is posted after 1500 ms. With none, navigation happens at once.
     */
    public final void showAdThenNavigate() {
        if (interstitialAd != null) {
            loadingAdDialog.show();
            // Each call posts a new task, so two taps within 1500 ms queue two DelayedTask runs.
            final int timeoutThreshold = 1500;
            handler.postDelayed(new DelayedTask(16, this),
                    timeoutThreshold);
        }
        else{
            navigateToDestination();
        }
    }

    public final void navigateToDestination() {
        Intent intent;
        // Maps 1 to RotateScreen, 2 to SelectCarBrandActivity, 3 to MapsMainActivity and 4 to
        // GuideInfoActivity; e.g. 3 opens the maps screen.
        if (selectedDestination == 1) {
            // The intent is built from the application context, but startActivity is called on
            // this activity, so no new-task flag is needed.
            intent = new Intent(getApplicationContext(), RotateScreen.class);
        } else if (selectedDestination == 2) {
            intent = new Intent(getApplicationContext(), SelectCarBrandActivity.class);
        } else if (selectedDestination == 3) {
            intent = new Intent(getApplicationContext(), MapsMainActivity.class);
        } else if (selectedDestination == 4) {
            intent = new Intent(getApplicationContext(), GuideInfoActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }


}
