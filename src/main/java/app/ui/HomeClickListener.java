/*
 * Handles taps on the home screen's buttons by action code. Code 0 replaces the home fragment with
 * a new LocationFragment in the activity's fragment_container. Every other code shows a short
 * "Coming soon" toast built from the fragment's context.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;

/**
 * A click event listener for the home fragment.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final int action;
    public final HomeFragment fragment;

    /**
     * HomeFragment passes 0 for the navigations button, 1 for calls, 2 for contacts and 3 for
     * messages; code 3 falls into the default branch.
     */
    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                LocationFragment navigationFragment = new LocationFragment();

                int fragmentContainerId = R.id.fragment_container;
                // Uses the manager that holds the home fragment, so the navigation replaces the
                // home fragment in the activity's fragment_container.
                FragmentManager fragmentManager = fragment.getParentFragmentManager();

                // commit() only schedules the replace, so the swap happens after onClick returns;
                // the null tag leaves the new fragment with no tag to find it by.
                fragmentManager.beginTransaction().replace(fragmentContainerId, navigationFragment, null).commit();
                break;
            }
            case 1: {
                Context context = fragment.getContext();
                Toast.makeText(context, "Coming soon.....", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                Context context = fragment.getContext();
                Toast.makeText(context, "Coming soon.....", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Context context = fragment.getContext();
                Toast.makeText(context, "Coming soon.....", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
