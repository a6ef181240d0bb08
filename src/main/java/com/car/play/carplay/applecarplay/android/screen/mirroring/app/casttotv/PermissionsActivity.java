/*
 * Shows a location permission screen whose continue button stays invisible until the location
 * switch is on. If fine location is already granted, the switch starts checked and disabled.
 * Changes to the switch go to a listener. onRequestPermissionsResult updates the switch and the
 * button once the user answers the system dialog.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import app.callbacks.LocationSwitchListener;

import app.ui.ActionClickListener;

public class PermissionsActivity extends BaseActivity {

    public static final int NONE = 0;
    public Switch locationSwitch;
    public ImageView continueBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);

        locationSwitch = findViewById(R.id.location_switch);
        continueBtn = findViewById(R.id.continue_btn);
        // 4 is View.INVISIBLE: the button keeps its space in the layout but is hidden until it is
        // set to 0 (View.VISIBLE).
        continueBtn.setVisibility(4);
        boolean locationPermissionGranted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
        if (locationPermissionGranted) {
            locationSwitch.setChecked(true);
            // A disabled switch can't be turned off by the user, so once the permission is granted
            // the switch stays on.
            locationSwitch.setEnabled(false);
        }
        if (locationSwitch.isChecked()) {
            continueBtn.setVisibility(0);
        }

        continueBtn.setOnClickListener(new ActionClickListener(1, this));

        locationSwitch.setOnCheckedChangeListener(new LocationSwitchListener(this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and an empty grantResults array is treated like a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 100:
                    locationSwitch.setChecked(true);
                    locationSwitch.setEnabled(false);
                    break;
            }
            if (locationSwitch.isChecked()) {
                continueBtn.setVisibility(0);
            }
        } else if (requestCode == 100) {
            locationSwitch.setChecked(false);
        }
    }
}
