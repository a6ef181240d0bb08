/*
 * Shows a full-screen Google map with the device's my-location layer and a set of control buttons.
 * The map arrives asynchronously in onMapReady, and fine-location permission may be granted before
 * or after it. For that reason both onMapReady and onRequestPermissionsResult turn the location
 * layer on, each only when its own condition holds. While permission is held, the last known
 * location is requested and handed to a LocationSuccessListener bound to this activity. Nine
 * buttons share MapControlClickListener and are told apart by the indices 0 to 8. moveCamera and
 * setMapType do nothing while googleMap is still null.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import androidx.appcompat.app.AppCompatActivity;

import listeners.MapControlClickListener;

import location.LocationSuccessListener;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Created in onCreate and used for both last-location requests.
     */
    public FusedLocationProviderClient locationClient;
    public LatLng currentLatLng;
    /**
     * Null until onMapReady runs; every use of it either checks for null or sits inside that
     * callback.
     */
    public GoogleMap googleMap;

    /**
     * setMyLocationEnabled throws a SecurityException without location permission, hence the
     * check; if permission is granted later, onRequestPermissionsResult turns the layer on
     * instead.
     */
    @Override  // This callback will be triggered when the map is ready to be used.
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Check permission before calling into the map
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            GoogleMap googleMap2 = this.googleMap;
            googleMap2.setMyLocationEnabled(true);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls have to stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maps);
        locationClient = LocationServices.getFusedLocationProviderClient(MapsActivity.this);
        // 1. Get the SupportMapFragment
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // 2. Register this activity as the map-ready callback
        mapFragment.getMapAsync(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Request code 1 must match the check in onRequestPermissionsResult; on this path the
            // last-location fetch happens there instead of here.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted
            FusedLocationProviderClient apiClient = locationClient;
            apiClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener(2, this));
        }

        // Each button gets its own listener, with an index from 0 to 8 that tells it which control
        // it is.
        findViewById(R.id.btn_left).setOnClickListener(new MapControlClickListener(this, 0));
        findViewById(R.id.btn_right).setOnClickListener(new MapControlClickListener(this, 1));
        findViewById(R.id.btn_up).setOnClickListener(new MapControlClickListener(this, 2));
        findViewById(R.id.btn_down).setOnClickListener(new MapControlClickListener(this, 3));
        findViewById(R.id.btn_center).setOnClickListener(new MapControlClickListener(this, 4));
        findViewById(R.id.btn_satellite).setOnClickListener(new MapControlClickListener(this, 5));
        findViewById(R.id.btn_hybrid).setOnClickListener(new MapControlClickListener(this, 6));
        findViewById(R.id.btn_terrain).setOnClickListener(new MapControlClickListener(this, 7));

        findViewById(R.id.btn_share_location).setOnClickListener(new MapControlClickListener(this, 8));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array counts as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    FusedLocationProviderClient apiClient = locationClient;
                    apiClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener(2, this));
                    // The map may have come before the grant: turn its my-location layer on now
                    if (googleMap != null) {
                        googleMap.setMyLocationEnabled(true);
                    }
                }
            } else {
                Toast.makeText(this, "Permission denied to access location",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void moveCamera(String direction) {
        // Taps that arrive before the map is ready are ignored.
        if (googleMap == null) return;

        float zoom = googleMap.getCameraPosition().zoom;
        double newLat;
        double newLng;

        // Get the current center of the map
        LatLng currentCenter = googleMap.getCameraPosition().target;
        newLat = currentCenter.latitude;
        newLng = currentCenter.longitude;

        // Each step shifts the center by 0.01 degrees: from (48.00, 11.00), "UP" gives (48.01,
        // 11.00) and "LEFT" gives (48.00, 10.99). Any other string leaves the center as it was.
        switch (direction) {
            case "UP":
                newLat += 0.01;
                break;
            case "DOWN":
                newLat -= 0.01;
                break;
            case "LEFT":
                newLng -= 0.01;
                break;
            case "RIGHT":
                newLng += 0.01;
                break;
        }

        LatLng newCenter = new LatLng(newLat, newLng);
        GoogleMap map = googleMap;
        // newLatLng keeps the current zoom and only recenters; LatLng clamps latitude to ±90 and
        // wraps longitude, so repeated steps past the edges still give a valid point.
        map.moveCamera(CameraUpdateFactory.newLatLng(newCenter));
    }
    /**
     * type is a GoogleMap.MAP_TYPE_* constant; calls made before the map arrives are dropped, not
     * saved for later.
     */
    public final void setMapType(int type) {
        if (googleMap != null) {
            googleMap.setMapType(type);
        }
        
    }
}
