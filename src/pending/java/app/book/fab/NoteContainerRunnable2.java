/*
 * Handles long presses on BaseQuickAdapter items for BookDisplayFragment by forwarding the
 * adapter, the view and the position to onListItemLongClick, together with the fragment captured
 * at construction. It mirrors the grid long-click listener but targets the list handler. The
 * result is always true, so the adapter treats the press as consumed. Control moves through a loop
 * over a switch keyed on a string's hash, and every case except the returning one reassigns that
 * string.
 */
package app.book.fab;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class NoteContainerRunnable2 implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Despite its name, this holds the BookDisplayFragment given to the constructor; it is final
     * and shared by every long press this listener sees.
     */
    public final BookDisplayFragment activity;

    public NoteContainerRunnable2(BookDisplayFragment bookDisplayFragment) {
        this.activity = bookDisplayFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: forwards the long click to the fragment once, then consumes it.
        String s = "\u06e6\u06e1\u06e2\u06e2\u06e6\u06df\u06d7\u06eb\u06e5\u06d8\u06db\u06e6\u06e7\u06da\u06e7\u06e7\u06e5\u06d6\u06e5\u06d8\u06d8\u06e0\u06df\u06e5\u06d6\u06e8\u06e7\u06e2\u06dc\u06d8\u06d6\u06e8\u06ec\u06e5\u06dc\u06dc\u06d8\u06df\u06e1\u06ec\u06e6\u06dc\u06eb\u06e1\u06d9\u06e7\u06e2\u06d6\u06d9\u06da\u06db\u06db";
        while (true) {
            // The key is the string's hashCode XORed with constants; this switch has no default
            // label, so an unmatched key simply skips the switch for that pass.
            switch (s.hashCode() ^ 0x23 ^ 0x2e9 ^ 0x2c0 ^ 0xd82d67b5) {
                case -1214729537:
                    s = "\u06df\u06d8\u06d7\u06e1\u06e6\u06eb\u06e6\u06ec\u06dc\u06e6\u06e2\u06d8\u06d8\u06e1\u06df\u06d6\u06d8\u06d8\u06d6\u06ec\u06da\u06e2\u06e4\u06d7\u06e7\u06e4\u06d8\u06d9\u06d9\u06d8\u06dc\u06d7\u06ec\u06ec\u06dc\u06d8\u06dc\u06e7\u06df";
                    break;
                case -1206049634:
                    s = "\u06d6\u06e4\u06e6\u06d8\u06ec\u06e8\u06e1\u06d8\u06e4\u06dc\u06e6\u06d8\u06da\u06e4\u06e2\u06e0\u06d8\u06e1\u06e7\u06d7\u06e5\u06eb\u06d7\u06e6\u06e6\u06e4\u06e8\u06d8\u06e0\u06d7\u06eb\u06e1\u06e5\u06e8\u06ec\u06d6\u06e7\u06d8\u06dc\u06e1\u06d8\u06d8\u06e2\u06df\u06e6\u06e5\u06e4\u06e2\u06da\u06da\u06e6\u06d8\u06e4\u06e6\u06db";
                    break;
                case -548206717:
                    s = "\u06e6\u06e6\u06e8\u06db\u06e6\u06ec\u06d8\u06eb\u06dc\u06da\u06ec\u06d8\u06d8\u06eb\u06d7\u06e7\u06e6\u06e0\u06e5\u06db\u06ec\u06e2\u06da\u06df\u06d6\u06dc\u06dc\u06e0\u06d8\u06db\u06e7\u06e0\u06d7\u06e2\u06e5\u06d9\u06df\u06e2\u06dc\u06e2\u06e4\u06e4\u06e6\u06e2\u06d8\u06e5\u06d6\u06ec";
                    break;
                case -56661516:
                    // The only exit; the true result is what marks the long press as handled.
                    return true;
                case 1117781523:
                    // The adapter, view and position go through untouched; the string is then
                    // replaced so the next pass picks another case.
                    BookDisplayFragment.onListItemLongClick(this.activity, baseQuickAdapter, view, i);
                    s = "\u06e0\u06e7\u06e1\u06d9\u06e4\u06e8\u06d8\u06e5\u06e7\u06d8\u06d8\u06e4\u06e8\u06e7\u06e1\u06e7\u06e6\u06d8\u06d7\u06d7\u06e4\u06df\u06e5\u06e7\u06d8\u06eb\u06df\u06e5\u06d8\u06e0\u06dc\u06da\u06df\u06d6\u06e2";
                    break;
                case 1701942862:
                    s = "\u06e8\u06da\u06e5\u06d6\u06e6\u06db\u06eb\u06d7\u06e6\u06e5\u06e4\u06e5\u06eb\u06ec\u06e0\u06d6\u06e8\u06d7\u06ec\u06e2\u06eb\u06e5\u06d8\u06e0\u06dc\u06ec\u06e6\u06d8\u06eb\u06dc\u06df\u06eb\u06d9\u06da\u06dc\u06e5\u06e6\u06d8\u06dc\u06e0\u06e2\u06e7\u06e8\u06dc\u06d8\u06e6\u06dc\u06e1\u06d8\u06e2\u06e2\u06dc\u06da\u06d9\u06df\u06e6\u06e4\u06d9";
                    break;
            }
        }
    }
}
