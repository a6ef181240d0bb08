// Stand-in for a Material Components internal, whose members the served library does not make public.
package endicon;

/** A clickable end icon of a text field. */
public class ClickIconDelegate {
    public void onIconClicked() {
    }
}
