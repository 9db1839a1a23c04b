/*
 * Passes note search results from an androidx.lifecycle Observer into the note search list
 * fragment. Each change delivers one value, which onChanged casts to a List and passes, with the
 * stored fragment, to the fragment's static handleSearchResult. The observer only holds the
 * fragment reference, and all list updates happen in the fragment.
 */
package app.search.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.search.fragment.SearchNoteListFragment;

import java.util.List;

/**
 * 搜索到的书摘数据变化观察者
 */
public final class NoteChangeObserver implements Observer {
    /**
     * Note list fragment that receives each result list; set once in the constructor.
     */
    public final SearchNoteListFragment fragment;

    public NoteChangeObserver(SearchNoteListFragment searchNoteListFragment) {
        this.fragment = searchNoteListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The initial string chooses the first switch case via its hashCode XORed with the
        // constants below.
        String state = "\u06e2\u06d8\u06e6\u06d8\u06e0\u06df\u06dc\u06d8\u06e8\u06d7\u06e6\u06d8\u06e6\u06da\u06db\u06dc\u06db\u06e8\u06d8\u06eb\u06e1\u06dc\u06d8\u06ec\u06eb\u06d9\u06d6\u06e8\u06d6\u06d8\u06e0\u06d9\u06ec\u06da\u06e7\u06ec";
        while (true) {
            // Cases that only reassign the string move between steps; default repeats the loop
            // with the string unchanged.
            switch (state.hashCode() ^ 0x2e6 ^ 0xcf ^ 0x7a ^ 0x5c5afd42) {
                case -1420729337:
                    // The cast is unchecked: a value that is not a List throws ClassCastException
                    // here, and null reaches the fragment as null.
                    SearchNoteListFragment.handleSearchResult(this.fragment, (List) obj);
                    state = "\u06e7\u06dc\u06e1\u06e0\u06d8\u06e6\u06d7\u06e1\u06ec\u06d6\u06dc\u06da\u06e5\u06eb\u06d9\u06ec\u06e0\u06e8\u06d8\u06eb\u06e0\u06e2\u06ec\u06db\u06e1\u06d8\u06e4\u06e5\u06d9\u06d9\u06e2\u06e2\u06d9\u06e4\u06d6\u06e1\u06e4\u06dc\u06e5\u06eb\u06e1\u06da\u06e8\u06d8\u06ec\u06e6\u06d8\u06dc\u06e5\u06d6\u06d9\u06e5\u06e7\u06d8\u06dc\u06e5\u06d6\u06d8";
                    continue;
                case -1096813196:
                    // Returning here is the only normal way to leave the loop and end the
                    // callback.
                    return;
                case -684355481:
                    state = "\u06d6\u06df\u06e6\u06d8\u06d8\u06da\u06e4\u06d9\u06d8\u06d7\u06e7\u06e2\u06dc\u06eb\u06e4\u06d8\u06d9\u06e1\u06eb\u06eb\u06ec\u06e5\u06ec\u06db\u06d8\u06d8\u06dc\u06dc\u06d8\u06d8\u06e2\u06d9\u06d6\u06d8\u06e0\u06e5\u06e6\u06d8\u06db\u06ec\u06da\u06e8\u06e5\u06dc\u06d8\u06d9\u06e4\u06dc\u06d8\u06df\u06da\u06d9\u06db\u06dc";
                    continue;
                case 803206004:
                    state = "\u06db\u06d6\u06dc\u06eb\u06d8\u06e7\u06d9\u06db\u06e6\u06d8\u06d7\u06d7\u06e0\u06d9\u06da\u06e5\u06d8\u06da\u06e1\u06dc\u06e6\u06db\u06d9\u06d6\u06d6\u06e5\u06d8\u06d8\u06d9\u06e4\u06e6\u06e4\u06e2\u06d7\u06e6\u06e8\u06db\u06dc\u06e8\u06e5\u06da\u06d7\u06e5\u06d9\u06db\u06e7\u06d9\u06d6\u06d9\u06d6\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
