/*
 * Supplies the remote controller's ViewPager2 pages. getItemCount reports one page, and
 * createFragment ignores position and returns a new SimpleRemoteFragment on every call.
 */
package remote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.remote.ui.SimpleRemoteFragment;

/** The remote controller's pages: page 0 is the Wi-Fi remote. */
public final class SectionPagerAdapter extends FragmentStateAdapter {
    public SectionPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return new SimpleRemoteFragment();
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
