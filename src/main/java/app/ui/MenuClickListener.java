/*
 * Handles the driving-mode activity's menu buttons by action code. Codes 0 to 2 show a "Coming
 * soon" toast. Code 3 marks the exit button and asks for confirmation in a dialog. Any other code
 * shows a new HomeFragment and marks the home button.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.DrivingModeActivity;

public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final DrivingModeActivity activity;

    public MenuClickListener(DrivingModeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DrivingModeActivity activity = this.activity;

        switch (action) {
            case 0:
                Toast.makeText(activity.getApplicationContext(), "Coming soon.....", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(activity.getApplicationContext(), "Coming soon.....", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(activity.getApplicationContext(), "Coming soon.....", Toast.LENGTH_SHORT).show();
                break;
            case 3: {
                // The selection moves to the exit button before the dialog appears and is not
                // moved back when No is pressed.
                activity.updateSelection(activity.exitButton);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // With setCancelable(false) the back key and outside taps do not close the dialog;
                // only Yes, which finishes the activity, or No, which just dismisses, ends it.
                builder.setMessage("Do you want to exit?").setCancelable(false)

                        .setPositiveButton("Yes", new LocationDialogListener(activity, 1))

                        .setNegativeButton("No", new DismissDialogListener(1));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            }
            default: {
                // A fresh HomeFragment is built on each tap, so its date, time and embedded map
                // are set up again.
                HomeFragment homeFragment = new HomeFragment();
                activity.showFragment(homeFragment);
                activity.updateSelection(activity.homeButton);
                break;
            }
        }
    }
}
