/*
 * Click listener that picks its behaviour from an integer action code fixed at construction and
 * casts the stored target to the type that code needs. Code 0 opens the navigation screen in the
 * driving-mode activity. Code 1 records that the first run is over and opens StartActivity. Code 2
 * works on a calendar picker, code 3 clears a text field, and code 4 hands the click to an icon
 * delegate. Every other code toggles password visibility.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.DrivingModeActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.PermissionsActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.StartActivity;
import com.google.android.material.datepicker.MaterialCalendar;

import endicon.ClearTextDelegate;
import endicon.ClickIconDelegate;
import endicon.PasswordToggleDelegate;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    /**
     * The target must match the code: 0 DrivingModeActivity, 1 PermissionsActivity, 2
     * MaterialCalendar, 3 ClearTextDelegate, 4 ClickIconDelegate, any other value
     * PasswordToggleDelegate; a mismatch throws ClassCastException in onClick.
     */
    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;

        switch (action) {
            case 0: {
                // Show the navigation screen
                DrivingModeActivity activity = (DrivingModeActivity) target;
                activity.showFragment(new LocationFragment());
                activity.updateSelection(activity.navButton);
                break;
            }
            case 1: {
                // Call to startActivity
                PermissionsActivity activity = (PermissionsActivity) target;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Writes false under isFirstTime in the private app_preferences file; apply()
                // saves in the background, so startActivity does not wait on disk.
                editor.putBoolean("isFirstTime", false);
                editor.apply();
                // The permissions activity is not finished here.
                Intent intent = new Intent(activity.getApplicationContext(), StartActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                MaterialCalendar picker = (MaterialCalendar) target;
                picker.toggleVisibleSelector();
                throw null;
            }
            case 3: {
                // Clear the entered text
                ClearTextDelegate holder = (ClearTextDelegate) target;
                EditText editText = holder.editText;
                // With no EditText attached the click does nothing, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    // Runs whenever the EditText exists, even when getText returned null and
                    // nothing was cleared.
                    holder.refreshIcon();
                }
                break;
            }
            case 4:
                ((ClickIconDelegate) target).onIconClicked();
                break;
            default: {
                // Control whether the password is displayed
                PasswordToggleDelegate holder = (PasswordToggleDelegate) target;
                TextView textView = holder.textView;
                if (textView != null) {
                    // The caret end is saved before the transformation is swapped so it can be put
                    // back afterwards; getSelectionEnd gives -1 when there is no selection, which
                    // the check below skips.
                    int position = textView.getSelectionEnd();
                    TextView view2 = holder.textView;
                    // True only while the text is masked by a PasswordTransformationMethod.
                    boolean isCurrent = view2 != null && view2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView view3;
                    PasswordTransformationMethod method;

                    // Masked text gets a null method and shows in plain form; plain text gets the
                    // shared PasswordTransformationMethod and is masked again, so "abc" goes from
                    // dots to "abc" and back on repeated clicks.
                    if (isCurrent) {
                        view3 = holder.textView;
                        method = null;
                    } else {
                        view3 = holder.textView;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    view3.setTransformationMethod(method);
                    if (position >= 0) {
                        holder.textView.setSelection(position);
                    }
                    // Called after the swap so the icon is refreshed against the new masking
                    // state.
                    holder.refreshIcon();
                }
                break;
            }
        }
    }
}
