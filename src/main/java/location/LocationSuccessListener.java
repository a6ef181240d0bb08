package location;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.MapsActivity;

import app.ui.LocationFragment;

/**
 * The last known location: option 1 stores it on a LocationFragment, any other option on a
 * MapsActivity, and the target's map moves there if it is ready. A null location is ignored.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {
    public final int option;
    public final Object target;

    public LocationSuccessListener(int option, Object obj) {
        this.option = option;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Location location) {
        if (location == null) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        GoogleMap map;
        if (option == 1) {
            ((LocationFragment) target).lastLatLng = latLng;
            map = ((LocationFragment) target).googleMap;
        } else {
            ((MapsActivity) target).currentLatLng = latLng;
            map = ((MapsActivity) target).googleMap;
        }
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }
}
