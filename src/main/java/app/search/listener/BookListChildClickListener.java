/*
 * Relays child-view clicks from a quick-adapter list to the book-list search fragment, keeping no
 * state beyond the fragment reference fixed at construction.
 */
package app.search.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchBookListFragment;

public final class BookListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SearchBookListFragment fragment;

    public BookListChildClickListener(SearchBookListFragment searchBookListFragment) {
        this.fragment = searchBookListFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler is static, so the stored fragment is passed explicitly as its first
        // argument, along with the adapter, view and position.
        SearchBookListFragment.handleItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
