/*
 * Routes a click on one of StartActivity's buttons by the option fixed at construction. Each
 * branch builds an intent and starts it from that activity without expecting a result. The store
 * link is built from the running package name, so it follows whatever package the build installs
 * under.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.StartActivity;

/**
 * Option 0 opens the privacy policy, 1 the app's store page, 2 shares the store link, and any
 * other value opens the dashboard.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int option;

    public ButtonClickListener(StartActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // Built on every click, though only options 1 and 2 read it. For package p it is the
        // details URL ending in id=p.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (option) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
                break;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                break;
            case 2: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, storeLink);
                // Wrapping in a chooser makes the system list the apps that accept text/plain,
                // rather than sending straight to a default app.
                activity.startActivity(Intent.createChooser(share, "Share via"));
                break;
            }
            default:
                activity.startActivity(new Intent(activity, MainDashboardActivity.class));
                break;
        }
    }
}
