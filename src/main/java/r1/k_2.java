package r1;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of activity_main_dashboard: y is the root, z the banner container.
 */
public final class k_2 {
    public final RelativeLayout y;
    public final FrameLayout z;

    public k_2(RelativeLayout root, FrameLayout bannerContainer, RelativeLayout driveRelative, ImageView drivingMode,
               ImageView drivingModeInside, ImageView guideInfo, ImageView maintenance, ImageView map, ImageView selectCar) {
        this.y = root;
        this.z = bannerContainer;
    }
}
