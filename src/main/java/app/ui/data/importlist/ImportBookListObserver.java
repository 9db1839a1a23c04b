/*
 * Receives LiveData updates for the import book list and hands each value, cast to List, to the
 * static ImportBookListFragment.refreshData along with the fragment given at construction. The
 * observer is a raw Observer, so the List cast is unchecked.
 */
package app.ui.data.importlist;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment;

import java.util.List;

public final class ImportBookListObserver implements Observer {
    /**
     * This is the fragment that refreshData updates. It is fixed at construction, so one observer
     * serves exactly one fragment.
     */
    public final ImportBookListFragment fragment;

    public ImportBookListObserver(ImportBookListFragment importBookListFragment) {
        this.fragment = importBookListFragment;
    }

    /**
     * Called by LiveData with each new value. The cast below passes null through as a null List,
     * and a value that is not a List throws ClassCastException before refreshData runs.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // State string drives the loop until the hash selects the return case
        String str = "\u06e6\u06db\u06e1\u06e0\u06d9\u06e0\u06e6\u06d6\u06e7\u06e6\u06e1\u06dc\u06d8\u06e1\u06d7\u06d7\u06e4\u06df\u06ec\u06d7\u06df\u06d7\u06ec\u06ec\u06e2\u06e0\u06e4\u06e1\u06d7\u06e7";
        while (true) {
            // Each pass picks a case from str.hashCode() XORed with four constants. The loop only
            // stops at the return case.
            switch (str.hashCode() ^ 0x195 ^ 0x25a ^ 0x290 ^ 0xa308a2d9) {
                case -327963759:
                    // This is the only exit.
                    return;
                case 870647281:
                    str = "\u06db\u06e7\u06e5\u06d8\u06ec\u06e7\u06e5\u06d8\u06e0\u06d8\u06d8\u06d8\u06e2\u06e6\u06dc\u06e7\u06e6\u06ec\u06ec\u06d8\u06e7\u06ec\u06e5\u06e7\u06d6\u06e1\u06e1\u06da\u06e8\u06e5\u06d8\u06e6\u06e4\u06db\u06ec\u06d8\u06d8\u06e7\u06df\u06d9";
                    continue;
                case 1259533033:
                    // The raw List is handed over without copying or element-type checks, so the
                    // fragment works on the same list object LiveData delivered.
                    ImportBookListFragment.refreshData(this.fragment, (List) obj);
                    str = "\u06db\u06e1\u06d8\u06d8\u06d9\u06e1\u06e8\u06e7\u06d7\u06e7\u06ec\u06e4\u06e2\u06d7\u06db\u06d8\u06e1\u06dc\u06e5\u06d8\u06ec\u06d8\u06dc\u06e8\u06da\u06d9\u06e2\u06e7\u06e8";
                    continue;
                case 1935390926:
                    str = "\u06ec\u06df\u06e7\u06d7\u06da\u06e0\u06e6\u06d8\u06d8\u06db\u06e2\u06e0\u06d9\u06e0\u06db\u06dc\u06e1\u06da\u06e4\u06d7\u06e4\u06e1\u06dc\u06d8\u06d8\u06e1\u06e5\u06d8\u06e2\u06d9\u06e6\u06da\u06e1\u06e7\u06d8\u06e2\u06d7\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
