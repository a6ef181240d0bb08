package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.t_2;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import apicall.TaskCallBuilder;
import callbacks.TaskListener;
import checks.ThreadChecks;
import compat.PermissionUtils;
import location.FusedLocationClient;
import mapremote.MapDelegateProxy;
import maps.MapLifecycleDelegate;
import maps.MapLifecycleHelper;
import maps.MapReadyCallback;
import maps.MapReadyCallbackWrapper;
import parcels.ParcelWriter;

/**
 * Shows a map and the last known location, and asks for fine location permission when it is
 * missing.
 */
public class LocationFragment extends Fragment implements MapReadyCallback {

    public static final int DEFAULT_INDEX;

    /**
     * Map delivered by the map fragment.
     */
    public x_2 googleMap;

    /**
     * Fused location provider client to fetch the last known location.
     */
    public FusedLocationClient locationClient;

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
        this.locationClient = new FusedLocationClient(P());
        SupportMapFragment mapFragment = (SupportMapFragment) m().findFragmentById(R.id.map);
        // If no fragment with R.id.map is found, no map callback is registered, so onMapReady is
        // never triggered from here.
        if (mapFragment != null) {
            // Register for the map callback, or queue it until the map delegate exists
            ThreadChecks.requireMainThread("getMapAsync must be called on the main thread.");
            MapLifecycleHelper lifecycleHelper = mapFragment.r0;
            MapLifecycleDelegate delegate = lifecycleHelper.delegate;
            if (delegate != null) {
                try {
                    h9 remote = delegate.remote;
                    MapReadyCallbackWrapper callback = new MapReadyCallbackWrapper(this);
                    Parcel parcel = remote.F1();
                    ParcelWriter.writeBinder(parcel, callback);
                    remote.Q3(parcel, 12);
                } catch (RemoteException e) {
                    // A failed remote call is not recovered. It leaves onCreateView as an
                    // unchecked exception.
                    throw new t_2(e);
                }
            } else {
                lifecycleHelper.pendingCallbacks.add(this);
            }
        }

        String[] permissions;

        // A non-zero result means not granted, since PERMISSION_GRANTED is 0. With permission
        // already held, the location is fetched at once and no request is made.
        if (PermissionUtils.checkSelfPermission(Q(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            // A permission request needs an attached host. A detached fragment throws instead of
            // silently skipping the request.
            if (this.Q == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity"
                );
            } else {
                FragmentManager manager = p();
                // When manager.B is null nothing is requested, so fetchLastLocation is not reached
                // from this path.
                if (manager.B != null) {
                    // Request code 1 must match the check in onRequestPermissionsResult, or the
                    // grant is ignored.
                    m0_2 launchInfo = new m0_2(C, 1);
                    manager.C.addLast(launchInfo);
                    manager.B.s(permissions);

                } else {
                    manager.t.getClass();
                }
            } // Fragment 类主动权限管理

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
            } else {
                Context context = this.n();
                Toast.makeText(context, "Permission denied to access location", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void fetchLastLocation() {
        // Checks again because this is also reached from the permission result. Without the
        // permission, nothing is requested and no message is shown.
        if (PermissionUtils.checkSelfPermission(this.Q(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            FusedLocationClient locationClient = this.locationClient;

            // 获取最后一个位置
            TaskCallBuilder builder = new TaskCallBuilder();
            builder.call = sp.O;
            builder.methodKey = 2414;
            FragmentActivity activity = P();
            // Only success is listened for. A failed lookup produces no callback or message here.
            locationClient.execute(0, builder.build()).addSuccessListener(activity, new TaskListener(1, this));
        }
    }

    @Override
    public final void onMapReady(x_2 googleMap) {
        this.googleMap = googleMap;

        // The enabled flag is sent only if permission is already held when the map arrives. A
        // later grant does not repeat this step, because the permission result only fetches the
        // location.
        if (PermissionUtils.checkSelfPermission(this.Q(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            x_2 googleMap2 = this.googleMap;

            // Send an enabled flag to the remote map delegate
            try {
                h9 remote = (MapDelegateProxy) googleMap2.z;
                Parcel parcel = remote.F1();
                parcel.writeInt(1);
                remote.Q3(parcel, 22);
            } catch (RemoteException e) {
                throw new t_2(e);
            }

        }
    }
}
