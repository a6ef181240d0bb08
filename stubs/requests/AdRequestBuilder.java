// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package requests;

import android.os.Bundle;

public class AdRequestBuilder extends w6.c_2 {
    public AdRequestBuilder(int flags) {
        super(flags);
    }

    public void addNetworkExtras(Bundle networkExtras) {
        e(networkExtras);
    }
}
