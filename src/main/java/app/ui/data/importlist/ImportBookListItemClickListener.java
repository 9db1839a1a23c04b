/*
 * Turns a whole-row click in a BaseQuickAdapter list into a call on the static
 * ImportBookListFragment.onBookItemClick, handing over the fragment stored at construction
 * together with the adapter, view and position. The class holds no state beyond that fragment
 * reference. The click method steps through a string-keyed switch loop until its return case, and
 * the delegated call is its only side effect. Row clicks go here, while child-view clicks go to
 * the sibling child-click listener, so the two handlers are registered separately on the adapter.
 */
package app.ui.data.importlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment;

public final class ImportBookListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Final and set only by the constructor. Every click is routed to this same fragment instance.
     */
    public final ImportBookListFragment fragment;

    public ImportBookListItemClickListener(ImportBookListFragment importBookListFragment) {
        this.fragment = importBookListFragment;
    }

    /**
     * Invoked by BaseQuickAdapter for a tap on a whole row, where i is the adapter position of
     * that row. It returns void, so the result of handling lives entirely in the fragment.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // State string drives the loop until the hash selects the return case
        String str = "\u06e4\u06d8\u06e4\u06d9\u06da\u06e5\u06e5\u06e6\u06e7\u06d8\u06e2\u06d8\u06e4\u06e4\u06e5\u06d9\u06da\u06df\u06d8\u06eb\u06e8\u06da\u06d9\u06d8\u06dc\u06d8\u06e7\u06d8\u06e0\u06e1\u06eb\u06dc\u06df\u06eb\u06d7\u06d8\u06dc\u06e4\u06e8\u06e1\u06e2\u06e4\u06d6\u06d6\u06df\u06e0\u06e7\u06d7\u06e6\u06da\u06e0\u06e2\u06ec\u06d7\u06e0\u06e6";
        while (true) {
            // The switch key is str.hashCode() XORed with four constants. Assigning cases move the
            // loop to a new state. Default keeps str and tries again, so only the return case ends
            // the method.
            switch (str.hashCode() ^ 0x1d9 ^ 0x10b ^ 0x1ad ^ 0xfa0c5416) {
                case -1465931390:
                    // This is the only exit from the loop.
                    return;
                case 310259556:
                    str = "\u06e2\u06e1\u06e1\u06d8\u06dc\u06d8\u06e6\u06d8\u06e1\u06e7\u06e0\u06eb\u06e1\u06e1\u06e5\u06e4\u06d7\u06e2\u06eb\u06db\u06e1\u06ec\u06e8\u06e0\u06e5\u06e2\u06d7\u06e0\u06ec\u06e2\u06d6\u06d6\u06d8\u06e7\u06df\u06e6\u06da\u06e2\u06dc\u06d8\u06e8\u06ec\u06eb\u06d8\u06e1\u06d6\u06da\u06e4\u06d7\u06e2";
                    continue;
                case 1804427983:
                    // Delegates with the fragment as the explicit first argument and the adapter's
                    // own arguments unchanged. The position is not range-checked here, so any
                    // bounds handling belongs to the fragment. After the call, str is changed so
                    // the loop can go on toward the exit.
                    ImportBookListFragment.onBookItemClick(this.fragment, baseQuickAdapter, view, i);
                    str = "\u06d6\u06e2\u06e5\u06df\u06d9\u06dc\u06e1\u06e4\u06e4\u06d9\u06e4\u06e1\u06e2\u06e1\u06d8\u06d6\u06d6\u06d8\u06eb\u06e0\u06e6\u06d8\u06e2\u06d8\u06e0\u06e7\u06e8\u06dc\u06d8\u06e8\u06eb\u06e2\u06d7\u06e6\u06e7\u06d8\u06dc\u06e7\u06e4\u06e0\u06d8\u06da\u06ec\u06ec\u06dc\u06e0\u06d8\u06da\u06e7\u06e7\u06e4\u06e5\u06da\u06e1\u06d8\u06ec\u06e2\u06e8\u06d8";
                    continue;
                case 2096117027:
                    str = "\u06e8\u06e4\u06d6\u06d8\u06e0\u06da\u06df\u06df\u06da\u06e6\u06d8\u06dc\u06e5\u06d7\u06db\u06e8\u06e1\u06da\u06d7\u06e1\u06d6\u06e5\u06df\u06df\u06e8\u06d8\u06d8\u06e7\u06e5\u06d8\u06d8\u06df\u06e8\u06db\u06dc\u06e2\u06e8\u06e2\u06d7\u06df";
                    continue;
                case 2103643849:
                    str = "\u06df\u06e4\u06e5\u06d8\u06d9\u06d7\u06d6\u06ec\u06df\u06db\u06ec\u06ec\u06df\u06df\u06da\u06e8\u06d8\u06e7\u06ec\u06e6\u06d8\u06da\u06d8\u06e2\u06e4\u06e6\u06e8\u06d8\u06e7\u06e6\u06e1\u06d8\u06e4\u06d6\u06e6\u06d8\u06e4\u06da\u06e5\u06e0\u06df\u06e1";
                    continue;
                case 2106324362:
                    str = "\u06e6\u06ec\u06e8\u06d8\u06e8\u06d8\u06df\u06e7\u06ec\u06ec\u06dc\u06dc\u06e1\u06d8\u06e2\u06e2\u06e0\u06da\u06da\u06e2\u06e8\u06ec\u06e6\u06d8\u06d9\u06d6\u06d9\u06da\u06e7\u06dc\u06e0\u06e2\u06d6\u06e2\u06da\u06e6\u06df\u06df\u06e1\u06ec\u06e8\u06d8\u06e6\u06d7\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
