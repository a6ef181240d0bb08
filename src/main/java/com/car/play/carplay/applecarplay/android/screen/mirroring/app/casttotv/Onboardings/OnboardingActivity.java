/*
 * Shows the onboarding pages in a ViewPager2 backed by OnboardingPagerAdapter, and requests one
 * native ad as the screen opens. The ad request is made before the pager is set up, but loading is
 * asynchronous, so the pages appear without waiting for it. When an ad arrives, it is destroyed at
 * once if the activity is already gone; otherwise it is passed to
 * NativeAdLoadedListener.destroyWithScreen together with this activity.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.Onboardings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import adapters.OnboardingPagerAdapter;
import ads.AdUnitIds;
import app.callbacks.EmptyAdCallback;
import nativead.NativeAdLoadedListener;

public class OnboardingActivity extends AppCompatActivity {
    public ViewPager2 viewPager;
    public OnboardingPagerAdapter pagerAdapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);


        AdLoader.Builder builder4 = new AdLoader.Builder(this, AdUnitIds.NATIVE_AD_UNIT_ID);
        builder4.forNativeAd(nativeAd -> {
            // Release the ad if the screen was closed while it loaded
            if (isDestroyed()) {
                nativeAd.destroy();
            } else {
                NativeAdLoadedListener.destroyWithScreen(this, nativeAd);
            }
        });
        builder4.withAdListener(new EmptyAdCallback(2));
        builder4.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader4 = builder4.build();
        AdRequest.Builder adRequest4 = new AdRequest.Builder();
        // loadAd returns at once; the result arrives later through the forNativeAd callback or the
        // ad listener set above.
        adLoader4.loadAd(adRequest4.build());


        viewPager = findViewById(R.id.viewPager);


        pagerAdapter = new OnboardingPagerAdapter(this);


        viewPager.setAdapter(pagerAdapter);


    }


}
