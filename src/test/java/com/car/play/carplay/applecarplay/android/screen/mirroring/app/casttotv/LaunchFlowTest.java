/*
 * Robolectric tests for the launch path from splash through onboarding and permissions to the
 * start screen, and for the app-open ad's display rules. Helpers shape the environment before an
 * activity is built (connectivity, preferences) and read the next started activity from the
 * application shadow, so a start made by an activity or a fragment is seen either way. Timed steps
 * move the main looper clock in exact milliseconds, so each test pins down the moment a hand-off
 * happens.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import ads.AppOpenAdManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.Onboardings.OnboardingActivity;
import fragments.LaunchFragment;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by ms and runs every task due by then. With 0 it runs only
     * tasks that are already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the class name of the next queued start and consumes it, or null when nothing was
     * started.
     */
    String next() {
        Intent i = shadowOf(app).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Removing the active network alone can still leave per-type entries; when all is true, the
     * Wi-Fi and mobile entries are cleared as well.
     */
    void offline(boolean all) {
        ShadowConnectivityManager sc = shadowOf(app.getSystemService(ConnectivityManager.class));
        sc.setActiveNetworkInfo(null);
        if (all) {
            sc.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
            sc.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        }
    }

    /**
     * Builds the onboarding activity and picks out its first page through the fragment tag "f0".
     */
    LaunchFragment launchPage() {
        FragmentActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        return (LaunchFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Reads the first-run flag from the "app_preferences" file in mode 0 (private); an absent key
     * counts as true.
     */
    boolean firstTime() {
        return app.getSharedPreferences("app_preferences", 0).getBoolean("isFirstTime", true);
    }

    /**
     * Only create() is run, so callers can change network state before start and resume.
     */
    ActivityController<SplashScreenActivity> splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).create();
    }

    /**
     * Example with ms 4000: idle 3999 must start nothing, then idle 1 must open NewStartActivity.
     * With ms 0 the intermediate check is skipped and the start must happen within 1 ms.
     */
    void opensNewStartAfter(ActivityController<SplashScreenActivity> c, long ms) {
        c.start().resume();
        assertNull(next());
        if (ms > 0) {
            idle(ms - 1);
            assertNull(next());
        }
        idle(1);
        assertEquals(NewStartActivity.class.getName(), next());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void splashOnlineOpensNewStartWhenAppOpenAdIsDismissed() {
        opensNewStartAfter(splash(), 0);
    }

    @Test
    public void splashOfflineMovesOnAfterFourSeconds() {
        offline(true);
        opensNewStartAfter(splash(), 4000);
    }

    @Test
    public void splashMovesOnThreeSecondsAfterAppOpenAdFailed() {
        // The controller is created while online, and only the active network is removed before
        // start, which the test name ties to the app-open ad failing. The three-second wait is
        // measured from resume.
        ActivityController<SplashScreenActivity> c = splash();
        offline(false);
        opensNewStartAfter(c, 3000);
    }

    @Test
    public void newStartShowsBannerAndOpensOnboarding() {
        NewStartActivity a = Robolectric.buildActivity(NewStartActivity.class).setup().get();
        // The banner must be the container's first child and an AdView.
        assertTrue(((FrameLayout) a.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof AdView);
        a.findViewById(R.id.newStartBtn).performClick();
        assertEquals(OnboardingActivity.class.getName(), next());
    }

    @Test
    public void onboardingShowsLaunchPage() {
        LaunchFragment f = launchPage();
        assertTrue(f.getView().findViewById(R.id.launchButton).isShown());
    }

    @Test
    public void launchButtonShowsAdThenOpensPermissionsFirstAndStartAfter() {
        LaunchFragment f = launchPage();
        assertNotNull(f.interstitialAd);
        View button = f.getView().findViewById(R.id.launchButton);
        // The click consumes the interstitial, and with no flag stored the first-time route opens
        // the permissions screen. commit() writes the flag synchronously. idle(0) then runs the
        // posted reload, which must leave a new ad in place, so the second click takes the
        // returning-user route to StartActivity.
        button.performClick();
        assertNull(f.interstitialAd);
        assertEquals(PermissionsActivity.class.getName(), next());
        app.getSharedPreferences("app_preferences", 0).edit().putBoolean("isFirstTime", false).commit();
        idle(0);
        assertNotNull(f.interstitialAd);
        button.performClick();
        assertEquals(StartActivity.class.getName(), next());
    }

    @Test
    public void launchButtonWithoutAdMovesOnAtOnce() {
        // All networks are removed before the page is built, so no interstitial exists and the
        // click must move on at once.
        offline(true);
        LaunchFragment f = launchPage();
        assertNull(f.interstitialAd);
        f.getView().findViewById(R.id.launchButton).performClick();
        assertEquals(PermissionsActivity.class.getName(), next());
    }

    /**
     * Shared by the two permission tests. The continue button starts invisible. Tapping the switch
     * must not leave it checked before any answer. It must also raise request code 100 asking for
     * fine location only.
     */
    PermissionsActivity askLocation() {
        PermissionsActivity a = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertEquals(View.INVISIBLE, a.continueBtn.getVisibility());
        a.locationSwitch.performClick();
        assertFalse(a.locationSwitch.isChecked());
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[] {FINE}, request.requestedPermissions);
        return a;
    }

    @Test
    public void permissionsGrantedThenContinueOpensStart() {
        PermissionsActivity a = askLocation();
        // The app-level grant is applied before the result so that a permission check inside the
        // handler agrees with result code 0.
        shadowOf(app).grantPermissions(FINE);
        a.onRequestPermissionsResult(100, new String[] {FINE}, new int[] {0});
        assertTrue(a.locationSwitch.isChecked());
        assertFalse(a.locationSwitch.isEnabled());
        assertEquals(View.VISIBLE, a.continueBtn.getVisibility());
        a.continueBtn.performClick();
        // Tapping continue must clear the first-run flag before StartActivity opens, so a later
        // launch button takes the returning-user route.
        assertFalse(firstTime());
        assertEquals(StartActivity.class.getName(), next());
    }

    @Test
    public void permissionsDeniedKeepsContinueHidden() {
        PermissionsActivity a = askLocation();
        shadowOf(app).denyPermissions(FINE);
        a.onRequestPermissionsResult(100, new String[] {FINE}, new int[] {-1});
        assertFalse(a.locationSwitch.isChecked());
        assertEquals(View.INVISIBLE, a.continueBtn.getVisibility());
        assertTrue(firstTime());
    }

    /**
     * idle(0) first lets the app-open ad finish loading. The manager is assumed to be the first
     * lifecycle callback registered on the application, and it is read through a framework field
     * by reflection. The shown flag sits in a one-element array so the anonymous callback can
     * write it. loadTime is backdated by ageMs to simulate an older ad.
     */
    boolean[] heldAd(long ageMs) {
        idle(0);
        AppOpenAdManager manager = (AppOpenAdManager) ((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).get(0);
        boolean[] shown = {false};
        manager.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        manager.loadTime = new Date().getTime() - ageMs;
        return shown;
    }

    @Test
    public void appOpenAdShowsOnReturnToForegroundNotOverSplash() {
        // 239 minutes sits just under a four-hour limit and 241 minutes just over it, so these two
        // tests bracket that boundary.
        boolean[] shown = heldAd(239 * 60_000L);
        ActivityController<SplashScreenActivity> s = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ActivityController<NewStartActivity> n = Robolectric.buildActivity(NewStartActivity.class).setup();
        // Stopping the splash must not show the ad; only stopping NewStart and starting it again
        // counts as a return to the foreground.
        s.pause().stop();
        assertFalse(shown[0]);
        n.pause().stop();
        n.start();
        assertTrue(shown[0]);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotShown() {
        boolean[] shown = heldAd(241 * 60_000L);
        Robolectric.buildActivity(NewStartActivity.class).setup();
        assertFalse(shown[0]);
    }

    @Test
    public void appOpenAdNotShownOnRotation() {
        ActivityController<NewStartActivity> n = Robolectric.buildActivity(NewStartActivity.class).setup();
        // The ad is held after setup, so only the configuration change below could trigger it, and
        // a rotation must not.
        boolean[] shown = heldAd(0);
        Configuration c = new Configuration(app.getResources().getConfiguration());
        c.orientation = Configuration.ORIENTATION_LANDSCAPE;
        n.configurationChange(c);
        assertFalse(shown[0]);
    }
}
