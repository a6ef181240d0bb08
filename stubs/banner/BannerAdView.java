// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package banner;

import android.content.Context;

public class BannerAdView extends x2.i_2 {
    public BannerAdView(Context context) {
        super(context);
    }

    public void loadAd(BannerRequest request) {
        a(request);
    }
}
