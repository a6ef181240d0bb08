/*
 * Drives the app headlessly from its launcher intent. It sets up the first screen, then repeatedly
 * drains the main looper and takes the next intent the app started. An intent aimed at this
 * package becomes the new current screen, and the old one is stopped. When nothing was started,
 * the virtual clock jumps to the next delayed task. The loop ends when nothing is pending or after
 * 50 rounds. The last screen's decor view is then drawn into a bitmap and written as PNG.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start: launches SplashScreenActivity (or -Dscreen=<activity>) as Android would, lets
 * the app run on until it waits for the user, prints each screen as it comes up and saves the last
 * one to target/screen.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // An empty value matches no activity, so the launcher intent is kept.
        String screen = System.getProperty("screen", "");
        Intent intent = pm.getLaunchIntentForPackage(pkg);
        for (ActivityInfo info : pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            // Matches the full class name or the simple name after a dot. For example,
            // -Dscreen=StartActivity matches the casttotv.StartActivity entry. If several match,
            // the last one listed wins.
            if (!screen.isEmpty() && (info.name.equals(screen) || info.name.endsWith("." + screen))) {
                intent = new Intent().setClassName(pkg, info.name);
            }
        }
        ActivityController<? extends Activity> controller = start(intent);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The 50-round cap stops an app that keeps posting work or opening screens from hanging
        // the test.
        for (int step = 0; step < 50; step++) {
            looper.idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents for other packages, such as the browser or system settings, are skipped
            // because their classes cannot be loaded here.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(pkg)) {
                ActivityController<? extends Activity> previous = controller;
                // The new screen starts before the old one stops. AppOpenAdManager's
                // started-activity count therefore never drops to zero between screens, so no
                // return to the foreground is detected.
                controller = start(next);
                previous.pause().stop();
                // Only a screen that called finish is destroyed; the others stay stopped, as they
                // would on the back stack.
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            } else if (next == null && looper.getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0) {
                looper.runToNextTask();
            } else if (next == null) {
                break;
            }
        }
        View root = controller.get().getWindow().getDecorView();
        // The size comes from the layout pass in setup. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The intent must name an explicit component. asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the window has been laid
        // out before any drawing.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("Screen: " + type.getSimpleName());
        return controller;
    }
}
