/*
 * Timeout listener whose onTimeout takes no action beyond reading SplashScreenActivity.NONE.
 */
package app.callbacks;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SplashScreenActivity;

public final class SplashTimeoutListener implements TimeoutListener {
    @Override
    public final void onTimeout() {
        int i = SplashScreenActivity.NONE;
    }
}
