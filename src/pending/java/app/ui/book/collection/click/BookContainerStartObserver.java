/*
 * Receives item clicks from a BaseQuickAdapter list and relays the adapter, the clicked view and
 * the position to BooksOfCollectionActivity.onAdapterItemClicked, together with the activity given
 * at construction. The handler runs a loop whose state is a string. The case chosen on each pass
 * comes from the string's hashCode and fixed XOR constants, so several cases only replace the
 * string and loop again.
 */
package app.ui.book.collection.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BookContainerStartObserver implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Passed as the first argument to the static click handler; final, so it stays bound to the
     * activity the listener was built with.
     */
    public final BooksOfCollectionActivity activity;

    public BookContainerStartObserver(BooksOfCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Starting state of the dispatch loop; replacing this string changes which case runs
        // first.
        String s = "\u06ec\u06d9\u06db\u06df\u06d7\u06eb\u06e1\u06d6\u06e8\u06d8\u06df\u06e6\u06db\u06da\u06eb\u06e6\u06e0\u06e4\u06e5\u06e4\u06dc\u06e5\u06e8\u06e5\u06d8\u06d7\u06eb\u06eb\u06d9\u06da\u06e0\u06d8\u06eb\u06e4\u06e2\u06e7\u06e6\u06d8\u06e4\u06e8\u06e5\u06e7\u06db\u06dc\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x388 ^ 0x360 ^ 3 ^ 0x648359e0) {
                case -2120698289:
                    // The only way out of the loop; the callback is void, so nothing is reported
                    // back to the adapter.
                    return;
                case -818607869:
                    s = "\u06e6\u06dc\u06d9\u06db\u06e2\u06e6\u06e5\u06e7\u06e1\u06e6\u06d6\u06e4\u06db\u06d6\u06da\u06d8\u06d7\u06eb\u06e0\u06df\u06df\u06d9\u06e8\u06d8\u06e4\u06eb\u06e8\u06d6\u06e6\u06d8\u06e8\u06d9\u06e0\u06e7\u06e7\u06ec\u06e8\u06da\u06dc\u06e1\u06d6\u06d6\u06d8";
                    continue;
                case -598134947:
                    // Forwards all four values unchanged, with i being the position reported by
                    // BaseQuickAdapter, then sets the next state.
                    BooksOfCollectionActivity.onAdapterItemClicked(activity, baseQuickAdapter, view, i);
                    s = "\u06ec\u06db\u06e2\u06e7\u06da\u06e6\u06d8\u06e4\u06df\u06d6\u06d6\u06eb\u06e2\u06e8\u06d7\u06e8\u06e4\u06db\u06d6\u06d8\u06e8\u06ec\u06d8\u06e5\u06d6\u06e5\u06e6\u06d6\u06e7\u06e1\u06e6\u06d8";
                    continue;
                case -470231237:
                    s = "\u06d8\u06db\u06d8\u06d8\u06da\u06e6\u06e5\u06d6\u06df\u06d9\u06dc\u06e0\u06ec\u06df\u06df\u06e7\u06e4\u06df\u06e6\u06e4\u06e1\u06db\u06e7\u06e8\u06ec\u06e0\u06e0\u06dc\u06d6\u06d6\u06eb\u06e4\u06e6\u06ec\u06e1\u06db\u06d7\u06eb\u06e7\u06e8\u06e8\u06d8\u06d9\u06e2\u06da\u06d9\u06ec\u06e6\u06d8\u06e2\u06e4\u06d6\u06d8\u06dc\u06e1\u06ec";
                    continue;
                case 1233126916:
                    s = "\u06e4\u06e0\u06d8\u06d8\u06ec\u06da\u06e2\u06d8\u06e6\u06df\u06dc\u06db\u06ec\u06db\u06e5\u06e8\u06e0\u06e6\u06e5\u06d8\u06d6\u06db\u06e1\u06d8\u06df\u06db\u06d8\u06d8\u06d9\u06e1\u06e5\u06d8\u06dc\u06dc\u06e1\u06db\u06d8\u06e6\u06d8\u06e6\u06ec\u06db\u06dc\u06d8\u06e8\u06ec\u06d8\u06e5\u06d8";
                    continue;
                case 1342755038:
                    s = "\u06db\u06d7\u06e2\u06da\u06dc\u06e8\u06d8\u06d9\u06d8\u06e8\u06d8\u06db\u06d6\u06e6\u06e7\u06ec\u06e5\u06e2\u06e6\u06db\u06e1\u06e2\u06e6\u06e7\u06e4\u06d7\u06d7\u06d6\u06d8\u06e5\u06e5\u06d8";
                    continue;
                default:
                    // A selector that matches no case repeats the pass with the string unchanged.
                    continue;
            }
        }
    }
}
