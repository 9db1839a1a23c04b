/*
 * Connects an androidx.lifecycle Observer to the book search list screen. When the observed value
 * changes, onChanged casts it to a List and passes it, with the held fragment, to the fragment's
 * static handleSearchResult. The class keeps no state beyond that fragment reference, and the
 * fragment does all the list handling.
 */
package app.search.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.search.fragment.SearchBookListFragment;

import java.util.List;

/**
 * 搜索到的书籍数据变化观察者
 */
public final class BookChangeObserver implements Observer {
    /**
     * Fragment whose book results are refreshed; set once in the constructor and passed on every
     * change.
     */
    public final SearchBookListFragment fragment;

    public BookChangeObserver(SearchBookListFragment searchBookListFragment) {
        this.fragment = searchBookListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // This string selects the step to run: its hashCode, XORed with fixed constants, picks the
        // switch case below.
        String state = "\u06e4\u06e2\u06e5\u06d8\u06e6\u06e8\u06eb\u06d7\u06e4\u06e4\u06d9\u06df\u06e0\u06d8\u06e6\u06e7\u06db\u06d7\u06d6\u06eb\u06e2\u06d9\u06e4\u06d8\u06da\u06e4\u06e1\u06eb\u06d8\u06df\u06e8\u06e1\u06d6\u06e6\u06d8\u06d6\u06d8";
        while (true) {
            // Cases that only assign a new string move to another step; the default case loops
            // again with the same string.
            switch (state.hashCode() ^ 0x194 ^ 0x219 ^ 0xaf ^ 0x2221e0ac) {
                case 210004948:
                    // The cast is unchecked, so a value that is not a List throws
                    // ClassCastException here, while null passes through as null.
                    SearchBookListFragment.handleSearchResult(this.fragment, (List) obj);
                    state = "\u06dc\u06da\u06ec\u06db\u06da\u06da\u06e5\u06df\u06d6\u06e4\u06e2\u06d7\u06e7\u06dc\u06e4\u06d6\u06df\u06dc\u06db\u06e2\u06d8\u06d8\u06dc\u06d9\u06db\u06e2\u06d8\u06e7\u06d9\u06d6\u06e6\u06d8\u06eb\u06da\u06da\u06e6\u06e2\u06d7\u06d6\u06da\u06dc\u06db\u06e0\u06d6\u06d8";
                    continue;
                case 642008950:
                    // The return in this case is the only normal way out of the loop, and so out
                    // of the callback.
                    return;
                case 1425979954:
                    state = "\u06e6\u06d7\u06e0\u06d7\u06d7\u06e0\u06dc\u06d7\u06eb\u06e8\u06d6\u06ec\u06d9\u06d8\u06e8\u06d8\u06e7\u06e6\u06d6\u06d8\u06d6\u06e4\u06d9\u06db\u06e5\u06db\u06eb\u06da\u06d6\u06d8\u06dc\u06e4\u06e2\u06db\u06e6\u06d9\u06eb\u06dc\u06dc\u06db\u06e5\u06db\u06eb\u06ec\u06d8\u06d8\u06da\u06e8\u06e0\u06e1\u06e1\u06e6";
                    continue;
                case 1926592059:
                    state = "\u06e4\u06d6\u06dc\u06e1\u06d8\u06e5\u06e0\u06db\u06eb\u06e1\u06d9\u06ec\u06e7\u06ec\u06e8\u06e1\u06e6\u06df\u06d7\u06db\u06da\u06e7\u06d8\u06d9\u06dc\u06da\u06d6\u06d8\u06e6\u06e5\u06e1\u06d8\u06d6\u06e0\u06d6\u06e2\u06eb\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
