package app.callbacks;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.PermissionsActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;

/**
 * Option 0 expects owner to be a PermissionsActivity. Any other option expects a Chip and forwards
 * the change to its internal listener only when one is set.
 */
public final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback owner;
    public final int option;

    public LocationSwitchListener(KeyEvent.Callback callback, int option) {
        this.option = option;
        this.owner = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.option != 0) {
            CompoundButton.OnCheckedChangeListener listener = ((Chip) this.owner).onCheckedChangeListener;
            if (listener != null) {
                listener.onCheckedChanged(compoundButton, isChecked);
                return;
            }
            return;
        }
        PermissionsActivity fragmentActivity = (PermissionsActivity) this.owner;
        // Unchecking the switch does nothing here.
        if (isChecked) {
            // Revert the switch and ask for the permission when it is not granted yet.
            if (ContextCompat.checkSelfPermission(fragmentActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                fragmentActivity.locationSwitch.setChecked(false);
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
                // Request code 100 identifies this request when the permission result comes back.
                ActivityCompat.requestPermissions(fragmentActivity, permissions, 100);
            }
        }
    }
}
