/*
 * Robolectric tests for the car-selection flow: brand tile to model list, model row to details
 * with and without an interstitial, details to connect, and connect to driving mode, map and
 * system settings. The helpers build a screen with string extras, drain the main looper and pop
 * the next started intent, so tests check intents rather than launching the next screen. Tests
 * that call offline() expect the screen to hold no interstitial, while the others assert one is
 * held after setup.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.DrivingMode.RotateScreen;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CarsTest {
    /**
     * Clearing the active network makes the app see no connection. Robolectric resets this state
     * between tests, so it affects only the calling test.
     */
    static void offline() {
        Context c = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Runs only the main-looper tasks due now; delayed posts need idleFor to move the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops one intent from the activity's started queue. It returns null once the queue is empty,
     * so each call sees the next intent.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Extras come as key, value pairs, and an odd count indexes past the end and throws. The idle
     * after setup lets work posted during creation run before the test looks.
     */
    static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so tests compare against
     * R.drawable ids instead of pixels.
     */
    static int image(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void brandTileOpensItsModels() {
        SelectCarBrandActivity a = start(SelectCarBrandActivity.class);
        // Brand tiles are found by view tag, so the tag must equal the brand name.
        a.findViewById(android.R.id.content).findViewWithTag("Tesla").performClick();
        Intent i = next(a);
        assertEquals(CarModelsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Tesla", i.getStringExtra("selected_brand"));
    }

    @Test
    public void modelsListsTenRowsAndOpensDetailsWithoutAd() {
        // With no network the model click takes the no-ad branch and opens the details at once.
        offline();
        CarModelsActivity a = start(CarModelsActivity.class, "selected_brand", "Tesla");
        assertEquals(R.drawable.tesla_car, image(a, R.id.carImgModel));
        assertEquals("Tesla Popular Models", ((TextView) a.findViewById(R.id.carBrandTitle)).getText().toString());
        LinearLayout rows = a.findViewById(R.id.carModelContainer);
        assertEquals(10, rows.getChildCount());
        // Row 1 is the second model in Tesla's list, and its name, speed, engine, seats and brand
        // must arrive as extras.
        rows.getChildAt(1).performClick();
        assertDetails(next(a), "Tesla Model 3", "225 km/h", "Electric", "5", "Tesla");
    }

    /**
     * The expected values must follow the key order: name, speed, engine, seats, brand.
     */
    static void assertDetails(Intent i, String... extras) {
        assertEquals(CarModelDetails.class.getName(), i.getComponent().getClassName());
        String[] keys = {"car_name", "max_speed", "engine", "seats", "car_brand"};
        for (int k = 0; k < keys.length; k++) assertEquals(extras[k], i.getStringExtra(keys[k]));
    }

    @Test
    public void modelRowWithAdShowsLoadingThenAdThenDetails() {
        CarModelsActivity a = start(CarModelsActivity.class, "selected_brand", "Volkswagen");
        // The ad must have loaded during setup; without it the click would skip the dialog and
        // open the details directly.
        assertNotNull(a.interstitialAd);
        ((LinearLayout) a.findViewById(R.id.carModelContainer)).getChildAt(6).performClick();
        // Until the 1500 ms delay passes, only the loading dialog shows and no screen has been
        // started.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Loading Ad...", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        assertNull(next(a));
        // Advancing exactly 1500 ms runs the delayed post that dismisses the dialog and shows the
        // ad, after which the details intent is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(d.isShowing());
        assertDetails(next(a), "Volkswagen ID.4", "180 km/h", "Electric", "5", "Volkswagen");
    }

    @Test
    public void detailsShowExtrasAndContinueToConnect() {
        CarModelDetails a = start(CarModelDetails.class, "car_name", "Audi R8", "max_speed", "330 km/h",
                "engine", "5.2L V10", "seats", "2", "car_brand", "Audi");
        assertEquals(R.drawable.audi_car, image(a, R.id.carImgDetails));
        int[] ids = {R.id.carName, R.id.maxSpeedTxt, R.id.engineNameTxt, R.id.seatsTxt};
        String[] texts = {"Audi R8", "330 km/h", "5.2L V10", "2"};
        // Checks the four text views against the extras passed in, pairing ids[k] with texts[k].
        for (int k = 0; k < 4; k++) assertEquals(texts[k], ((TextView) a.findViewById(ids[k])).getText().toString());
        a.findViewById(R.id.continue_button).performClick();
        assertEquals(CarConnectActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void connectOpensDrivingModeAndSettings() {
        offline();
        CarConnectActivity a = start(CarConnectActivity.class);
        // No ad is held, so driving mode starts RotateScreen straight away.
        a.findViewById(R.id.drivingModeInside).performClick();
        assertEquals(RotateScreen.class.getName(), next(a).getComponent().getClassName());
        int[] ids = {R.id.bluetooth, R.id.wifi, R.id.cast};
        String[] actions = {Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_CAST_SETTINGS};
        // Each settings click queues one intent, and popping after each click keeps the queue
        // aligned with the ids.
        for (int k = 0; k < 3; k++) {
            a.findViewById(ids[k]).performClick();
            assertEquals(actions[k], next(a).getAction());
        }
    }

    @Test
    public void connectMapShowsHeldAdThenOpensMap() {
        CarConnectActivity a = start(CarConnectActivity.class);
        assertNotNull(a.interstitialAd);
        // The click is expected to clear the held ad and start exactly one intent, for
        // MapsActivity; the final null shows nothing else was queued.
        a.findViewById(R.id.map).performClick();
        assertNull(a.interstitialAd);
        assertEquals(MapsActivity.class.getName(), next(a).getComponent().getClassName());
        assertNull(next(a));
    }
}
