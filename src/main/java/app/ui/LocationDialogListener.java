/*
 * Dialog button listener bound to the driving-mode activity. Code 0 opens the system
 * location-source settings screen, and any other code finishes the activity; MenuClickListener
 * uses code 1 for its exit dialog's Yes button.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.DrivingModeActivity;

public final class LocationDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final DrivingModeActivity activity;

    public LocationDialogListener(DrivingModeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        DrivingModeActivity activity = this.activity;

        switch (action) {
            case 0: {
                // The activity is not finished, so it is still there when the user comes back from
                // settings.
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
}
