/*
 * Handles one of MapsActivity's map controls, chosen by the option fixed at construction. Panning
 * and map-type changes go through the activity's moveCamera and setMapType. Centring and sharing
 * read the activity's googleMap and currentLatLng fields directly. LocationSuccessListener fills
 * currentLatLng when the last known location arrives, so until then those two actions do nothing.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.MapsActivity;

/**
 * Options 0 to 3 pan left, right, up and down; 4 centres on the current location; 5 to 7 pick the
 * satellite, hybrid and terrain map types; any other value shares the current location.
 */
public final class MapControlClickListener implements View.OnClickListener {
    public final MapsActivity activity;
    public final int option;

    public MapControlClickListener(MapsActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                activity.moveCamera("LEFT");
                break;
            case 1:
                activity.moveCamera("RIGHT");
                break;
            case 2:
                activity.moveCamera("UP");
                break;
            case 3:
                activity.moveCamera("DOWN");
                break;
            case 4:
                // Nothing to centre on before the map and the location are known.
                if (activity.googleMap != null && activity.currentLatLng != null) {
                    // newLatLng changes only the camera target, so the current zoom, tilt and
                    // bearing stay as they were, and the move jumps rather than animates.
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLng(activity.currentLatLng));
                }
                break;
            case 5:
                activity.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case 6:
                activity.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
            case 7:
                activity.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
            default:
                // With no location yet, no share sheet opens and the click has no visible effect.
                if (activity.currentLatLng != null) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/?q=" + activity.currentLatLng.latitude + "," + activity.currentLatLng.longitude);
                    activity.startActivity(Intent.createChooser(share, "Share location"));
                }
                break;
        }
    }
}
