package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.PermissionsActivity;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.StartActivity;

import app.callbacks.AdLoadCallback;
import config.AdUnits;

/**
 * The onboarding page with the start button. The button shows the interstitial when one is
 * loaded, and the screen moves on once it is dismissed; without one it moves on at once.
 */
public class LaunchFragment extends Fragment {
    public InterstitialAd interstitialAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launch, container, false);
        InterstitialAd.load(requireContext(), AdUnits.INTERSTITIAL_ALT, new AdRequest.Builder().build(), new AdLoadCallback(1, this));
        view.findViewById(R.id.launchButton).setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            } else {
                openNextScreen();
            }
        });
        return view;
    }

    public final void openNextScreen() {
        // First launch goes to the permissions screen, later launches to the start screen.
        boolean firstTime = requireContext().getSharedPreferences("app_preferences", 0).getBoolean("isFirstTime", true);
        startActivity(new Intent(getContext(), firstTime ? PermissionsActivity.class : StartActivity.class));
    }
}
