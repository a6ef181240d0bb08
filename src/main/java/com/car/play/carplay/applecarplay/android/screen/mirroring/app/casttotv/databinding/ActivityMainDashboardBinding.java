/*
 * Holds final references to the dashboard layout's root RelativeLayout and to the FrameLayout
 * passed as bannerContainer. Both are assigned once in the constructor, and screens read them
 * directly instead of looking them up by id.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of activity_main_dashboard.
 */
public final class ActivityMainDashboardBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerContainer;

    public ActivityMainDashboardBinding(RelativeLayout root, FrameLayout bannerContainer, RelativeLayout driveRelative, ImageView drivingMode,
                                        ImageView drivingModeInside, ImageView guideInfo, ImageView maintenance, ImageView map, ImageView selectCar) {
        this.root = root;
        this.bannerContainer = bannerContainer;
    }
}
