// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

/** Ad events; b reports a failed load. */
public abstract class c_2 {
    public void b(l_2 error) {
    }
}
