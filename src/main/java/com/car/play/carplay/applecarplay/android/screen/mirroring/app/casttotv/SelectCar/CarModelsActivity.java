/*
 * Shows the popular models of one car brand, chosen by the "selected_brand" extra, and passes a
 * picked model on to a details screen. onCreate reads the brand and sets the header image and
 * title. It then fills four parallel arrays with each model's name, top speed, engine and seats,
 * and inflates one row per model into the container, each row with a click listener that holds
 * that row's values. An interstitial ad load starts at the same time. openDetails later packs the
 * brand and the selectedModel* fields into an Intent for CarModelDetails, so those fields must
 * hold the chosen model before it is called.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import ads.LoadingAdDialog;

import app.callbacks.AdLoadCallback;

import config.AdUnits;

import listeners.CarModelClickListener;

public class CarModelsActivity extends AppCompatActivity {

    /**
     * Brand string as received in the intent extra; it is the prefix of the header title, the key
     * of the switch and the first word of car_name.
     */
    public String selectedBrand;

    /**
     * Drawable shown on every model row of the current brand; the switch sets it to the same image
     * the header shows, e.g. volks_car for Volkswagen.
     */
    public int modelImageRes;
    public ImageView carImageView;

    // Listen für die Modellinformationen, werden basierend auf der Marke gefüllt
    public String[] modelNames;
    /**
     * Parallel to modelNames: index i of each array describes the same model, so all four must
     * keep the same order and be at least as long as modelNames, whose length bounds the row loop.
     */
    public String[] modelTopSpeeds;
    public String[] modelEngines;
    public String[] modelSeats;
    public InterstitialAd interstitialAd;
    public final LoadingAdDialog loadingAdDialog = new LoadingAdDialog(this, 12);
    public final Handler uiHandler = new Handler();
    /**
     * The model the user chose; openDetails reads these four fields at call time, so they must be
     * filled before it runs.
     */
    public String selectedModelName;
    public String selectedModelSpeed;
    public String selectedModelEngine;
    public String selectedModelSeats;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_models);
        carImageView = findViewById(R.id.carImgModel);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Starts the interstitial load asynchronously with the application context, so the rest of
        // onCreate does not wait for it; the result goes to the callback, which is handed this
        // activity.
        InterstitialAd.load(getApplicationContext(), AdUnits.INTERSTITIAL_MAIN, adRequest, new AdLoadCallback(3, this));

        // 1. Empfange den Marken-String von der vorherigen Activity
        selectedBrand = getIntent().getStringExtra("selected_brand");

        // 2. Setze das passende Fahrzeugbild der Marke
        if (selectedBrand.equals("Audi")) {
            carImageView.setImageResource(R.drawable.audi_car);
        } else if (selectedBrand.equals("Honda")) {
            carImageView.setImageResource(R.drawable.honda_car);
        } else if (selectedBrand.equals("Mercedes")) {
            carImageView.setImageResource(R.drawable.car3);
        } else if (selectedBrand.equals("Tesla")) {
            carImageView.setImageResource(R.drawable.tesla_car);
        } else if (selectedBrand.equals("Toyota")) {
            carImageView.setImageResource(R.drawable.toyota_car);
        } else if (selectedBrand.equals("Volkswagen")) {
            carImageView.setImageResource(R.drawable.volks_car);
        }

        // 3. Aktualisiere den Titel und Inhalt der Activity passend zur Marke
        TextView titleView = findViewById(R.id.carBrandTitle);
        // For brand "Audi" this shows "Audi Popular Models".
        titleView.setText(selectedBrand + " Popular Models"); // Titel anpassen

        // 4. Logik, um die Modellliste basierend auf der Marke zu füllen
        switch (selectedBrand) {
            // Each case sets ten entries in each array; for Audi, index 9 gives R8, 330 km/h, 5.2L
            // V10 and 2 seats.
            case "Volkswagen":
                modelNames = new String[]{"Golf", "Passat", "Tiguan", "Jetta", "Atlas", "Arteon", "ID.4", "Polo", "Beetle", "Touareg"};
                modelTopSpeeds = new String[]{"250 km/h", "240 km/h", "210 km/h", "230 km/h", "200 km/h", "250 km/h", "180 km/h", "190 km/h", "200 km/h", "220 km/h"};
                modelEngines = new String[]{"2.0L I4", "2.0L I4", "2.0L I4", "1.4L I4", "3.6L V6", "2.0L I4", "Electric", "1.0L I3", "2.5L I5", "3.0L V6"};
                modelSeats = new String[]{"5", "5", "5", "5", "7", "5", "5", "5", "4", "5"};
                modelImageRes = R.drawable.volks_car;
                break;
            case "Mercedes":
                modelNames = new String[]{"A-Class", "C-Class", "E-Class", "S-Class", "GLA", "GLC", "GLE", "GLS", "AMG GT", "EQC"};
                modelTopSpeeds = new String[]{"225 km/h", "240 km/h", "250 km/h", "250 km/h", "230 km/h", "250 km/h", "250 km/h", "250 km/h", "300 km/h", "180 km/h"};
                modelEngines = new String[]{"1.3L I4", "2.0L I4", "2.0L I4", "4.0L V8", "2.0L I4", "2.0L I4", "3.0L I6", "3.0L V6", "4.0L V8", "Electric"};
                modelSeats = new String[]{"5", "5", "5", "5", "5", "5", "5", "7", "2", "5"};
                modelImageRes = R.drawable.car3;
                break;
            case "Audi":
                modelNames = new String[]{"A4", "A6", "A8", "Q5", "Q7", "Q8", "e-tron", "RS3", "RS5", "R8"};
                modelTopSpeeds = new String[]{"240 km/h", "250 km/h", "250 km/h", "230 km/h", "245 km/h", "250 km/h", "200 km/h", "280 km/h", "250 km/h", "330 km/h"};
                modelEngines = new String[]{"2.0L TFSI", "3.0L V6", "4.0L V8", "2.0L TDI", "3.0L V6", "4.0L V8", "Electric", "2.5L TFSI", "2.9L V6", "5.2L V10"};
                modelSeats = new String[]{"5", "5", "5", "5", "5", "5", "5", "4", "4", "2"};
                modelImageRes = R.drawable.audi_car;
                break;
            case "Tesla":
                modelNames = new String[]{"Model S", "Model 3", "Model X", "Model Y", "Roadster", "Cybertruck", "Semi", "Model S Plaid", "Model X Plaid", "Model 3 Long Range"};
                modelTopSpeeds = new String[]{"250 km/h", "225 km/h", "250 km/h", "217 km/h", "400 km/h", "210 km/h", "160 km/h", "322 km/h", "250 km/h", "225 km/h"};
                modelEngines = new String[]{"Electric", "Electric", "Electric", "Electric", "Electric", "Electric", "Electric", "Electric", "Electric", "Electric"};
                modelSeats = new String[]{"5", "5", "7", "5", "2", "6", "2", "5", "7", "5"};
                modelImageRes = R.drawable.tesla_car;
                break;
            case "Honda":
                modelNames = new String[]{"Civic", "Accord", "CR-V", "Pilot", "HR-V", "Odyssey", "Passport", "Ridgeline", "Fit", "Insight"};
                modelTopSpeeds = new String[]{"220 km/h", "210 km/h", "190 km/h", "180 km/h", "185 km/h", "160 km/h", "200 km/h", "185 km/h", "175 km/h", "190 km/h"};
                modelEngines = new String[]{"2.0L I4", "1.5L I4 Turbo", "2.4L I4", "3.5L V6", "1.8L I4", "3.5L V6", "3.5L V6", "3.5L V6", "1.5L I4", "1.5L I4"};
                modelSeats = new String[]{"5", "5", "5", "8", "5", "7", "5", "5", "5", "5"};
                modelImageRes = R.drawable.honda_car;
                break;
            case "Toyota":
                modelNames = new String[]{"Camry", "Corolla", "RAV4", "Highlander", "Land Cruiser", "Prius", "Tacoma", "Tundra", "Avalon", "4Runner"};
                modelTopSpeeds = new String[]{"210 km/h", "190 km/h", "200 km/h", "180 km/h", "200 km/h", "180 km/h", "180 km/h", "180 km/h", "210 km/h", "190 km/h"};
                modelEngines = new String[]{"2.5L I4", "1.8L I4", "2.5L I4", "3.5L V6", "5.7L V8", "1.8L I4", "3.5L V6", "5.7L V8", "3.5L V6", "4.0L V6"};
                modelSeats = new String[]{"5", "5", "5", "7", "8", "5", "5", "5", "5", "5"};
                modelImageRes = R.drawable.toyota_car;
                break;

        }


        // 5. Füge die Modellliste dynamisch hinzu
        LinearLayout modelContainer = findViewById(R.id.carModelContainer);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Adds one row per model, bounded by modelNames.length; for any of the six brands that is
        // ten rows.
        for (int i = 0; i < modelNames.length; i++) {
            String modelName = modelNames[i];
            String speed = modelTopSpeeds[i];
            String engine = modelEngines[i];
            String seats = modelSeats[i];

            // attachToRoot is false, so the row takes its layout params from the container without
            // being added yet; addView below attaches it exactly once.
            View itemView = inflater.inflate(R.layout.car_model_item, modelContainer, false);
            ImageView carImage = itemView.findViewById(R.id.carImageView);

            carImage.setImageResource(modelImageRes);

            TextView nameView = itemView.findViewById(R.id.carModelTextView);
            nameView.setText(modelName);

            // A fresh listener per row captures that row's own name, speed, engine and seats, so a
            // click reports the tapped model and not the last one the loop saw.
            itemView.setOnClickListener(new CarModelClickListener(this, modelName, speed, engine, seats));



            modelContainer.addView(itemView);
        }
    }

    /** Opens the details of the selected model. */
    public static void openDetails(CarModelsActivity modelsActivity) {
        // Takes the activity as a parameter and starts CarModelDetails with five string extras;
        // car_brand repeats the brand on its own, alongside the joined car_name.
        Intent intent = new Intent(modelsActivity, CarModelDetails.class);
        // car_name joins brand and selectedModelName with one space, so brand "X" and "Y" give
        // "X Y".
        intent.putExtra("car_name", modelsActivity.selectedBrand + " " + modelsActivity.selectedModelName);
        intent.putExtra("max_speed", modelsActivity.selectedModelSpeed);
        intent.putExtra("engine", modelsActivity.selectedModelEngine);
        intent.putExtra("seats", modelsActivity.selectedModelSeats);
        intent.putExtra("car_brand", modelsActivity.selectedBrand);
        modelsActivity.startActivity(intent);
    }


}
