/*
 * Forwards a long press on a child view of a book row in the search results to the static
 * SearchBookListFragment.V0, along with the fragment given at construction.
 */
package app.ui.event.listener.search.result;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchBookListFragment;

/**
 * 搜索结果页面书籍条目长按事件监听器
 *
 */
public final class SearchBookItemLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    public final SearchBookListFragment fragment;

    public SearchBookItemLongClickListener(SearchBookListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns V0's result unchanged, and the adapter reads it as whether the long press was
        // consumed.
        return SearchBookListFragment.V0(fragment, adapter, view, position);
    }
}
