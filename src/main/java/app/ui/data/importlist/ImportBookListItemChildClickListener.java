/*
 * Forwards a child-view click from a BaseQuickAdapter list to the static
 * ImportBookListFragment.handleItemClick, passing the adapter, the clicked view and the position
 * through unchanged. The listener keeps the fragment it was built with and does no other work.
 * onItemChildClick runs a string-keyed switch loop whose one side effect is that static call. It
 * leaves the loop only through its return case.
 */
package app.ui.data.importlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment;

public final class ImportBookListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Assigned once in the constructor and passed as the first argument of each forwarded call, so
     * this listener keeps a reference to the fragment for as long as the adapter holds the
     * listener.
     */
    public final ImportBookListFragment fragment;

    public ImportBookListItemChildClickListener(ImportBookListFragment importBookListFragment) {
        this.fragment = importBookListFragment;
    }

    /**
     * BaseQuickAdapter calls this when a registered child view of a row is tapped, and i is the
     * row's adapter position. Nothing is returned, so the adapter gets no signal about whether the
     * click was consumed.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // State string drives the loop until the hash selects the return case
        String str = "\u06d7\u06d7\u06e8\u06d8\u06d9\u06d7\u06e1\u06e1\u06e0\u06dc\u06e2\u06ec\u06db\u06e7\u06dc\u06d7\u06e8\u06e7\u06d8\u06d9\u06d7\u06d8\u06e5\u06e1\u06d6\u06d8\u06d7\u06ec\u06e2\u06db\u06e4\u06ec\u06df\u06dc\u06e2\u06d6\u06e7\u06d6\u06dc\u06dc\u06eb\u06e7\u06d7\u06df\u06db\u06db\u06df\u06e1\u06e2\u06db\u06e5\u06e7\u06e6\u06d8\u06d6\u06e1\u06e4";
        while (true) {
            // Each pass hashes the current str and XORs the hash with four fixed constants, and
            // the resulting int picks a case. Cases that only assign str move to another state.
            // Default leaves str as it is, so the loop ends only when the return case is selected.
            switch (str.hashCode() ^ 0x2e6 ^ 0x3ae ^ 0x3bf ^ 0xdb200d5b) {
                case -1976951374:
                    str = "\u06e0\u06e6\u06e8\u06db\u06e8\u06e1\u06dc\u06eb\u06d8\u06d8\u06d7\u06dc\u06dc\u06da\u06db\u06e1\u06d8\u06e1\u06e6\u06d6\u06d8\u06e2\u06e6\u06e6\u06d8\u06dc\u06e7\u06eb\u06e5\u06db\u06eb\u06df\u06dc\u06da";
                    continue;
                case -1178897126:
                    str = "\u06e5\u06ec\u06e1\u06d8\u06e1\u06e0\u06e6\u06e4\u06d6\u06e6\u06dc\u06e8\u06e1\u06d8\u06d9\u06e7\u06e0\u06d7\u06db\u06e6\u06d8\u06d8\u06d8\u06d9\u06db\u06e5\u06e5\u06d6\u06d7\u06e7\u06d7\u06d7\u06e8\u06dc\u06e6\u06d8\u06e8\u06ec\u06e0\u06e0\u06e1\u06dc\u06e2\u06db\u06e1";
                    continue;
                case -802563947:
                    str = "\u06e1\u06db\u06d6\u06d8\u06e8\u06d8\u06d6\u06da\u06e4\u06e6\u06ec\u06d7\u06ec\u06d9\u06dc\u06e5\u06d8\u06e7\u06dc\u06d8\u06d8\u06e5\u06df\u06d9\u06d9\u06e1\u06e5\u06d8\u06d6\u06d7\u06e8\u06d8\u06e6\u06e2\u06d8\u06eb\u06ec\u06e6\u06d8\u06e5\u06e5";
                    continue;
                case -444349878:
                    // The fragment receives itself plus the adapter, view and position exactly as
                    // delivered, with no checking or remapping of i. After the call, str is
                    // replaced so the next pass picks a new case.
                    ImportBookListFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
                    str = "\u06d6\u06da\u06e1\u06d8\u06e7\u06da\u06df\u06e4\u06e4\u06d9\u06e7\u06e6\u06dc\u06d8\u06d8\u06d9\u06e6\u06d8\u06d9\u06df\u06e8\u06e4\u06db\u06e6\u06d8\u06da\u06e7\u06e8\u06e7\u06d9\u06dc\u06e5\u06d7\u06e0\u06e7\u06e6\u06e6\u06e0\u06dc\u06e1\u06d8\u06e8\u06e8\u06e0\u06e7\u06d9\u06e8";
                    continue;
                case -291310863:
                    str = "\u06e8\u06db\u06e6\u06d7\u06dc\u06d7\u06dc\u06d9\u06ec\u06e4\u06dc\u06dc\u06e1\u06eb\u06df\u06d6\u06dc\u06dc\u06e1\u06e6\u06d9\u06d6\u06e7\u06e0\u06ec\u06e4\u06e1\u06e4\u06e5\u06e6\u06e8\u06e5\u06d8\u06dc\u06e0\u06db\u06eb\u06d7\u06e6\u06d8\u06d7\u06d7\u06ec";
                    continue;
                case 91868682:
                    // This is the only exit. The method finishes only after the loop reaches this
                    // case.
                    return;
                default:
                    continue;
            }
        }
    }
}
