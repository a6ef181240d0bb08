// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package z2;

import x2.l_2;

/** Callback of a full-screen ad load: q reports a failure, r hands on the loaded ad. */
public abstract class a_2 extends q6.e_2 {
    public abstract void q(l_2 error);

    public abstract void r(Object ad);

    /** Answers on the main looper: the ad when online, else a LoadAdError. */
    public final void load(android.content.Context context, Object ad) {
        x2.e_2.post(context, () -> r(ad), this::q);
    }
}
