package app.onboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.p_2;

import java.util.ArrayList;
import java.util.List;

import pager.FragmentPageAdapter;

/**
 * Pager adapter over a prebuilt list of fragments; one page per entry.
 */
public final class OnBoardPagerAdapter extends FragmentPageAdapter {
    public final List fragments;

    public OnBoardPagerAdapter(x0_2 fragmentManager, p_2 lifecycle, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.fragments = arrayList;

    }

    @Override
    public final Fragment createFragment(int position) {
        // position must be in 0 to size-1. Non-Fragment entries fail this cast.
        Object object = fragments.get(position);
        return (Fragment) object;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
