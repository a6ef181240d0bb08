// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package g3;

import android.util.Log;

public final class c0_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
