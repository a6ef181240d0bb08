/*
 * Handles a location dialog button on the main dashboard. Option 0 dismisses the dialog. Any other
 * option opens the system location settings screen without calling dismiss.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {
    public final MainDashboardActivity activity;
    public final int option;

    public LocationDialogClickListener(MainDashboardActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.option != 0) {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            activity.startActivity(intent);
            return;
        }
        dialog.dismiss();
    }
}
