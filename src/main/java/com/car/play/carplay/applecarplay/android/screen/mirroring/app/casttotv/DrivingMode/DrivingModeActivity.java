/*
 * Sets up a full-screen driving screen. On creation it checks for an enabled location provider and
 * an active network, warning the user with a dialog or a delayed toast if either is missing. It
 * then loads HomeFragment into the fragment container and wires the six bottom buttons to click
 * listeners. showFragment swaps whatever fragment fills that container, and updateSelection
 * repaints the buttons so that one shows its pressed image. Both rely on onCreate having run
 * first, since they use the container layout and the button fields it binds.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode;

import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;

import app.ui.ActionClickListener;
import app.ui.DismissDialogListener;
import app.ui.HomeFragment;
import app.ui.LocationDialogListener;
import app.ui.MenuClickListener;

public class DrivingModeActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public ImageView homeButton, navButton, callButton, exitButton, msgButton, contactButton;


    public LocationManager locationManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_driving_mode);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The dialog appears only when both the GPS and the network provider are off; either one
        // being on is enough to skip it.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // With cancelable set to false, Back and outside taps do not close the dialog, so the
            // user must choose Yes or No.
            builder.setMessage(
                            "Your location is currently turned off. Would you like to enable it for a better experience?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new LocationDialogListener(this, 0))
                    .setNegativeButton("No", new DismissDialogListener(0));
            AlertDialog alert = builder.create();
            alert.show();
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and the null check
        // below treats that as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (!isConnected) {
            // The no-argument Handler posts to the looper of the thread running onCreate, so the
            // toast appears on the main thread 2000 ms later.
            new Handler().postDelayed(
                    () -> Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show(), 2000);

        }

        exitButton = findViewById(R.id.exittt);
        contactButton = findViewById(R.id.contact_bottom);
        callButton = findViewById(R.id.call_bottom);
        navButton = findViewById(R.id.nav_bottom);
        msgButton = findViewById(R.id.msg_bottom);
        homeButton = findViewById(R.id.home_bottom);


        // Show the default fragment
        showFragment(new HomeFragment());

        // Set click listeners
        navButton.setOnClickListener(new ActionClickListener(0, this));
        // Each MenuClickListener gets this activity and a distinct index, from 0 for call to 4 for
        // home, while the nav button uses a separate listener type.
        callButton.setOnClickListener(new MenuClickListener(this, 0));
        contactButton.setOnClickListener(new MenuClickListener(this, 1));
        msgButton.setOnClickListener(new MenuClickListener(this, 2));
        exitButton.setOnClickListener(new MenuClickListener(this, 3));
        homeButton.setOnClickListener(new MenuClickListener(this, 4));

    }


    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever fragment the container held, and no back-stack entry is added,
        // so Back leaves the activity instead of returning to the previous fragment.
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    public final void updateSelection(ImageView imageView) {
        // All six buttons are reset to their unpressed image first, so at most one stays
        // highlighted; a view that matches none of them leaves all six unpressed.
        callButton.setImageResource(R.drawable.call_unpress);
        navButton.setImageResource(R.drawable.navigation_unpress);
        contactButton.setImageResource(R.drawable.contact_unpress);
        msgButton.setImageResource(R.drawable.msg_unpress);
        homeButton.setImageResource(R.drawable.home_unpress);
        exitButton.setImageResource(R.drawable.exit_unpress);


        // Highlight the clicked button
        if (imageView == callButton) {

            callButton.setImageResource(R.drawable.call_press);


        } else if (imageView == navButton) {
            navButton.setImageResource(R.drawable.nav_press);

        } else if (imageView == contactButton) {
            contactButton.setImageResource(R.drawable.contact_press);

        } else if (imageView == msgButton) {
            msgButton.setImageResource(R.drawable.msg_press);

        } else if (imageView == homeButton) {
            homeButton.setImageResource(R.drawable.home_press);

        } else if (imageView == exitButton) {
            exitButton.setImageResource(R.drawable.exit_press);

        }
    }


}
