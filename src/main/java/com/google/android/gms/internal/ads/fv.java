package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of activity_start: d is the banner container.
 */
public final class fv {
    public final FrameLayout d;

    public fv(RelativeLayout root, ImageView banner, ImageView banner1, FrameLayout bannerContainer, ImageView connectBtn,
              LinearLayout linearBottom, ImageView privacy, ImageView rate, ImageView share, TextView txt) {
        this.d = bannerContainer;
    }
}
