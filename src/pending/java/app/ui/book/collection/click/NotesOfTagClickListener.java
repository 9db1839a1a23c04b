/*
 * Adapts a quick-adapter child-view click listener so that child clicks reach the collection
 * activity's static item-child handler. The activity is fixed when the listener is built. Each
 * click runs a loop keyed on a state string, in which one branch forwards the adapter, view and
 * position. Four branches only replace the state, and one returns.
 */
package app.ui.book.collection.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class NotesOfTagClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The activity supplied at construction and passed as the first argument on every forwarded
     * child click.
     */
    public final BooksOfCollectionActivity activity;

    public NotesOfTagClickListener(BooksOfCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String s = "\u06e7\u06da\u06d7\u06eb\u06e2\u06d9\u06eb\u06e7\u06d7\u06e6\u06ec\u06e8\u06d8\u06df\u06ec\u06d7\u06e0\u06e2\u06e1\u06d8\u06e7\u06d7\u06d9\u06d8\u06dc\u06db\u06eb\u06d8\u06dc\u06d8\u06df\u06e1\u06e4";
        e:
        for (; ; ) {
            // The state string's hash, XORed with fixed constants, picks the case. Four of the six
            // cases only install a new state string and loop again. A hash with no case leaves the
            // state unchanged, so leaving the loop depends on reaching the return case.
            switch (s.hashCode() ^ 0x11b ^ 0x2fb ^ 0x271 ^ 0xb1c10e68) {
                case -1690165159:
                    // The raw BaseQuickAdapter, the clicked child view and the position go to the
                    // handler in the order received, so the handler sees exactly what the adapter
                    // reported.
                    BooksOfCollectionActivity.handleItemChildClick(activity, baseQuickAdapter, view, i);
                    s = "\u06df\u06d7\u06eb\u06d7\u06e6\u06e7\u06e5\u06ec\u06d8\u06e4\u06eb\u06e6\u06e6\u06e5\u06e6\u06e2\u06e0\u06d9\u06db\u06e1\u06ec\u06e5\u06d8\u06da\u06e8\u06d6\u06d9\u06e0\u06e1\u06e7\u06da\u06e6\u06df\u06e8\u06d6\u06db\u06dc\u06db\u06db\u06eb\u06df\u06d7\u06da\u06e7\u06dc\u06d6\u06d7";
                    continue;
                case -586572907:
                    // The only exit from the loop, and with it the end of the click handling.
                    return;
                case 270623094:
                    s = "\u06dc\u06e6\u06d9\u06d7\u06e8\u06e6\u06d8\u06e4\u06d7\u06ec\u06db\u06d9\u06e8\u06d8\u06da\u06dc\u06e6\u06d8\u06d6\u06e6\u06eb\u06e7\u06db\u06e4\u06e4\u06df\u06dc\u06db\u06e0\u06e1\u06d6\u06d8";
                    continue;
                case 339116962:
                    s = "\u06db\u06e4\u06d7\u06d9\u06d9\u06d7\u06e0\u06d9\u06dc\u06e0\u06ec\u06d6\u06e2\u06e1\u06e5\u06d8\u06d6\u06d6\u06e8\u06d8\u06d9\u06d6\u06df\u06e1\u06eb\u06e2\u06eb\u06e8\u06d7\u06e2\u06e8\u06dc\u06d8";
                    continue;
                case 1991958530:
                    s = "\u06e4\u06db\u06d8\u06e5\u06da\u06e8\u06d8\u06e4\u06eb\u06d6\u06e2\u06d9\u06e2\u06e7\u06e5\u06da\u06d9\u06db\u06da\u06da\u06e7\u06da\u06df\u06d9\u06da\u06e1\u06e8\u06df\u06e6\u06e6\u06e2\u06da\u06d6\u06d8\u06d6\u06db\u06d9\u06ec\u06dc\u06eb\u06ec\u06ec\u06e8";
                    continue;
                case -1719483571:
                    s = "\u06da\u06e2\u06d6\u06d8\u06d9\u06e7\u06d8\u06d8\u06e2\u06d8\u06d6\u06e2\u06dc\u06e8\u06ec\u06d8\u06e0\u06e0\u06e0\u06d6\u06d6\u06e2\u06e7\u06e5\u06e7\u06e2\u06d9\u06e5\u06e8\u06e1\u06d6\u06e2\u06e2\u06d8\u06d7\u06e8\u06eb\u06e5\u06eb\u06ec\u06eb\u06db\u06e0\u06df\u06da\u06eb\u06e0\u06e8\u06e0\u06dc\u06eb\u06d6\u06e4\u06e4\u06e7\u06e7";
                    continue;
            }
        }
    }
}
