package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.CarConnectActivity;

/**
 * Option 0 picks driving mode and 1 the map, each shown after the held interstitial if there is
 * one; 2, 3 and any other value open the Bluetooth, Wi-Fi and cast settings.
 */
public final class ConnectOptionClickListener implements View.OnClickListener {
    public final CarConnectActivity activity;
    public final int option;

    public ConnectOptionClickListener(CarConnectActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
            case 1:
                activity.selectedOption = option + 1;
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                } else {
                    activity.openNextScreen();
                }
                break;
            case 2:
                activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                break;
            case 3:
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            default:
                activity.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                break;
        }
    }
}
