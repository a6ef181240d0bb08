package ads;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The "loading ad" dialog shown before an interstitial. It is made when first shown, because its
 * owner builds it before the activity is attached.
 */
public final class LoadingAdDialog {
    public final Activity activity;
    public AlertDialog dialog;

    // The option value is not used.
    public LoadingAdDialog(Activity activity, int option) {
        this.activity = activity;
    }

    public final void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity).setMessage("Loading Ad...").setCancelable(false).create();
        }
        dialog.show();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
