/*
 * Robolectric tests for the map screen and the nearby-places screen. MapsActivity gets a FakeMap,
 * so pan, centre and map-type buttons can be checked against the recorded camera centre and type,
 * and a location fix is fed in through LocationSuccessListener. Nearby-place tiles are checked by
 * the view intents they fire, with a maps app registered in the package manager shadow so those
 * intents resolve.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.MapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import location.LocationSuccessListener;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Package name of the maps app that the nearby-place intents must target.
     */
    private static final String MAPS = "com.google.android.apps.maps";

    /**
     * The fine-location grant is applied before the build, so the activity should not need to ask.
     * Passing null leaves the activity without a map.
     */
    private MapsActivity maps(FakeMap fake) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        MapsActivity a = Robolectric.buildActivity(MapsActivity.class).setup().get();
        if (fake != null) a.onMapReady(fake.map);
        return a;
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pan steps are 0.01, which binary doubles cannot represent exactly, so centres are compared
     * with a 1e-9 tolerance.
     */
    private static void at(FakeMap f, double lat, double lng) {
        assertEquals(lat, f.center.latitude, 1e-9);
        assertEquals(lng, f.center.longitude, 1e-9);
    }

    @Test
    public void mapAsksForLocationAndToastsWhenDenied() {
        // No permission is granted here, so building the activity must request fine location with
        // request code 1. The denial is then delivered as -1.
        MapsActivity a = Robolectric.buildActivity(MapsActivity.class).setup().get();
        PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, req.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, req.requestedPermissions);
        a.onRequestPermissionsResult(1, req.requestedPermissions, new int[]{-1});
        assertEquals("Permission denied to access location", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapControls() {
        FakeMap f = new FakeMap(10, 20);
        MapsActivity a = maps(f);
        // Worked steps from (10, 20): left gives longitude 19.99, right returns to 20, up gives
        // latitude 10.01, down returns to 10.
        tap(a, R.id.btn_left);
        at(f, 10, 19.99);
        tap(a, R.id.btn_right);
        at(f, 10, 20);
        tap(a, R.id.btn_up);
        at(f, 10.01, 20);
        tap(a, R.id.btn_down);
        at(f, 10, 20);
        Location here = new Location("gps");
        here.setLatitude(1.5);
        here.setLongitude(2.5);
        // Feeds a fix of (1.5, 2.5) to the activity. The map is then panned away, so the centre
        // button must return it to the fix, not just leave the camera where it was.
        new LocationSuccessListener(2, a).onSuccess(here);
        tap(a, R.id.btn_left);
        tap(a, R.id.btn_center);
        at(f, 1.5, 2.5);
        int[] ids = {R.id.btn_satellite, R.id.btn_hybrid, R.id.btn_terrain};
        // These are GoogleMap's MAP_TYPE_SATELLITE, MAP_TYPE_HYBRID and MAP_TYPE_TERRAIN values,
        // in the same order as the buttons.
        int[] types = {2, 4, 3};
        for (int i = 0; i < 3; i++) {
            tap(a, ids[i]);
            assertEquals(types[i], (int) f.mapType);
        }
        // Sharing must wrap an ACTION_SEND intent in a chooser, with the text being a maps query
        // link built from the last fix.
        tap(a, R.id.btn_share_location);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://maps.google.com/?q=1.5,2.5", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rightAtDateLineWrapsLongitude() {
        // One step right from 179.995 reaches 180.005, and the expected longitude is that value
        // minus 360, giving -179.995.
        FakeMap f = new FakeMap(0, 179.995);
        tap(maps(f), R.id.btn_right);
        at(f, 0, -179.995);
    }

    @Test
    public void controlsDoNothingBeforeMapReady() {
        MapsActivity a = maps(null);
        // A fix is supplied, but no map is ever set. Every map button is tapped, the test fails on
        // any exception, and no activity may be started.
        new LocationSuccessListener(2, a).onSuccess(new Location("gps"));
        for (int id : new int[]{R.id.btn_left, R.id.btn_right, R.id.btn_up, R.id.btn_down,
                R.id.btn_center, R.id.btn_satellite, R.id.btn_hybrid, R.id.btn_terrain}) {
            tap(a, id);
        }
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void nearbyPlacesOpenMapsSearch() throws Exception {
        // A matching activity and a VIEW filter for the geo scheme are registered, so the intents
        // fired by the tiles resolve.
        ComponentName maps = new ComponentName(MAPS, MAPS + ".MapsActivity");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        pm.addIntentFilterForActivity(maps, filter);
        MapsMainActivity a = Robolectric.buildActivity(MapsMainActivity.class).setup().get();
        int[] ids = {R.id.gas, R.id.workshop, R.id.restaurant, R.id.shopping, R.id.hospitals, R.id.school};
        // Each expected query is the tile's search text URL-encoded, with %20 for spaces, and
        // appended after "nearby%20" in a geo:0,0 URI.
        String[] q = {"gas%20stations", "car%20workshops", "restaurants", "shopping%20places", "hospitals", "schools"};
        for (int i = 0; i < ids.length; i++) {
            tap(a, ids[i]);
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(MAPS, view.getPackage());
            assertEquals("geo:0,0?q=nearby%20" + q[i], view.getDataString());
        }
    }

    @Test
    public void nearbyPlacesWithoutMapsAppStartNothing() {
        // With no maps activity registered, tapping a tile must start nothing.
        MapsMainActivity a = Robolectric.buildActivity(MapsMainActivity.class).setup().get();
        tap(a, R.id.gas);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
