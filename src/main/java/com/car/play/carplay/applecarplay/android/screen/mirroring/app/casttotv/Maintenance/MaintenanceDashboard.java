/*
 * Shows the maintenance dashboard layout and nothing more: it keeps no state and sets no
 * listeners, so all content comes from the layout.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.Maintenance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;

public class MaintenanceDashboard extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_dashboard);
    }
}
