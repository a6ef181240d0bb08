/*
 * Opens a maps search for a nearby category chosen by option: 0 gas stations, 1 car workshops, 2
 * restaurants, 3 shopping places, 4 hospitals, and any other value schools. The query text is
 * passed to MapsMainActivity.openMapsSearch together with the owning activity.
 */
package app.callbacks;

import android.view.View;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MapsMainActivity;

public final class MapsPlaceClickListener implements View.OnClickListener {
    public final MapsMainActivity activity;
    public final int option;

    public MapsPlaceClickListener(MapsMainActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                MapsMainActivity.openMapsSearch(this.activity, "nearby gas stations");
                return;
            case 1:
                MapsMainActivity.openMapsSearch(this.activity, "nearby car workshops");
                return;
            case 2:
                MapsMainActivity.openMapsSearch(this.activity, "nearby restaurants");
                return;
            case 3:
                MapsMainActivity.openMapsSearch(this.activity, "nearby shopping places");
                return;
            case 4:
                MapsMainActivity.openMapsSearch(this.activity, "nearby hospitals");
                return;
            // Values outside 0 to 4, including negative ones, fall through to the schools search.
            default:
                MapsMainActivity.openMapsSearch(this.activity, "nearby schools");
                return;
        }
    }
}
