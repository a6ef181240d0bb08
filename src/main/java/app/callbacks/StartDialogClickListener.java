/*
 * Click handler for a dialog on the start screen. Every option dismisses the dialog, and option 0
 * also calls finishAffinity, which finishes the start activity and the activities below it in its
 * task that share its affinity.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.StartActivity;

public final class StartDialogClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final AlertDialog dialog;
    public final int option;

    public StartDialogClickListener(StartActivity activity, AlertDialog dialog, int option) {
        this.option = option;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.option != 0) {
            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
            this.activity.finishAffinity();
        }
    }
}
