// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package banner;

import android.content.Context;

public class BannerSize extends x2.g_2 {
    public BannerSize(int width) {
        super(width);
    }

    public static BannerSize inlineAdaptiveSize(Context context, int width) {
        return new BannerSize(width);
    }
}
