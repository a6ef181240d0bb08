package listeners;

import android.view.View;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarModelsActivity;

/**
 * A model row: stores the model on the activity, then shows the held interstitial behind the
 * loading dialog, whose dismissal opens the details; without an ad the details open at once.
 */
public final class CarModelClickListener implements View.OnClickListener {
    public final CarModelsActivity activity;
    public final String name, speed, engine, seats;

    public CarModelClickListener(CarModelsActivity activity, String name, String speed, String engine, String seats) {
        this.activity = activity;
        this.name = name;
        this.speed = speed;
        this.engine = engine;
        this.seats = seats;
    }

    @Override
    public final void onClick(View view) {
        activity.selectedModelName = name;
        activity.selectedModelSpeed = speed;
        activity.selectedModelEngine = engine;
        activity.selectedModelSeats = seats;
        if (activity.interstitialAd != null) {
            activity.loadingAdDialog.show();
            activity.uiHandler.postDelayed(() -> {
                activity.loadingAdDialog.dismiss();
                activity.interstitialAd.show(activity);
            }, 1500);
        } else {
            CarModelsActivity.openDetails(activity);
        }
    }
}
