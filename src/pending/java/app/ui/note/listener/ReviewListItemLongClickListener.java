/*
 * Sends long presses on child views of review list items to a static ReviewListFragment handler,
 * along with the fragment held since construction.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment;

/**
 * 回顾列表Item子View长按监听器
 */
public final class ReviewListItemLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    public final ReviewListFragment reviewListFragment;

    public ReviewListItemLongClickListener(ReviewListFragment reviewListFragment) {
        this.reviewListFragment = reviewListFragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        // The handler's boolean is returned as is, and BaseQuickAdapter reads it as whether the
        // long press was consumed.
        return ReviewListFragment.onReviewItemChildLongClick(reviewListFragment, baseQuickAdapter, v, position);
    }
}
