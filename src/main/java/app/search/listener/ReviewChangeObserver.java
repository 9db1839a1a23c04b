/*
 * Feeds search results for book reviews from an androidx.lifecycle Observer into the review list
 * fragment. Each change delivers one value, which onChanged casts to a List and hands, with the
 * stored fragment, to the fragment's static handleSearchResult. The observer itself keeps only the
 * fragment reference, so it can be registered once and receives every later update.
 */
package app.search.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment;

import java.util.List;

/**
 * 搜索到的书评数据变化观察者
 */
public final class ReviewChangeObserver implements Observer {
    /**
     * Review list fragment that receives each result list; fixed at construction.
     */
    public final SearchReviewListFragment fragment;

    public ReviewChangeObserver(SearchReviewListFragment searchReviewListFragment) {
        this.fragment = searchReviewListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The starting string decides the first switch case through its hashCode combined with XOR
        // constants.
        String state = "\u06db\u06e5\u06e0\u06e0\u06e8\u06e2\u06df\u06eb\u06e0\u06eb\u06d6\u06eb\u06e6\u06e2\u06e5\u06dc\u06d7\u06e6\u06d6\u06dc\u06da\u06db\u06e1\u06eb\u06dc\u06e5\u06d8\u06d7\u06e2\u06d7\u06df\u06eb\u06e8\u06d8\u06d8\u06dc\u06ec\u06df\u06e5\u06eb\u06e1\u06e4\u06db\u06d6\u06e7\u06d6\u06dc\u06e4\u06e1\u06d8\u06d8\u06e8\u06e4\u06e7\u06e5\u06e1\u06d8";
        while (true) {
            // Assignments in the cases move between steps; default repeats the loop with the
            // string unchanged.
            switch (state.hashCode() ^ 0x16e ^ 0x2df ^ 0xd4 ^ 0xf8598c8e) {
                case -1687945911:
                    // Ends the callback; no other case leaves the loop without an exception.
                    return;
                case -1370010877:
                    state = "\u06da\u06e6\u06e5\u06d8\u06db\u06e5\u06e5\u06d8\u06e6\u06df\u06e6\u06d8\u06d8\u06d6\u06e8\u06d8\u06e0\u06e2\u06d9\u06e7\u06e8\u06e4\u06db\u06ec\u06d7\u06e7\u06e7\u06eb\u06ec\u06e6\u06ec\u06e1\u06e1\u06e7";
                    continue;
                case 463158480:
                    // An unchecked cast: a non-List value fails with ClassCastException before the
                    // fragment is reached, and null is passed on as null.
                    SearchReviewListFragment.handleSearchResult(this.fragment, (List) obj);
                    state = "\u06e2\u06e1\u06eb\u06e4\u06d9\u06df\u06e1\u06d7\u06dc\u06d8\u06df\u06db\u06da\u06da\u06d9\u06e8\u06d7\u06d6\u06d8\u06e5\u06dc\u06da\u06e1\u06e5\u06e7\u06d8\u06e1\u06d6\u06e4\u06ec\u06ec\u06e1\u06d8\u06db\u06df\u06dc\u06d8\u06e2\u06d7\u06dc\u06e5\u06d6\u06d9\u06e4\u06e7\u06e6\u06d8";
                    continue;
                case 1482776079:
                    state = "\u06d8\u06e1\u06e7\u06db\u06d9\u06d8\u06dc\u06d7\u06d8\u06e1\u06dc\u06e8\u06d8\u06d8\u06e7\u06d6\u06d6\u06dc\u06df\u06e6\u06e4\u06eb\u06e8\u06e1\u06d8\u06dc\u06dc\u06d6\u06d8\u06df\u06d7\u06d7\u06d7\u06e1\u06d6\u06e4\u06d6\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}
