/*
 * A fake GoogleMap built from dynamic proxies, for tests that check what the app does to a map
 * without a real renderer. Camera moves change center. getCameraPosition reports center at zoom
 * 12, so a pan button that reads the position and then moves the camera shifts the recorded point
 * step by step. Map type and my-location calls are captured in fields the tests read back.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;

/** Renderer double: a GoogleMap whose camera centre, map type and my-location layer are recorded. */
final class FakeMap {
    /**
     * Read back by tests as plain fields. mapType and myLocation stay null until the app makes the
     * matching call.
     */
    LatLng center;
    Integer mapType;
    Boolean myLocation;
    final GoogleMap map;

    FakeMap(double lat, double lng) {
        center = new LatLng(lat, lng);
        ClassLoader cl = getClass().getClassLoader();
        // The camera-update delegate is installed statically, so every FakeMap shares it. It wraps
        // each factory call's first argument, which lets a LatLng passed to a factory method reach
        // moveCamera unchanged.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(cl,
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(args[0])));
        map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(cl,
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    // Only these delegate methods are handled, and all others return null. An
                    // unhandled delegate method with a primitive return type would throw when
                    // called, because a proxy cannot return null for a primitive.
                    switch (method.getName()) {
                        case "getCameraPosition": return new CameraPosition(center, 12f, 0f, 0f);
                        // Assumes the update was built from a LatLng. The unwrap result is cast to
                        // center's type, so any other wrapped argument would fail here.
                        case "moveCamera": center = ObjectWrapper.unwrap((IObjectWrapper) args[0]); break;
                        case "setMapType": mapType = (Integer) args[0]; break;
                        case "setMyLocationEnabled": myLocation = (Boolean) args[0]; break;
                    }
                    return null;
                }));
    }
}
