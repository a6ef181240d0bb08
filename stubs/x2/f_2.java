// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

import android.os.Bundle;

/** An ad request with the extras of its builder. */
public class f_2 {
    public final Bundle extras;

    public f_2(w6.c_2 builder) {
        this.extras = builder.extras;
    }
}
