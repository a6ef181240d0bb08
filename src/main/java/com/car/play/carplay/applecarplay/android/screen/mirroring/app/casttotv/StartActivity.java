/*
 * Builds the main start screen. It inflates the layout, checks that all nine required views exist,
 * and wraps them in a binding. It then wires the privacy, rate, share and connect buttons to one
 * listener class, told apart by an index. On Android 11 and later it adds an adaptive banner ad to
 * the banner container. Back opens a custom exit dialog instead of leaving at once. Destroying the
 * activity for any reason other than a configuration change ends the process.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.databinding.ActivityStartBinding;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;

import callbacks.ButtonClickListener;
import app.callbacks.StartDialogClickListener;

import config.AdIds;

import views.ViewUtils;

public class StartActivity extends BaseActivity {

    public static final int NONE = 0;
    /**
     * The four button fields are looked up again by id after setContentView, so they are filled
     * only when onCreate gets past every check.
     */
    public ImageView privacyBtn;
    public ImageView rateBtn;
    public ImageView shareBtn;
    public ImageView connectBtn;
    /**
     * Stays null below Android 11, where no banner is created.
     */
    public AdView adView;
    public ActivityStartBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_start, null, false);
        // missingId is moved forward before each lookup, so it names the first view that was not
        // found when the chain falls through to the throw.
        int missingId = R.id.banner;
        ImageView bannerImage = (ImageView) ViewUtils.findChildViewById(root, R.id.banner);
        // Each nested check must pass before the next lookup runs, so a missing view skips every
        // later lookup.
        if (bannerImage != null) {
            missingId = R.id.banner1;
            ImageView bannerImage1 = (ImageView) ViewUtils.findChildViewById(root, R.id.banner1);
            if (bannerImage1 != null) {
                missingId = R.id.bannerContainer;
                FrameLayout bannerContainer = (FrameLayout) ViewUtils.findChildViewById(root, R.id.bannerContainer);
                if (bannerContainer != null) {
                    missingId = R.id.connectBtn;
                    ImageView connectButton = (ImageView) ViewUtils.findChildViewById(root, R.id.connectBtn);
                    if (connectButton != null) {
                        missingId = R.id.linearBottom;
                        LinearLayout linearBottom = (LinearLayout) ViewUtils.findChildViewById(root, R.id.linearBottom);
                        if (linearBottom != null) {
                            missingId = R.id.privacy;
                            ImageView privacyButton = (ImageView) ViewUtils.findChildViewById(root, R.id.privacy);
                            if (privacyButton != null) {
                                missingId = R.id.rate;
                                ImageView rateButton = (ImageView) ViewUtils.findChildViewById(root, R.id.rate);
                                if (rateButton != null) {
                                    missingId = R.id.share;
                                    ImageView shareButton = (ImageView) ViewUtils.findChildViewById(root, R.id.share);
                                    if (shareButton != null) {
                                        missingId = R.id.txt;
                                        TextView txt = (TextView) ViewUtils.findChildViewById(root, R.id.txt);
                                        if (txt != null) {
                                            // Created only once all nine views were found.
                                            binding = new ActivityStartBinding((RelativeLayout) root, bannerImage, bannerImage1, bannerContainer,
                                                    connectButton, linearBottom, privacyButton, rateButton, shareButton, txt);
                                            setContentView((RelativeLayout) root);

                                            // getCurrentWindowMetrics is available only from API
                                            // 30 (R); older devices skip the banner, but the
                                            // buttons are still wired.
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
                                                // Pixels divided by density give dp: for example a
                                                // 1440 px wide window at density 3.5 gives 411.4,
                                                // which the cast truncates to 411 dp.
                                                int adWidth = (int) (widthPixels / density);
                                                // The returned size keeps the given width and picks
                                                // a height that suits the current orientation.
                                                AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
                                                adView.setAdSize(adSize);
                                                Bundle extras = new Bundle();
                                                // Passed through the AdMob adapter as a network
                                                // extra, this requests a collapsible banner anchored
                                                // at the bottom.
                                                extras.putString("collapsible", "bottom");
                                                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                                requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                                                AdRequest adRequest = requestBuilder.build();
                                                // The ad view is placed in the container before its
                                                // load starts.
                                                binding.bannerContainer.addView(adView);
                                                adView.loadAd(adRequest);
                                            }

                                            privacyBtn = findViewById(R.id.privacy);
                                            rateBtn = findViewById(R.id.rate);
                                            shareBtn = findViewById(R.id.share);
                                            connectBtn = findViewById(R.id.connectBtn);

                                            // Each listener gets the activity and an index from 0
                                            // to 3 that tells it which button it serves; the same
                                            // class handles all four.
                                            privacyBtn.setOnClickListener(new ButtonClickListener(this, 0));

                                            rateBtn.setOnClickListener(new ButtonClickListener(this, 1));

                                            shareBtn.setOnClickListener(new ButtonClickListener(this, 2));

                                            connectBtn.setOnClickListener(new ButtonClickListener(this, 3));
                                            // Returning here skips the throw, which is reached
                                            // only when a lookup failed.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default Back action: nothing leaves the screen here, and the dialog's
        // buttons decide what happens next.
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
        // The layout is inflated with no parent because the dialog supplies its own container; the
        // annotation silences the lint warning this causes.
        @SuppressLint("InflateParams") View layout = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        // The buttons are found in the inflated layout before the dialog exists, so their
        // listeners can be attached after show().
        Button yesBtn = layout.findViewById(R.id.yes);
        Button noBtn = layout.findViewById(R.id.no);

        exitDialog.setView(layout);

        AlertDialog exitDialogTag = exitDialog.create();
        // requestWindowFeature must run before the dialog's content is installed, so it sits
        // between create() and show().
        exitDialogTag.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background removes the default dialog frame, so only the custom
        // layout is seen.
        exitDialogTag.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only touches outside the dialog are blocked from dismissing it; the dialog stays
        // cancelable by Back.
        exitDialogTag.setCanceledOnTouchOutside(false);
        exitDialogTag.show();

        // Both listeners get the activity and the same dialog; index 0 goes with yes and 1 with
        // no.
        yesBtn.setOnClickListener(new StartDialogClickListener(this, exitDialogTag, 0));

        noBtn.setOnClickListener(new StartDialogClickListener(this, exitDialogTag, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Every onDestroy but a recreation ends the whole process. System.exit(1) runs only if
        // the kill has not already stopped this thread.
        if (isChangingConfigurations()) {
            // A recreation for a configuration change, such as a rotation, keeps the process alive
            // for the new instance.
            return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
