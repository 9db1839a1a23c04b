/*
 * Serves as a BaseQuickAdapter item long-click listener for a BookDisplayFragment. Each long press
 * is passed, with the adapter, the pressed view and its position, to the static
 * BookDisplayFragment.handleItemLongClick. The handoff runs inside a loop whose switch key is the
 * hash of a state string, and the listener reports true once the loop reaches its returning case.
 */
package app.book.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class ApiImportClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Assigned only in the constructor; onItemLongClick reads it into a local before the loop.
     */
    public final BookDisplayFragment database;

    public ApiImportClickListener(BookDisplayFragment bookDisplayFragment) {
        this.database = bookDisplayFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        BookDisplayFragment fragment = this.database;
        String s = "\u06e7\u06dc\u06d6\u06d8\u06e5\u06e2\u06e6\u06d7\u06e1\u06e6\u06d9\u06d6\u06d6\u06d8\u06e1\u06d8\u06ec\u06da\u06e4\u06d8\u06e6\u06e8\u06d8\u06e2\u06e1\u06e8\u06d8\u06e7\u06d8\u06e8\u06e6\u06e1\u06e7\u06d8\u06d6\u06e1\u06e1\u06d8\u06e5\u06d8\u06da\u06eb\u06db\u06e6\u06d8\u06da\u06e0\u06e2\u06eb\u06df\u06d6\u06da\u06e6\u06db";
        // Hash-keyed state machine; only one state forwards the long click.
        while (true) {
            // XOR is associative, so the four constants act as one, 0x6d6b2418; a label matches
            // when s.hashCode() equals the label XOR 0x6d6b2418.
            switch (s.hashCode() ^ 0x191 ^ 0x3eb ^ 0x3a3 ^ 0x6d6b25c1) {
                case -2144251494:
                    s = "\u06e2\u06eb\u06e7\u06e1\u06e0\u06e6\u06dc\u06e5\u06e4\u06d9\u06d7\u06db\u06ec\u06da\u06ec\u06e6\u06d7\u06d8\u06d8\u06e8\u06eb\u06e0\u06e7\u06e5\u06e8\u06dc\u06e6\u06e2\u06e7\u06d8\u06d9\u06e8\u06e4\u06d7\u06d9\u06e8\u06e0";
                    continue;
                case -2128854739:
                    s = "\u06eb\u06eb\u06d9\u06e7\u06eb\u06e5\u06d8\u06eb\u06e5\u06d6\u06d8\u06db\u06e4\u06ec\u06d8\u06e7\u06e1\u06eb\u06e2\u06da\u06e2\u06d6\u06d8\u06ec\u06d6\u06e1\u06e7\u06d7\u06e0\u06da\u06e6\u06dc\u06d8\u06df\u06da\u06d9\u06ec\u06ec\u06dc\u06d8\u06db\u06e1\u06d8\u06dc\u06e4\u06df\u06eb\u06eb\u06e4\u06eb\u06dc\u06e1\u06d8";
                    continue;
                case -1887793230:
                    // i is passed on unchanged, as the position the adapter reported for the long
                    // press; the fragment is passed explicitly because the target method is
                    // static.
                    BookDisplayFragment.handleItemLongClick(fragment, adapter, view, i);
                    s = "\u06dc\u06e6\u06d8\u06dc\u06eb\u06e8\u06d8\u06e6\u06d7\u06df\u06e4\u06e0\u06d6\u06d8\u06da\u06e6\u06d6\u06d8\u06eb\u06d9\u06e8\u06d8\u06d9\u06e6\u06e7\u06d8\u06da\u06e6\u06e8\u06e8\u06eb\u06e2\u06e5\u06df\u06e4\u06e8\u06e8\u06e7\u06d7\u06d7\u06db";
                    continue;
                case -525522721:
                    s = "\u06eb\u06d6\u06e8\u06d7\u06ec\u06e1\u06d8\u06d8\u06e4\u06e4\u06d6\u06ec\u06d8\u06d8\u06e6\u06dc\u06dc\u06d8\u06d8\u06dc\u06e5\u06da\u06da\u06e1\u06dc\u06e7\u06e7\u06dc\u06e8\u06d8\u06d8\u06e7\u06e8\u06e7\u06d8\u06e2\u06e4\u06e2\u06df\u06df\u06df\u06e0\u06dc\u06e0\u06eb\u06e7\u06e1\u06d8";
                    continue;
                case 909967786:
                    // Returning true tells the adapter that this listener handled the long click.
                    return true;
                case 1149184399:
                    s = "\u06ec\u06e8\u06e6\u06e5\u06d6\u06e7\u06d8\u06eb\u06e2\u06dc\u06db\u06d9\u06d7\u06d8\u06e0\u06e4\u06da\u06db\u06d8\u06d8\u06d8\u06db\u06da\u06d9\u06e5\u06e5\u06e6\u06e6\u06eb\u06d6\u06e1\u06e8\u06d8";
                    continue;
                // With s unchanged, default repeats the same key, so every state string must hash
                // to one of the listed labels or the loop never ends.
                default:
                    continue;
            }
        }
    }
}
