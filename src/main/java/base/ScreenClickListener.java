/*
 * Click handler that starts OnboardingActivity from the NewStartActivity it was built with. The
 * explicit intent carries no extras. Nothing here finishes the current screen, so it stays beneath
 * the onboarding and Back returns to it.
 */
package base;

import android.content.Intent;
import android.view.View;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.NewStartActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.Onboardings.OnboardingActivity;

/**
 * The start button: opens the onboarding. The option value is not used.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int option;
    public final NewStartActivity activity;

    public ScreenClickListener(int option, NewStartActivity activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
    }
}
