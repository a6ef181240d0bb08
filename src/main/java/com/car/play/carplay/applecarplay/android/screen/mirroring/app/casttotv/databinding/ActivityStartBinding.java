/*
 * Exposes the start layout's bannerContainer FrameLayout as a final field. It is assigned once in
 * the constructor, so callers reach it directly rather than through a view lookup by id.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of activity_start.
 */
public final class ActivityStartBinding {
    public final FrameLayout bannerContainer;

    public ActivityStartBinding(RelativeLayout root, ImageView banner, ImageView banner1, FrameLayout bannerContainer, ImageView connectBtn,
                                LinearLayout linearBottom, ImageView privacy, ImageView rate, ImageView share, TextView txt) {
        this.bannerContainer = bannerContainer;
    }
}
