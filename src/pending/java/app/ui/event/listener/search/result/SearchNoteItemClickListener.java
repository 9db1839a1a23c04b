/*
 * Forwards a click on a child view of a note row in the search results to the static
 * SearchNoteListFragment.Z0, along with the fragment given at construction.
 */
package app.ui.event.listener.search.result;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchNoteListFragment;

/**
 * 笔记Fragment页面笔记item条目点击事件监听器
 *
 */
public final class SearchNoteItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final SearchNoteListFragment fragment;

    public SearchNoteItemClickListener(SearchNoteListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter, the clicked view and the row position pass through unchanged, and the
        // listener keeps no state beyond the fragment.
        SearchNoteListFragment.Z0(fragment, adapter, view, position);
    }
}
