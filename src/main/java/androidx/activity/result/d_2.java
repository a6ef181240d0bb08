package androidx.activity.result;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of activity_new_start: z is the root, A the banner container.
 */
public final class d_2 {
    public final RelativeLayout z;
    public final FrameLayout A;

    // The last value is not used.
    public d_2(RelativeLayout root, FrameLayout bannerContainer, ImageView newStartBtn, int option) {
        this.z = root;
        this.A = bannerContainer;
    }
}
