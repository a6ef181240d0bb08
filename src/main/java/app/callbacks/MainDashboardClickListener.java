/*
 * Handles taps on dashboard buttons, chosen by option. Options 0 to 2 set selectedDestination to 1
 * to 3, option 3 only shows a coming-soon toast, and options 4 and above set it to 4. Every
 * navigating branch shares the activity's adTurn counter, so ads alternate across all buttons
 * together, not per button.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainDashboardActivity;

public final class MainDashboardClickListener implements View.OnClickListener {
    public final MainDashboardActivity activity;
    public final int option;

    public MainDashboardClickListener(MainDashboardActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.option != 0) {
            if (option != 1) {
                if (option != 2) {
                    if (option != 3) {
                        // Any option above 3 lands here, so this branch also takes unexpected
                        // values.
                        activity.selectedDestination = 4;
                        // adTurn alternates. When it is 2, an ad is shown before
                        // navigating and it resets to 1. Otherwise it becomes 2 and navigation is
                        // immediate, so successive taps alternate between the two paths.
                        if (activity.adTurn == 2) {
                            activity.showAdThenNavigate();
                            activity.adTurn = 1;
                        } else {
                            activity.adTurn = 2;
                            activity.navigateToDestination();
                        }
                        return;
                    }
                    // Option 3 changes neither selectedDestination nor adTurn, so it leaves the ad
                    // alternation as it was.
                    Toast.makeText(activity, "Maintenance Feature is coming soon.", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.selectedDestination = 3;
                if (activity.adTurn == 2) {
                    activity.showAdThenNavigate();
                    activity.adTurn = 1;
                } else {
                    activity.adTurn = 2;
                    activity.navigateToDestination();
                }
                return;
            }
            activity.selectedDestination = 2;
            if (activity.adTurn == 2) {
                activity.showAdThenNavigate();
                activity.adTurn = 1;
            } else {
                activity.adTurn = 2;
                activity.navigateToDestination();
            }
            return;
        }
        // Example: with adTurn at 1, a tap here navigates at once and sets adTurn to 2. A
        // following tap on any navigating dashboard button shows an ad and sets it back to 1.
        activity.selectedDestination = 1;
        if (activity.adTurn == 2) {
            activity.showAdThenNavigate();
            activity.adTurn = 1;
        } else {
            activity.adTurn = 2;
            activity.navigateToDestination();
        }
    }
}
