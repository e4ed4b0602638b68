/*
 * Adapts a fixed, caller-supplied list of fragments to a ViewPager2 page set: the page count is
 * the list size, and each position maps to the list element at the same index.
 */
package app.onboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;


public final class OnBoardPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public OnBoardPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.fragments = arrayList;

    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new fragment; a position
        // outside 0..size-1 throws from List.get, and a non-Fragment element fails the cast.
        Object object = fragments.get(position);
        return (Fragment) object;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
