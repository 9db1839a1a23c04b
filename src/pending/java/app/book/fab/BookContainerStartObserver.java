/*
 * Listens for long presses on BaseQuickAdapter items and forwards the adapter, the pressed view
 * and the position to BookDisplayFragment.onGridItemLongClick, together with the fragment stored
 * at construction. It then reports the press as handled by returning true. The work runs inside a
 * loop over a switch whose case comes from a string's hash. Each case that does not return
 * reassigns the string, and the loop ends only at the returning case.
 */
package app.book.fab;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class BookContainerStartObserver implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Despite its name, this holds the BookDisplayFragment passed to the constructor. It is final,
     * so the target cannot change after the listener is registered.
     */
    public final BookDisplayFragment activity;

    public BookContainerStartObserver(BookDisplayFragment bookDisplayFragment) {
        this.activity = bookDisplayFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: forwards the long click to the fragment once, then consumes it.
        String s = "\u06da\u06e2\u06e7\u06e8\u06d7\u06da\u06e0\u06d8\u06dc\u06d8\u06e0\u06e6\u06d6\u06d8\u06da\u06e5\u06d9\u06d9\u06e8\u06e1\u06e8\u06d8\u06e0\u06e2\u06e8\u06d8\u06df\u06e2\u06d8\u06d8\u06da\u06db\u06d8\u06e2\u06e7\u06dc\u06e7\u06dc\u06d6\u06d8\u06e7\u06e6\u06e8\u06d8\u06dc\u06e6\u06e2\u06df\u06e2\u06e6\u06df\u06df\u06e5";
        while (true) {
            // The key comes from the string's hashCode XORed with constants, so the same string
            // always lands on the same case.
            switch (s.hashCode() ^ 0x3d6 ^ 0x27b ^ 0xb ^ 0x6ea332a7) {
                case -1236094837:
                    // The position i is passed on unchanged, exactly as the adapter reported it,
                    // with no bounds check here. The string is reassigned afterwards so the loop
                    // moves to another case.
                    BookDisplayFragment.onGridItemLongClick(this.activity, baseQuickAdapter, view, i);
                    s = "\u06d7\u06db\u06e8\u06d8\u06dc\u06e2\u06eb\u06d8\u06e5\u06d9\u06d7\u06db\u06df\u06e0\u06df\u06d6\u06e5\u06d9\u06e1\u06ec\u06ec\u06e2\u06d6\u06e1\u06df\u06e5\u06ec\u06da\u06e2\u06e2\u06da\u06e4\u06e1\u06e6\u06e0\u06e4\u06e4\u06d6\u06d8\u06d7\u06e4\u06dc\u06d8\u06e2\u06d7\u06d6\u06ec\u06db\u06d7";
                    break;
                case 889886043:
                    s = "\u06dc\u06e6\u06d6\u06d9\u06d6\u06dc\u06e1\u06db\u06d6\u06e4\u06dc\u06df\u06e8\u06e8\u06d6\u06e5\u06d8\u06e8\u06ec\u06d9\u06e8\u06dc\u06e1\u06eb\u06eb\u06d8\u06e7\u06d8\u06d6\u06da\u06e8\u06e1\u06e6\u06e7\u06d8\u06dc\u06e0\u06e2";
                    break;
                case 1344562788:
                    s = "\u06e2\u06d9\u06e6\u06d8\u06d6\u06d8\u06d7\u06e4\u06df\u06e2\u06dc\u06e7\u06e8\u06e7\u06d6\u06df\u06dc\u06df\u06dc\u06d8\u06d7\u06ec\u06e7\u06d7\u06e8\u06e5\u06d8\u06e6\u06df\u06e6\u06d6\u06e1\u06d8\u06ec\u06e0\u06dc\u06e8\u06e5\u06e6\u06d8";
                    break;
                case 1551852546:
                    s = "\u06e7\u06d8\u06df\u06d8\u06e5\u06db\u06eb\u06e1\u06e4\u06e5\u06eb\u06e8\u06d8\u06d8\u06d6\u06d8\u06d8\u06d7\u06da\u06dc\u06ec\u06d7\u06d8\u06d8\u06e2\u06eb\u06e4\u06e4\u06d9\u06d7\u06ec\u06df\u06e1";
                    break;
                case 1978159503:
                    s = "\u06eb\u06e5\u06e8\u06d8\u06e6\u06e5\u06e4\u06ec\u06d6\u06d7\u06d7\u06e8\u06dc\u06d8\u06da\u06e6\u06d8\u06d8\u06ec\u06eb\u06e8\u06e0\u06db\u06e6\u06d8\u06d6\u06e0\u06d6\u06e0\u06e6\u06df\u06e7\u06d6\u06e7\u06e6\u06df\u06e4\u06d7\u06eb\u06d8\u06e7\u06df\u06e1\u06da\u06d6\u06d8\u06d7\u06d6\u06ec\u06e0\u06d9";
                    break;
                case 2030320089:
                    // The only exit; true tells the adapter that this listener consumed the long
                    // press.
                    return true;
                default:
                    break;
            }
        }
    }
}
