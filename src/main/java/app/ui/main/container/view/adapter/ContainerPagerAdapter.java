/*
 * Supplies a ViewPager2 with a fixed, caller-built list of fragments. The page count is the list
 * size, and each position returns the fragment stored at that index. Either an activity or a
 * parent fragment can host it.
 */
package app.ui.main.container.view.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class ContainerPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public ContainerPagerAdapter(
            FragmentActivity activity,
            List<? extends Fragment> fragments
    ) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        // The caller's list is stored by reference, and the cast only widens the element type so
        // that get returns Fragment.
        this.fragments = (List<Fragment>) fragments;
    }

    /** The container fragments (books, notes, statistics) host their own pages. */
    public ContainerPagerAdapter(Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position must lie in 0 to size minus 1, or List.get throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
