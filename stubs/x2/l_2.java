// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package x2;

/** The error of a failed ad load; c holds its message. */
public class l_2 extends a_2 {
    public final Object c;

    public l_2(String message) {
        this.c = message;
    }

    @Override
    public String toString() {
        return (String) c;
    }
}
