// Stand-in for Google Mobile Ads, which no registry serves: no ad network here.
package e;

/** Full-screen ad events: i failed to show, j shown, h dismissed. */
public abstract class b_2 {
    public void h() {
    }

    public void i(x2.a_2 error) {
    }

    public void j() {
    }
}
