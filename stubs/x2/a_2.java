// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

/** An ad error. */
public class a_2 {
}
