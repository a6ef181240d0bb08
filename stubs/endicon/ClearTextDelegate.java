// Stand-in for a Material Components internal, whose members the served library does not make public.
package endicon;

import android.widget.EditText;

/** The clear-text end icon of a text field. */
public class ClearTextDelegate {
    public EditText editText;

    public void refreshIcon() {
    }
}
