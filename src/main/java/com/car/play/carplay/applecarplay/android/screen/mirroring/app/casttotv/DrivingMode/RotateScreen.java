package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;

public class RotateScreen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate_screen);
        // Continue to driving mode after a short delay
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, DrivingModeActivity.class));
            finish();
        }, 1000);

    }
}
