package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import location.LocationSuccessListener;

/**
 * Shows a map and the last known location, and asks for fine location permission when it is
 * missing.
 */
public class LocationFragment extends Fragment implements OnMapReadyCallback {

    public static final int DEFAULT_INDEX;

    /**
     * Map delivered by the map fragment.
     */
    public GoogleMap googleMap;

    /**
     * Fused location provider client to fetch the last known location.
     */
    public FusedLocationProviderClient locationClient;

    /**
     * Last known latitude and longitude of the user's location.
     */
    public LatLng lastLatLng;


    static {
        int id = 0;
        DEFAULT_INDEX = id;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);
        this.locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // If no fragment with R.id.map is found, no map callback is registered, so onMapReady is
        // never triggered from here.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        String[] permissions;

        // A non-zero result means not granted, since PERMISSION_GRANTED is 0. With permission
        // already held, the location is fetched at once and no request is made.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            // Request code 1 must match the check in onRequestPermissionsResult, or the
            // grant is ignored.
            requestPermissions(permissions, 1);

        } else {
            fetchLastLocation();
        }


        return view;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is interrupted, counts as denied
            // and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLastLocation();
                // The map may have come before the grant: turn its my-location layer on now
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(true);
                }
            } else {
                Context context = this.getContext();
                Toast.makeText(context, "Permission denied to access location", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void fetchLastLocation() {
        // Checks again because this is also reached from the permission result. Without the
        // permission, nothing is requested and no message is shown.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient locationClient = this.locationClient;

            // 获取最后一个位置
            FragmentActivity activity = requireActivity();
            // Only success is listened for. A failed lookup produces no callback or message here.
            locationClient.getLastLocation().addOnSuccessListener(activity, new LocationSuccessListener(1, this));
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The enabled flag is sent only if permission is already held when the map arrives. A
        // later grant repeats this step in the permission result, which also fetches the
        // location.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            GoogleMap googleMap2 = this.googleMap;

            // Turn on the my-location layer
            googleMap2.setMyLocationEnabled(true);

        }
    }
}
