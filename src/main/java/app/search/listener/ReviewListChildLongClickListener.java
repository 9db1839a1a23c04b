/*
 * Relays long clicks on child views of a quick-adapter list to the review-list search fragment,
 * holding only the fragment reference fixed at construction.
 */
package app.search.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment;

public final class ReviewListChildLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    public final SearchReviewListFragment fragment;

    public ReviewListChildLongClickListener(SearchReviewListFragment searchReviewListFragment) {
        this.fragment = searchReviewListFragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler's boolean goes straight back to the adapter, so the fragment alone decides
        // whether the long click counts as handled.
        return SearchReviewListFragment.handleItemChildLongClick(this.fragment, baseQuickAdapter, view, i);
    }
}
