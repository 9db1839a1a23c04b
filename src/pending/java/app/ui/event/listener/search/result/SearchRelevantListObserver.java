/*
 * Passes each value this androidx Observer receives to the static SearchRelevantListFragment.U0,
 * along with the fragment given at construction.
 */
package app.ui.event.listener.search.result;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment;

import java.util.List;

/**
 * 检索发现数据监听器
 */
public final class SearchRelevantListObserver implements Observer<Object> {
    public final SearchRelevantListFragment fragment;

    public SearchRelevantListObserver(SearchRelevantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // The raw cast accepts a List or null, and any other type throws ClassCastException here.
        SearchRelevantListFragment.U0(fragment, (List) it);
    }
}
