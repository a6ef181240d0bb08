package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;

public class RotateScreen extends AppCompatActivity {
    /**
     * Holds the delayed move to driving mode, so leaving this screen first can cancel it.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate_screen);
        // Continue to driving mode after a short delay
        handler.postDelayed(() -> {
            startActivity(new Intent(this, DrivingModeActivity.class));
            finish();
        }, 1000);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
