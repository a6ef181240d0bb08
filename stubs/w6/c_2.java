// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package w6;

import android.os.Bundle;

/** Builds an ad request; e adds network extras. */
public class c_2 {
    public final Bundle extras = new Bundle();

    public c_2(int flags) {
    }

    public void e(Bundle networkExtras) {
        extras.putAll(networkExtras);
    }
}
