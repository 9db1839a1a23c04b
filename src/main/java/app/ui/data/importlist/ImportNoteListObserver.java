/*
 * Feeds LiveData updates for the import note list into the static
 * ImportNoteListFragment.refreshAdapter, casting each emitted value to a raw List and pairing it
 * with the fragment stored at construction. The observer keeps no data of its own. onChanged walks
 * a string-keyed switch loop whose one side effect is the refresh call, and it leaves only through
 * its return case.
 */
package app.ui.data.importlist;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment;

import java.util.List;

public final class ImportNoteListObserver implements Observer {
    /**
     * Final and assigned once. Each emitted list goes to this fragment's refreshAdapter.
     */
    public final ImportNoteListFragment fragment;

    public ImportNoteListObserver(ImportNoteListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * LiveData calls this with the new value. A null value reaches refreshAdapter as a null List,
     * while a value of any non-List type throws ClassCastException at the cast.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // State string drives the loop until the hash selects the return case
        String str = "\u06eb\u06e0\u06df\u06e5\u06eb\u06d9\u06d6\u06d6\u06d9\u06d6\u06d8\u06e4\u06d8\u06df\u06ec\u06db\u06e5\u06e5\u06d8\u06d8\u06e8\u06e8\u06d8\u06e7\u06da\u06e6\u06d8\u06e0\u06e4\u06e0\u06e0\u06df\u06db\u06e1\u06d7\u06d6\u06e4\u06e7\u06df\u06d6\u06eb\u06df\u06db\u06d9\u06da";
        while (true) {
            // The key is str.hashCode() XORed with four constants. Assigning cases change state,
            // and default retries with the same str.
            switch (str.hashCode() ^ 0xba ^ 0x332 ^ 0x110 ^ 0x33255f72) {
                case -1382896633:
                    str = "\u06db\u06ec\u06d9\u06e6\u06da\u06d8\u06d9\u06e7\u06d7\u06e5\u06e4\u06e8\u06db\u06d9\u06e2\u06e5\u06e2\u06e8\u06d8\u06da\u06d6\u06e6\u06d6\u06df\u06e8\u06d6\u06e4\u06df\u06e4\u06e6\u06e5\u06d8\u06e7\u06db\u06e8\u06da\u06d9\u06e5";
                    continue;
                case -860698940:
                    // The list is passed as received, with no copy and no element-type check, so
                    // the adapter refresh works on LiveData's own object. str is replaced
                    // afterwards so the loop can move on.
                    ImportNoteListFragment.refreshAdapter(this.fragment, (List) obj);
                    str = "\u06d9\u06e5\u06db\u06d8\u06d7\u06d7\u06e2\u06e8\u06eb\u06df\u06df\u06e4\u06e5\u06e8\u06e0\u06d6\u06d8\u06e7\u06d8\u06ec\u06dc\u06e6\u06d8\u06df\u06da\u06d6\u06d8\u06e8\u06e5\u06e1\u06d8\u06d9\u06e7\u06e1\u06d8\u06e6\u06eb\u06d6\u06d9\u06d8\u06d6";
                    continue;
                case -85401140:
                    // This is the only exit, reached when the loop selects this case.
                    return;
                case 436793321:
                    str = "\u06df\u06e5\u06e4\u06e5\u06db\u06e8\u06ec\u06ec\u06e7\u06d8\u06dc\u06e8\u06d8\u06d9\u06e0\u06e8\u06d8\u06ec\u06dc\u06db\u06d7\u06e8\u06d6\u06e8\u06e6\u06e6\u06e6\u06e1\u06e8\u06d8\u06d8\u06e4\u06e4\u06e2\u06eb\u06db\u06e6\u06eb\u06e1\u06e7\u06eb\u06e6\u06db\u06e1\u06e1\u06d8\u06d8\u06e2\u06e8\u06d8\u06d9\u06e6\u06e8\u06da\u06e8\u06e5\u06d8\u06d6\u06e7\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
