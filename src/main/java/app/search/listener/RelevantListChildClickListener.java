/*
 * Relays child-view clicks from a quick-adapter list to the relevant-list search fragment, keeping
 * no state beyond the fragment reference fixed at construction.
 */
package app.search.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment;

public final class RelevantListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SearchRelevantListFragment fragment;

    public RelevantListChildClickListener(SearchRelevantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler is static, so the stored fragment is passed explicitly as its first
        // argument, along with the adapter, view and clicked position.
        SearchRelevantListFragment.handleItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
