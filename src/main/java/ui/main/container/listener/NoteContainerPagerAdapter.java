/*
 * Supplies a ViewPager2 with pages from a fixed list of fragments given at construction.
 * getItemCount reports the list's size, and createFragment returns the list entry at the requested
 * position, so both page count and page content come from the same list. Each method reaches its
 * result through a loop that switches on a key derived from a string's hashCode.
 */
package ui.main.container.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * @desc : 持有固定Fragment列表的Adapter
 */
public final class NoteContainerPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list reference rather than a copy, so changes made through the caller's
     * list show up in the pager; its size bounds every valid position.
     */
    public final List<Fragment> fragments;

    /**
     * Accepts a list of any Fragment subtype; the activity given to the superclass supplies the
     * fragment manager and lifecycle that the created pages are tied to.
     */
    public NoteContainerPagerAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        super(fragmentActivity);
        // The unchecked cast changes only the static type: a list typed for a subclass is stored
        // as List<Fragment>.
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // 由字符串哈希值驱动的状态跳转
        String state = "\u06e4\u06da\u06e6\u06d8\u06e7\u06ec\u06d6\u06ec\u06db\u06eb\u06db\u06ec\u06d8\u06e5\u06da\u06e0\u06da\u06db\u06e1\u06e0\u06e5\u06d8\u06e2\u06dc\u06e1\u06dc\u06e2\u06da\u06d9\u06d6\u06eb\u06e7\u06e4\u06d8\u06d8\u06da\u06ec\u06e8\u06d8\u06e0\u06dc\u06e8\u06d8\u06e4\u06d9\u06dc\u06d6\u06eb\u06ec\u06e4\u06e1\u06ec";

        while(true) {
            // The key is the string's hashCode XORed with four constants. One case returns the
            // fragment, and two cases put another string in place and loop again. A key with no
            // case leaves only the switch, so the loop repeats with the same string.
            switch (state.hashCode() ^ 0x32b ^ 0x8e ^ 0x129 ^ 0xa57ecdea) {
                case -1701254389:
                    // A position outside 0 to size minus one makes List.get throw
                    // IndexOutOfBoundsException, so this relies on ViewPager2 asking only for
                    // positions below getItemCount.
                    return this.fragments.get(position);
                case -750035523:
                    state = "\u06e4\u06e8\u06d6\u06d8\u06e2\u06df\u06e1\u06d8\u06e8\u06ec\u06da\u06eb\u06e8\u06e7\u06e7\u06e6\u06e8\u06d8\u06e4\u06e7\u06e8\u06db\u06d8\u06e0\u06df\u06da\u06e0\u06d8\u06e1\u06d7\u06e5\u06d9\u06d9\u06e0\u06e0\u06e0\u06db\u06e1\u06e0\u06df\u06e4\u06db\u06d8\u06df\u06d6\u06df\u06e7\u06e8\u06dc\u06e6\u06e7\u06df\u06e7\u06e6";
                    continue;
                case 1973319451:
                    state = "\u06e8\u06e0\u06db\u06e7\u06d7\u06ec\u06e4\u06e0\u06d8\u06e0\u06dc\u06e6\u06d8\u06da\u06eb\u06d6\u06d8\u06df\u06e7\u06d6\u06d9\u06e8\u06e1\u06e0\u06ec\u06e8\u06e1\u06e6\u06e8\u06dc\u06db\u06eb\u06e4\u06df\u06e7\u06d8\u06e2\u06e8\u06dc\u06ec\u06dc\u06d8\u06df\u06e8\u06d8\u06d8\u06d8\u06e4\u06da\u06da\u06e7\u06dc\u06d8\u06e0\u06eb\u06dc\u06d8\u06e8\u06d7\u06e4";
                    continue;
                default:
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // 由字符串哈希值驱动的状态跳转
        String state = "\u06ec\u06d9\u06dc\u06eb\u06da\u06eb\u06d7\u06d7\u06d7\u06e0\u06df\u06dc\u06d8\u06db\u06d9\u06e1\u06d8\u06d9\u06e1\u06d7\u06d8\u06e8\u06e4\u06dc\u06ec\u06e7\u06d8\u06e0\u06da\u06db\u06eb\u06d8\u06d9\u06d8\u06d8\u06d6\u06e5\u06dc\u06d8\u06d7\u06eb\u06d7\u06e5\u06e1\u06d9\u06d7\u06e2\u06d6\u06d8\u06e0\u06db\u06d9";

        while(true) {
            // Uses the same hash-keyed loop as createFragment with its own constants; the only
            // exit is the case that returns the list size.
            switch (state.hashCode() ^ 0x346 ^ 0x177 ^ 0x3d1 ^ 0x49e92ef8) {
                case -2018759331:
                    // An empty list yields 0, leaving the pager with no pages.
                    return this.fragments.size();
                case -853024903:
                    state = "\u06d9\u06e6\u06e8\u06d8\u06dc\u06d9\u06d8\u06d8\u06e0\u06da\u06d7\u06d6\u06eb\u06d8\u06e1\u06dc\u06df\u06d6\u06d7\u06d7\u06d9\u06e0\u06d6\u06e5\u06df\u06e0\u06d8\u06db\u06e8\u06db\u06da\u06dc\u06d8\u06e7\u06da\u06dc\u06e8\u06e4\u06e6\u06e4\u06eb\u06d6\u06da\u06dc\u06dc\u06d8\u06e5\u06e7\u06e6\u06d8\u06eb\u06db\u06d6\u06d8\u06d6\u06e1\u06e7\u06d8\u06d9\u06dc\u06df";
                    continue;
                default:
                    break;
            }

        }
    }
}
