package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar;

import a4.g_2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.t_2;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import e.m_2;

import f4.a_2;

import g4.b_2;

import i4.c_2;
import i4.e_2;
import i4.f_2;

import j4.d_2;

import n7.r_2;

import s3.k_2;

import listeners.MapControlClickListener;

import location.LocationSuccessListener;

/**
 * Full-screen map with pan and map-type buttons. It asks for fine location and uses the map only
 * after the ready callback has stored it.
 */
public class MapsActivity extends m_2 implements c_2 {
    public a_2 locationClient;
    public LatLng currentLatLng;
    public x_2 googleMap;

    @Override  // This callback will be triggered when the map is ready to be used.
    public final void f(x_2 googleMap) {
        // googleMap stays null until this runs. moveCamera and setMapType check for that and do
        // nothing before then.
        this.googleMap = googleMap;
        // Check permission before calling into the map
        if (r_2.h(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            x_2 googleMap2 = this.googleMap;
            try {
                h9 delegate = (d_2) googleMap2.z;
                Parcel parcel = delegate.F1();
                int i = b_2.a;
                parcel.writeInt(1);
                delegate.Q3(parcel, 22);
            } catch (RemoteException e) {
                throw new t_2(e);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maps);
        int i = h4.b_2.a;
        locationClient = new a_2(MapsActivity.this);
        // 1. Get the SupportMapFragment
        SupportMapFragment mapFragment = (SupportMapFragment) r()
                .B(R.id.map);

        // 2. Register this activity as the map-ready callback
        g_2.i("getMapAsync must be called on the main thread.");
        i4.g_2 mapDelegate = mapFragment.r0;
        f_2 fragmentDelegate = mapDelegate.a;
        // If the fragment's delegate does not exist yet, this activity is queued and registered
        // once it is created. Either way, f receives the map later.
        if (fragmentDelegate != null) {
            try {
                h9 delegate = fragmentDelegate.b;
                e_2 callbackWrapper = new e_2(this);
                Parcel parcel = delegate.F1();
                b_2.b(parcel, callbackWrapper);
                delegate.Q3(parcel, 12);
            } catch (RemoteException e) {
                throw new t_2(e);
            }
        } else {
            mapDelegate.h.add(this);
        }

        // Request code 1 must match the check in onRequestPermissionsResult. The location call
        // below is repeated there, so both copies must be kept alike.
        if (r_2.h(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            w.d_2.U(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        } else if (r_2.h(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted
            r3.f_2 apiClient = locationClient;
            k_2 callBuilder = new k_2();
            callBuilder.C = sp.O;
            callBuilder.B = 2414;
            apiClient.c(0, callBuilder.a()).f(this, new LocationSuccessListener(2, this));
        }

        // Each button passes its own action number, 0 to 8, to the listener. Changing a number
        // changes what that button does.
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
            // grantResults is empty when the request is cancelled, hence the length check before
            // reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted
                if (r_2.h(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    r3.f_2 apiClient = locationClient;
                    k_2 callBuilder = new k_2();
                    callBuilder.C = sp.O;
                    callBuilder.B = 2414;
                    apiClient.c(0, callBuilder.a()).f(this, new LocationSuccessListener(2, this));
                }
            } else {
                Toast.makeText(this, "Permission denied to access location",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void moveCamera(String direction) {
        if (googleMap == null) return;

        float zoom = googleMap.e().z;
        double newLat;
        double newLng;

        // Get the current center of the map
        LatLng currentCenter = googleMap.e().y;
        newLat = currentCenter.y;
        newLng = currentCenter.z;

        // Direction strings are case-sensitive. Any other value leaves the center as it is, and
        // the camera is still sent to that same point.
        switch (direction) {
            case "UP":
                // Each step is 0.01 degrees, about 1.1 km north or south. East-west steps shrink
                // with latitude, to about 0.79 km at 45 degrees.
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

        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180. For example,
        // 179.995 + 0.01 becomes -179.995, so repeated RIGHT presses cross the date line.
        LatLng newCenter = new LatLng(newLat, newLng);
        x_2 map = googleMap;
        z3.a_2 cameraUpdate;
        try {
            h9 factory = i4.b_2.h;
            g_2.o(factory, "CameraUpdateFactory is not initialized");
            Parcel parcel = factory.F1();
            b_2.a(parcel, newCenter);
            Parcel reply = factory.e0(parcel, 8);
            z3.a_2 wrapper = z3.b_2.c0(reply.readStrongBinder());
            // The reply parcel is recycled right after its binder is read, so nothing may read
            // from it afterwards.
            reply.recycle();
            g_2.n(wrapper);
            cameraUpdate = (z3.a_2) wrapper;
        } catch (RemoteException e) {
            throw new t_2(e);
        }
        try {
            h9 delegate = (d_2) map.z;
            z3.a_2 update = (z3.a_2) cameraUpdate;
            Parcel parcel = delegate.F1();
            b_2.b(parcel, update);
            delegate.Q3(parcel, 4);
        } catch (RemoteException e) {
            throw new t_2(e);
        }
    }
    public final void setMapType(int type) {
        // Before the map is ready this does nothing. The type value is passed through unchecked.
        if (googleMap != null) {
            try {
                h9 delegate = (d_2) googleMap.z;
                Parcel parcel = delegate.F1();
                parcel.writeInt(type);
                delegate.Q3(parcel, 16);
            } catch (RemoteException e) {
                throw new t_2(e);
            }
        }
        
    }
}
