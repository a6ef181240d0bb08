// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

import android.content.Context;
import android.view.View;

/** A banner: a blank view, since no ad network serves it. */
public class i_2 extends View {
    public String adUnitId;
    public g_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
    }

    /** No ad is ever served, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
