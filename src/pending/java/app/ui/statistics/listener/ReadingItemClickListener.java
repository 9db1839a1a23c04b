/*
 * Adapts BaseQuickAdapter item clicks to a static handler on ReadingFragment, so the fragment does
 * not have to implement the click interface itself. The listener holds the fragment it was given
 * at construction. Inside onItemClick, it passes that fragment, the adapter, the clicked view and
 * the position to ReadingFragment.onReadingItemClick.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fragment passed to the handler on each dispatched click. It is fixed at construction and is
     * not null-checked in this class.
     */
    public final ReadingFragment readingFragment;

    public ReadingItemClickListener(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Control runs as a loop over a string state. Each pass hashes the current string and XORs
        // the hash with fixed constants to form the switch key. The matching case then does one of
        // three things: swaps in a new string for the next pass, makes the handler call, or
        // returns.
        String str = "\u06d7\u06e5\u06db\u06e0\u06e1\u06e5\u06d8\u06e1\u06e2\u06e8\u06da\u06d9\u06d6\u06df\u06d7\u06e6\u06d8\u06d8\u06e5\u06e0\u06e5\u06e0\u06e6\u06df\u06e1\u06d8\u06d6\u06d8\u06e2\u06df\u06d8\u06d8\u06e4\u06d8\u06eb\u06df\u06e5\u06d6\u06db\u06dc\u06eb\u06d6\u06e1\u06e8";
        while (true) {
            // String.hashCode is deterministic for a given string, so each assigned string selects
            // the same case every time it comes up.
            switch ((str.hashCode() ^ 0xf) ^ 0x221 ^ 0x2db ^ 0x921781cd) {
                case -2004697219:
                    str = "\u06df\u06e5\u06dc\u06d8\u06e7\u06df\u06e4\u06eb\u06e1\u06e5\u06d8\u06db\u06e8\u06dc\u06d8\u06dc\u06d8\u06d8\u06da\u06e4\u06e5\u06d8\u06d9\u06e2\u06e8\u06d8\u06db\u06db\u06da\u06dc\u06da\u06e8\u06d8\u06da\u06e6\u06d8\u06d8\u06eb\u06e1\u06e7\u06d8\u06d8\u06e8\u06d8\u06da\u06e0\u06da\u06e4\u06dc";
                    break;
                case -1738211073:
                    str = "\u06d7\u06e7\u06e4\u06e6\u06db\u06da\u06eb\u06df\u06d6\u06eb\u06da\u06e1\u06e0\u06e0\u06d6\u06e4\u06e8\u06e4\u06e6\u06db\u06db\u06dc\u06e6\u06db\u06eb\u06d6\u06e2\u06d7\u06e8\u06d7";
                    break;
                case -1396479786:
                    str = "\u06ec\u06df\u06e6\u06d8\u06da\u06ec\u06df\u06e2\u06d8\u06d8\u06e4\u06d9\u06e2\u06dc\u06e8\u06e7\u06dc\u06d7\u06da\u06dc\u06db\u06dc\u06d8\u06df\u06d8\u06ec\u06db\u06d9\u06dc\u06e5\u06d8\u06ec\u06e5\u06e4\u06d7\u06e8\u06d8";
                    break;
                case 386504436:
                    str = "\u06e6\u06d7\u06e1\u06dc\u06dc\u06da\u06dc\u06da\u06e5\u06ec\u06e7\u06ec\u06e4\u06db\u06e1\u06d8\u06e0\u06e2\u06da\u06d6\u06e8\u06d8\u06df\u06e2\u06d8\u06e5\u06e1\u06d6\u06d8\u06d8\u06e5\u06ec\u06d7\u06dc\u06e1\u06d8\u06e6\u06eb\u06e6\u06d8\u06ec\u06d9\u06eb\u06df\u06e0\u06e5\u06e2\u06d8\u06e7\u06d8\u06e8\u06e1\u06dc";
                    break;
                case 580187441:
                    // The fragment is passed explicitly because the handler is static. A new
                    // string is then set to pick the next case.
                    ReadingFragment.onReadingItemClick(this.readingFragment, adapter, view, position);
                    str = "\u06e1\u06e0\u06e6\u06d8\u06d9\u06e8\u06dc\u06e0\u06e5\u06e5\u06d8\u06eb\u06d8\u06e2\u06e7\u06e8\u06e6\u06da\u06ec\u06e6\u06e7\u06d7\u06e8\u06d8\u06d8\u06d8\u06eb\u06e8\u06e5\u06d8\u06e5\u06db\u06eb\u06e0\u06e4\u06e6\u06d8\u06d9\u06df\u06e5\u06d8\u06d7\u06e5\u06e0\u06d7\u06d8\u06d9\u06e1\u06d7\u06ec\u06d8\u06e5\u06e5\u06e0\u06e6\u06d7\u06eb\u06db\u06dc\u06d8";
                    break;
                case 252031593:
                    // The only exit from the loop; onItemClick returns nothing to the adapter.
                    return;
                // A key that matches no case leaves the string unchanged, so the next pass
                // computes the same key again.
                default:
            }
        }
    }
}
