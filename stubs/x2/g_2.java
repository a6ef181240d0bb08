// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

import android.content.Context;

/** A banner size, width in dp. */
public class g_2 {
    public final int width;

    public g_2(int width) {
        this.width = width;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width);
    }
}
