/*
 * Feeds ViewPager2 a single page. getItemCount reports one, so createFragment is only asked for
 * position 0, and it returns a fresh LaunchFragment whatever the position.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fragments.LaunchFragment;

/**
 * The onboarding's pages: one, the launch page.
 */
public class OnboardingPagerAdapter extends FragmentStateAdapter {
    public OnboardingPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return new LaunchFragment();
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
