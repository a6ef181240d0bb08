/*
 * Robolectric tests for the start screen and the main dashboard. They cover links, share, exit
 * confirmation and recreation on the start screen, and on the dashboard the location prompt, tiles
 * and interstitial gating. Started activities are read from the application shadow. Dialogs are
 * read through ShadowDialog and their message views, so custom and AlertDialog layouts are checked
 * the same way. Connectivity and location are set in the shadows before the dashboard is built,
 * which decides whether an interstitial exists and whether the location prompt appears.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.AdView;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.RotateScreen;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.SelectCarBrandActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartDashboardTest {
    final Application app = RuntimeEnvironment.getApplication();

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Consumes and returns the next queued start from any component, or null when none is left.
     */
    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fails with a NullPointerException rather than an assertion when no activity was started.
     */
    void opens(Class<?> c) {
        assertEquals(c.getName(), next().getComponent().getClassName());
    }

    /**
     * Reads the standard message view inside a dialog's layout; this works for both the loading
     * dialog and the AlertDialog.
     */
    static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    MainDashboardActivity dashboard() {
        return Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
    }

    @Test
    public void startButtonsOpenTheirScreens() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(((FrameLayout) a.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof AdView);
        // Store listing link built from this app's package name. Both the rate button's data and
        // the shared text must equal it.
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        a.findViewById(R.id.privacy).performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(a.getString(R.string.privacy_policy_url), i.getDataString());
        a.findViewById(R.id.rate).performClick();
        assertEquals(store, next().getDataString());
        a.findViewById(R.id.share).performClick();
        // Only the wrapped EXTRA_INTENT is checked; the outer intent's action is not asserted.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.connectBtn).performClick();
        opens(MainDashboardActivity.class);
    }

    @Test
    public void startBackAsksBeforeClosingTheApp() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The first back press must show a dialog whose "no" view closes it and keeps the
        // activity. The second must show a dialog again, whose "yes" view closes it and finishes
        // the activity.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.no).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.yes).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void startSurvivesRecreation() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().recreate().get();
        assertNotNull(a.findViewById(R.id.connectBtn));
    }

    @Test
    public void dashboardAsksForLocationAndShowsItsTiles() {
        // Both location providers are disabled before the dashboard is built, so the location-off
        // dialog exists once setup returns.
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainDashboardActivity a = dashboard();
        assertTrue(((FrameLayout) a.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof AdView);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(d).startsWith("Your location is currently turned off"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs whatever the button click posted before the settings intent is read.
        idle(0);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", next().getAction());
        a.findViewById(R.id.maintenance).performClick();
        assertEquals("Maintenance Feature is coming soon.", ShadowToast.getTextOfLatestToast());
        // The maintenance tile must show the coming-soon toast and start nothing.
        assertNull(next());
        a.findViewById(R.id.drivingMode).performClick();
        opens(RotateScreen.class);
    }

    @Test
    public void dashboardSecondTapShowsLoadingDialogThenAdThenScreen() {
        MainDashboardActivity a = dashboard();
        // The first tile tap must open its screen at once. The second must show the "Loading
        // Ad..." dialog. That dialog must close exactly 1500 ms later, when the guide opens, with
        // nothing started at 1499 ms.
        assertNotNull(a.interstitialAd);
        a.findViewById(R.id.map).performClick();
        opens(MapsMainActivity.class);
        a.findViewById(R.id.guideInfo).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ad...", message(d));
        idle(1499);
        assertNull(next());
        idle(1);
        assertFalse(d.isShowing());
        opens(GuideInfoActivity.class);
    }

    @Test
    public void dashboardWithoutAdOpensEveryTapAtOnce() {
        ShadowConnectivityManager sc = shadowOf(app.getSystemService(ConnectivityManager.class));
        // With no active network, no interstitial loads, so every tile must open its screen on the
        // first tap and no loading dialog may appear.
        sc.setActiveNetworkInfo(null);
        MainDashboardActivity a = dashboard();
        assertNull(a.interstitialAd);
        int[] tiles = {R.id.drivingMode, R.id.selectCar, R.id.map, R.id.guideInfo};
        Class<?>[] screens = {RotateScreen.class, SelectCarBrandActivity.class, MapsMainActivity.class, GuideInfoActivity.class};
        for (int k = 0; k < 4; k++) {
            a.findViewById(tiles[k]).performClick();
            opens(screens[k]);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
