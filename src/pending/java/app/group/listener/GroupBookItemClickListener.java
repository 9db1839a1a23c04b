/*
 * Sends item taps from a BaseQuickAdapter list to a static handler on BookListOfGroupActivity,
 * together with the activity captured at construction.
 */
package app.group.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

public final class GroupBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookListOfGroupActivity activity;

    public GroupBookItemClickListener(BookListOfGroupActivity bookListOfGroupActivity) {
        activity = bookListOfGroupActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter, the tapped view and its position go through unchanged, so the handler reads
        // the item itself.
        BookListOfGroupActivity.handleBookItemClick(activity, adapter, view, position);
    }
}
