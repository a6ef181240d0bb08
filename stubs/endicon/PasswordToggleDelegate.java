// Stand-in for a Material Components internal, whose members the served library does not make public.
package endicon;

import android.widget.EditText;

/** The password-toggle end icon of a text field. */
public class PasswordToggleDelegate {
    public EditText textView;

    public void refreshIcon() {
    }
}
