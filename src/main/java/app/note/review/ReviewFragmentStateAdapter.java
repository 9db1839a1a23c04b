/*
 * Serves a list of ready-made fragments to a ViewPager2 through FragmentStateAdapter. The page
 * count is the list's size, and page i is the list's element at i. The constructor stores the list
 * by reference, so both methods read whatever the list holds when they are called. Each method
 * dispatches through a loop over state strings and leaves it only at the case that returns.
 */
package app.note.review;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class ReviewFragmentStateAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's own list, not a copy, and index i of this list is page i.
     */
    public final List<Fragment> fragments;


    public ReviewFragmentStateAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        // The cast is unchecked; this class only reads elements from the list.
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public Fragment createFragment(int i) {

        String state = "\u06e8\u06e5\u06e1\u06d8\u06e1\u06e0\u06e8\u06df\u06e2\u06d8\u06d8\u06e1\u06e4\u06d7\u06d8\u06d6\u06e8\u06d8\u06d7\u06e4\u06dc\u06d8\u06e2\u06d6\u06e5\u06df\u06da\u06dc\u06d8\u06e7\u06da\u06dc\u06eb\u06d6\u06d8\u06ec\u06d8\u06dc\u06e6\u06e4\u06e8\u06d9\u06e5\u06d8";

        while(true) {
           switch(state.hashCode() ^ 822 ^ 916 ^ 279 ^ 52540056) {
           case -255452942:
              // Returns the stored instance itself, so repeated calls for the same i give the same
              // fragment; an i outside 0 to size-1 makes get throw IndexOutOfBoundsException.
              return this.fragments.get(i);
           case -106975524:
              state = "\u06e4\u06da\u06e5\u06d8\u06e1\u06d7\u06d6\u06ec\u06e5\u06e8\u06db\u06e1\u06e1\u06df\u06e6\u06e6\u06e0\u06dc\u06d6\u06d9\u06e7\u06d7\u06da\u06e7\u06d9\u06e4\u06d6\u06df\u06da\u06e1\u06eb\u06e4\u06df\u06db\u06e7\u06eb\u06e6\u06ec\u06ec\u06d7\u06e8\u06e0\u06d6\u06d8\u06e7\u06e5\u06e4\u06eb\u06e5\u06d9\u06d7\u06e7\u06d8\u06db\u06e8\u06e4";
              break;
           case 248109460:
              state = "\u06eb\u06df\u06e5\u06e4\u06df\u06e0\u06e5\u06df\u06d8\u06e8\u06eb\u06da\u06ec\u06d9\u06d9\u06d7\u06df\u06d6\u06d8\u06e6\u06df\u06e0\u06eb\u06df\u06e5\u06d7\u06d6\u06e7\u06ec\u06d7\u06e1\u06d8\u06d6\u06e8\u06ec\u06db\u06da\u06d7\u06d7\u06df\u06e0\u06e5\u06e2\u06e5\u06e7\u06e1\u06dc\u06d8\u06df\u06e6\u06d8\u06d8\u06e8\u06eb\u06d6\u06d8\u06e8\u06e6\u06d6";
              break;
           }
        }
    }

    @Override
    public int getItemCount() {
        String state = "\u06db\u06da\u06d6\u06df\u06ec\u06dc\u06d8\u06eb\u06ec\u06e2\u06d6\u06d7\u06e8\u06d8\u06d7\u06e7\u06e1\u06d8\u06e5\u06e7\u06e1\u06e2\u06d6\u06e8\u06df\u06df\u06e1\u06d8\u06da\u06eb\u06d7\u06ec\u06da\u06e6\u06d8\u06ec\u06ec\u06e1\u06e7\u06dc\u06e6\u06d8\u06e7\u06d7\u06e5\u06d8\u06df\u06e5\u06e8\u06d8\u06e1\u06e5\u06d8\u06d8\u06e0\u06ec\u06e6\u06d8\u06e4\u06e7\u06e6\u06d8\u06d9\u06d8\u06eb";

        while(true) {
           switch(state.hashCode() ^ 660 ^ 166 ^ 747 ^ 1769678539) {
           case 923748460:
              // The size is read on every call, so the count follows the list's current length; an
              // empty list gives zero pages.
              return this.fragments.size();
           case 1812778279:
              state = "\u06e5\u06dc\u06e0\u06e5\u06e0\u06dc\u06db\u06dc\u06e6\u06df\u06dc\u06df\u06e6\u06d8\u06d8\u06e0\u06d9\u06df\u06e1\u06e7\u06e6\u06d9\u06db\u06e4\u06e8\u06ec\u06e0\u06ec\u06e1\u06d8";
              break;
           }
        }
    }


}
