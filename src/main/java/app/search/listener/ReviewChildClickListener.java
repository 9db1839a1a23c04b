/*
 * Routes clicks on child views inside items of the review search list to the review list fragment.
 * BaseQuickAdapter invokes onItemChildClick with the adapter, the clicked child view and the item
 * position. The listener forwards all three, with its fragment, to the fragment's static
 * handleItemChildClick, which decides what the click does, for example by checking which child
 * view was hit. Nothing is returned and no state changes apart from what the fragment does.
 */
package app.search.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment;

/**
 * 搜索书评列表子View点击事件
 */
public final class ReviewChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Fragment that handles the clicks; assigned once in the constructor and reused for every
     * click.
     */
    public final SearchReviewListFragment fragment;

    public ReviewChildClickListener(SearchReviewListFragment searchReviewListFragment) {
        this.fragment = searchReviewListFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Each value of this string picks a switch case through its hashCode XORed with fixed
        // constants.
        String state = "\u06d9\u06e0\u06e8\u06d8\u06da\u06e5\u06d8\u06d8\u06d8\u06eb\u06e5\u06d8\u06eb\u06d7\u06e1\u06d9\u06e6\u06e8\u06d8\u06e2\u06ec\u06e6\u06d8\u06df\u06e5\u06e7\u06d8\u06d7\u06e7\u06e6\u06d8\u06ec\u06da\u06e6\u06ec\u06e4\u06e6\u06d8\u06e5\u06e4\u06e4\u06db\u06d9\u06df\u06d7\u06ec\u06e1\u06e6\u06e6\u06d6\u06d8\u06d7\u06dc\u06d8\u06e7\u06e5";
        while (true) {
            // Cases that only reassign the string move to another step; default leaves the string
            // as it is and loops again.
            switch (state.hashCode() ^ 0x160 ^ 0x202 ^ 0x23c ^ 0x2de6a666) {
                case -963177761:
                    state = "\u06d8\u06da\u06dc\u06d8\u06e1\u06e7\u06e5\u06e7\u06d7\u06dc\u06d8\u06ec\u06e1\u06e0\u06e4\u06e8\u06e8\u06d8\u06dc\u06e0\u06e4\u06e1\u06eb\u06e5\u06d8\u06eb\u06d7\u06e8\u06e1\u06e8\u06d6\u06da\u06e2\u06e5\u06d8";
                    continue;
                case 177302554:
                    state = "\u06d7\u06dc\u06d8\u06db\u06e1\u06d9\u06e0\u06d8\u06e8\u06e6\u06e0\u06d9\u06eb\u06e6\u06e6\u06db\u06d8\u06d8\u06e0\u06ec\u06e5\u06d8\u06e6\u06d9\u06d8\u06d8\u06e4\u06e0\u06d6\u06e0\u06d8\u06d8\u06e0\u06e2\u06e2\u06df\u06e7\u06d8";
                    continue;
                case 250679969:
                    state = "\u06e7\u06e4\u06dc\u06e4\u06e6\u06ec\u06da\u06e7\u06e6\u06d8\u06e0\u06d7\u06dc\u06ec\u06df\u06e5\u06e6\u06df\u06df\u06da\u06e6\u06d8\u06df\u06e8\u06ec\u06ec\u06df\u06eb\u06d8\u06e8\u06d6\u06e7\u06d9\u06db\u06df\u06eb\u06e0\u06e0\u06da\u06e8\u06e7\u06ec\u06e6\u06e8\u06ec\u06da\u06d9\u06dc\u06d6\u06d8\u06df\u06e6\u06eb\u06e7\u06d8\u06df";
                    continue;
                case 445987320:
                    // The position i comes straight from the adapter, and the fragment is
                    // responsible for reading the item at that position from baseQuickAdapter.
                    SearchReviewListFragment.handleItemChildClick(this.fragment, baseQuickAdapter, view, i);
                    state = "\u06e6\u06d9\u06d6\u06d8\u06e5\u06d6\u06d6\u06e6\u06d8\u06d8\u06e4\u06eb\u06d9\u06e5\u06d9\u06dc\u06d8\u06ec\u06e7\u06da\u06dc\u06eb\u06e6\u06d8\u06eb\u06dc\u06e1\u06db\u06df\u06d8\u06d8\u06dc\u06e5\u06e2\u06d7\u06d9\u06d8\u06d8\u06eb\u06da\u06e1\u06d8\u06e5\u06e2\u06e7\u06e8\u06d8\u06e8\u06e2\u06eb\u06d9\u06e7\u06e6";
                    continue;
                case 932912728:
                    // The only normal exit from the loop, ending the click callback.
                    return;
                case 1090899147:
                    state = "\u06e1\u06ec\u06d8\u06dc\u06da\u06dc\u06d6\u06eb\u06e2\u06ec\u06da\u06e4\u06da\u06eb\u06d9\u06e5\u06e8\u06e4\u06dc\u06e0\u06e1\u06eb\u06d7\u06d7\u06e5\u06e1\u06d8\u06e4\u06da\u06d6\u06d8\u06ec\u06d8\u06e6\u06e4\u06e0\u06e8\u06d8\u06d8\u06e0\u06e5\u06dc\u06d9\u06e2\u06d6\u06d6\u06da\u06db\u06da\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
