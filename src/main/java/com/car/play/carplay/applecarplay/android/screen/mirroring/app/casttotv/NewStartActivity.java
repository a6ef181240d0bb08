/*
 * Builds a second start screen. It inflates the layout, checks that the banner container and the
 * start button exist, and wires the button to a click listener. On Android 11 and later it also
 * puts an adaptive banner ad into the container and starts loading it. The banner is sized from
 * the container width, or from the window width when the container has none yet. If either
 * required view is absent, onCreate throws instead of showing a partial screen.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.databinding.ActivityNewStartBinding;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import base.BaseActivity;
import base.ScreenClickListener;

import config.AdIds;

import views.ViewUtils;

public class NewStartActivity extends BaseActivity {
    public ActivityNewStartBinding binding;
    /**
     * Stays null below Android 11, where no banner is created.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_new_start, null, false);
        // missingId is set before each lookup, so when a lookup fails it holds the id of the view
        // that was not found, and the exception at the end reports that id.
        int missingId = R.id.bannerContainer;
        FrameLayout bannerContainer = (FrameLayout) ViewUtils.findChildViewById(root, R.id.bannerContainer);
        if (bannerContainer != null) {
            missingId = R.id.newStartBtn;
            ImageView newStartBtn = (ImageView) ViewUtils.findChildViewById(root, R.id.newStartBtn);
            if (newStartBtn != null) {
                // The binding is created only after both views are found, and its root becomes the
                // content view.
                binding = new ActivityNewStartBinding((RelativeLayout) root, bannerContainer, newStartBtn, 18);
                setContentView(binding.root);

                // getCurrentWindowMetrics exists only from API 30 (R), so older devices get no
                // banner at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    adView = new AdView(this);
                    adView.setAdUnitId(AdIds.bannerUnitId);
                    WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = windowMetrics.getBounds();
                    float widthPixels = binding.bannerContainer.getWidth();
                    // The container is not laid out yet, so fall back to the window width
                    if (widthPixels == 0) {
                        widthPixels = bounds.width();
                    }
                    float density = getResources().getDisplayMetrics().density;
                    // Converts pixels to dp, which the adaptive size call expects: for example
                    // 1080 px at density 2.75 gives 392.7, and the cast truncates it to 392 dp.
                    int adWidth = (int) (widthPixels / density);
                    AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
                    adView.setAdSize(adSize);
                    Bundle extras = new Bundle();
                    // Passed to the AdMob adapter as a network extra, this asks for a collapsible
                    // banner anchored at the bottom.
                    extras.putString("collapsible", "bottom");
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    AdRequest adRequest = requestBuilder.build();
                    binding.bannerContainer.addView(adView);
                    adView.loadAd(adRequest);
                }

                // findViewById from the activity works here only because setContentView has
                // already attached root.
                findViewById(R.id.newStartBtn).setOnClickListener(new ScreenClickListener(4, this));
                return;
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
