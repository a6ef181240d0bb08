/*
 * Robolectric tests for the driving-mode screens. They cover the rotate screen's one-second
 * hand-off, the prompts shown when location and network are off, bottom-bar navigation with its
 * icon states and exit dialog, the home panel's clock and tiles, and the location fragment's
 * permission handling. Most helpers perform an action and then idle the main looper, so posted
 * handlers, fragment transactions and dialog clicks finish before anything is asserted. The
 * permission tests go through answer(), which delivers the result to the activity; a FakeMap then
 * records whether the fragment turned the my-location layer on.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.DrivingModeActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.RotateScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.ui.HomeFragment;
import app.ui.LocationFragment;

@RunWith(RobolectricTestRunner.class)
public class DrivingModeTest {
    /**
     * Robolectric's application for this test. System-service shadows and permission grants are
     * applied to it, so they must be set before an activity is built if that activity is to see
     * them at creation.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start, resume and visible. The extra idle then
     * runs work posted during startup, such as fragment commits, so the containers are filled when
     * the test looks at them.
     */
    private DrivingModeActivity start() {
        DrivingModeActivity a = Robolectric.buildActivity(DrivingModeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Returns whatever fragment the activity's support manager currently holds in the given
     * container, or null if it holds none.
     */
    private Fragment in(DrivingModeActivity a, int id) {
        return a.getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Clicks the view and then drains the main looper, so toasts, fragment swaps and dialogs
     * caused by the click exist before the next assertion.
     */
    private void tap(DrivingModeActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the resource id the ImageView's current drawable was created from, which lets the
     * pressed and unpressed icon states be compared as R.drawable ids.
     */
    private int art(DrivingModeActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The toast shadow is reset first, so a toast from an earlier tap cannot satisfy the check. A
     * tap that shows no toast then compares against null and fails.
     */
    private void toastAfter(DrivingModeActivity a, int id, String text) {
        ShadowToast.reset();
        tap(a, id);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotateOpensDrivingModeAfterOneSecond() {
        // The looper is advanced in two steps, 900 ms and then 100 ms. Nothing may start at 900
        // ms, and DrivingModeActivity must have started, with the rotate screen finishing, by 1000
        // ms.
        RotateScreen a = Robolectric.buildActivity(RotateScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(DrivingModeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void drivingModeOfflineWithLocationOff() {
        // GPS and network providers are switched off and the active network is removed before the
        // activity is built, so both conditions hold when it is created.
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        cm.setActiveNetworkInfo(null);
        // start() is not used here, so the looper is not idled after setup, and the location
        // dialog must already exist once setup returns.
        DrivingModeActivity a = Robolectric.buildActivity(DrivingModeActivity.class).setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(d).getMessage().toString().startsWith("Your location is currently turned off"));
        // Earlier start requests are cleared, so the next started activity read below is the one
        // fired by the dialog's positive button.
        shadowOf(a).clearNextStartedActivities();
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        // The clock is advanced in two steps after the button press: there is no toast at 1900 ms,
        // and the offline toast appears by 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomBar() {
        DrivingModeActivity a = start();
        // With the default shadow services, no location alert is expected, in contrast with the
        // offline test above.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(in(a, R.id.fragment_container) instanceof HomeFragment);
        tap(a, R.id.nav_bottom);
        assertTrue(in(a, R.id.fragment_container) instanceof LocationFragment);
        assertEquals(R.drawable.nav_press, art(a, R.id.nav_bottom));
        for (int id : new int[]{R.id.call_bottom, R.id.contact_bottom, R.id.msg_bottom}) toastAfter(a, id, "Coming soon.....");
        // Tapping exit swaps the exit icon to its pressed art and resets the navigation icon to
        // unpressed before the confirmation dialog is checked.
        tap(a, R.id.exittt);
        assertEquals(R.drawable.exit_press, art(a, R.id.exittt));
        assertEquals(R.drawable.navigation_unpress, art(a, R.id.nav_bottom));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(d).getMessage().toString());
        // The negative button must close the dialog and leave the activity running; the positive
        // button further down is what finishes it.
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        tap(a, R.id.home_bottom);
        assertTrue(in(a, R.id.fragment_container) instanceof HomeFragment);
        assertEquals(R.drawable.home_press, art(a, R.id.home_bottom));
        tap(a, R.id.exittt);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void homePanel() {
        // The date and time are captured both before and after startup, so a minute or day change
        // during start() still matches one of the pair. The patterns and the default locale and
        // time zone must be the same as the ones the activity formats with.
        String[] before = {now("EEEE, MMMM dd"), now("hh:mm a")};
        DrivingModeActivity a = start();
        String[] after = {now("EEEE, MMMM dd"), now("hh:mm a")};
        int[] ids = {R.id.textViewDate, R.id.textViewTime};
        for (int i = 0; i < 2; i++) {
            String shown = ((TextView) a.findViewById(ids[i])).getText().toString();
            assertTrue(shown, shown.equals(before[i]) || shown.equals(after[i]));
        }
        assertTrue(in(a, R.id.location_container) instanceof LocationFragment);
        for (int id : new int[]{R.id.calls, R.id.contacts, R.id.messages}) toastAfter(a, id, "Coming soon.....");
        tap(a, R.id.navigations);
        assertTrue(in(a, R.id.fragment_container) instanceof LocationFragment);
    }

    /**
     * Formats the current moment with the given pattern, using SimpleDateFormat's default locale
     * and time zone.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * When readyFirst is given, the map reaches the location fragment before the permission
     * result, which tests that order of events. The app-level grant is applied before the result
     * is delivered, so a later permission check agrees with the result code (0 granted, -1
     * denied). The fragment is looked up again after idling, in case handling the result replaced
     * it.
     */
    private LocationFragment answer(boolean grant, FakeMap readyFirst) {
        DrivingModeActivity a = start();
        if (readyFirst != null) ((LocationFragment) in(a, R.id.location_container)).onMapReady(readyFirst.map);
        PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, req.requestedPermissions);
        if (grant) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{grant ? 0 : -1});
        shadowOf(Looper.getMainLooper()).idle();
        return (LocationFragment) in(a, R.id.location_container);
    }

    @Test
    public void locationPanelPermission() {
        // Both halves run in one test, so the toast shadow is reset between them. A FakeMap's
        // myLocation stays null unless the fragment calls setMyLocationEnabled.
        FakeMap denied = new FakeMap(0, 0);
        answer(false, null).onMapReady(denied.map);
        assertEquals("Permission denied to access location", ShadowToast.getTextOfLatestToast());
        assertNull(denied.myLocation);
        ShadowToast.reset();
        FakeMap granted = new FakeMap(0, 0);
        answer(true, null).onMapReady(granted.map);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, granted.myLocation);
    }

    @Test
    public void locationLayerTurnsOnWhenGrantedAfterMapReady() {
        // In this case the map is ready before the grant arrives, so the layer must be turned on
        // while the permission result is handled rather than in onMapReady.
        FakeMap readyFirst = new FakeMap(0, 0);
        answer(true, readyFirst);
        assertEquals(Boolean.TRUE, readyFirst.myLocation);
    }
}
