// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package q6;

/** Base of the ad load callbacks. */
public abstract class e_2 {
}
