/*
 * Shows details of one car from strings passed as intent extras. The name, top speed, engine and
 * seat count go straight into text views, and the brand selects the car picture. The continue
 * button opens CarConnectActivity on top of this screen, which stays in the back stack.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;

public class CarModelDetails extends AppCompatActivity {
    public ImageView carImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_model_details);

        ImageView continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(v -> startActivity(new Intent(this, CarConnectActivity.class)));

        // getStringExtra returns null for a missing key, and setText treats null as empty text, so
        // a missing detail field shows blank.
        String carName = getIntent().getStringExtra("car_name");
        String maxSpeed = getIntent().getStringExtra("max_speed");
        String engineName = getIntent().getStringExtra("engine");
        String seats = getIntent().getStringExtra("seats");
        String carBrand = getIntent().getStringExtra("car_brand");

        carImage = findViewById(R.id.carImgDetails);


        // car_brand must be present, since equals is called on it directly. Matching is exact and
        // case-sensitive, so "audi" or an unlisted brand keeps whatever image the layout sets.
        if (carBrand.equals("Audi")) {
            carImage.setImageResource(R.drawable.audi_car);
        } else if (carBrand.equals("Honda")) {
            carImage.setImageResource(R.drawable.honda_car);
        } else if (carBrand.equals("Mercedes")) {
            carImage.setImageResource(R.drawable.car3);
        } else if (carBrand.equals("Tesla")) {
            carImage.setImageResource(R.drawable.tesla_car);
        } else if (carBrand.equals("Toyota")) {
            carImage.setImageResource(R.drawable.toyota_car);
        } else if (carBrand.equals("Volkswagen")) {
            carImage.setImageResource(R.drawable.volks_car);
        }


        TextView carNameText = findViewById(R.id.carName);
        carNameText.setText(carName);

        TextView maxSpeedText = findViewById(R.id.maxSpeedTxt);
        maxSpeedText.setText(maxSpeed);

        TextView engineNameText = findViewById(R.id.engineNameTxt);
        engineNameText.setText(engineName);

        TextView seatsText = findViewById(R.id.seatsTxt);
        seatsText.setText(seats);
    }
}
