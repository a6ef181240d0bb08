/*
 * Keeps final references to the new-start layout's root RelativeLayout and its bannerContainer
 * FrameLayout. They are assigned once by the constructor, so screens read them directly.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of activity_new_start.
 */
public final class ActivityNewStartBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerContainer;

    // The last value is not used.
    public ActivityNewStartBinding(RelativeLayout root, FrameLayout bannerContainer, ImageView newStartBtn, int option) {
        this.root = root;
        this.bannerContainer = bannerContainer;
    }
}
