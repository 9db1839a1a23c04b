/*
 * A second BaseQuickAdapter long-click listener bound to a BookDisplayFragment. It hands the
 * adapter, the pressed view and the position to the static
 * BookDisplayFragment.handleItemLongClick2 rather than handleItemLongClick. The call runs inside a
 * loop that switches on a state string's hash and returns true at its returning case.
 */
package app.book.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final
class ParamChecker implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Written once in the constructor; onItemLongClick copies it to a local and passes it to the
     * static handler.
     */
    public final BookDisplayFragment database;

    public ParamChecker(BookDisplayFragment bookDisplayFragment) {
        this.database = bookDisplayFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        BookDisplayFragment fragment = this.database;
        String s = "\u06e0\u06e6\u06d7\u06df\u06e8\u06d6\u06d7\u06da\u06dc\u06d8\u06e4\u06d8\u06e1\u06d8\u06d8\u06e5\u06d7\u06d9\u06d7\u06da\u06e6\u06e6\u06e7\u06d9\u06d6\u06e6\u06e8\u06db\u06da\u06e4\u06e1\u06d8\u06e5\u06e7\u06dc\u06d8\u06da\u06d6\u06e1\u06d8";
        // Hash-keyed state machine; only one state forwards the long click.
        while(true){
            // The four XORs collapse to 0x9b0e7dfb; a label is reached when s.hashCode() equals
            // that label XOR 0x9b0e7dfb.
            switch (s.hashCode() ^ 0x66 ^ 0x28d ^ 0x3d0 ^ 0x9b0e7cc0){
                case -1626413436:
                    s = "\u06eb\u06d7\u06e5\u06eb\u06d6\u06d7\u06e7\u06e7\u06e1\u06e0\u06da\u06d6\u06d6\u06e5\u06dc\u06e6\u06d8\u06ec\u06db\u06e8\u06d6\u06da\u06e5\u06d8\u06db\u06e0\u06e8\u06da\u06e8\u06db\u06ec\u06db\u06df\u06e8\u06ec\u06dc";
                    continue;
                case -1405595272:
                    s = "\u06e4\u06d9\u06e1\u06d8\u06e2\u06d7\u06d7\u06df\u06e7\u06e1\u06d8\u06e6\u06e6\u06e0\u06e2\u06d6\u06e6\u06ec\u06e2\u06d8\u06ec\u06dc\u06dc\u06d9\u06e6\u06eb\u06e8\u06e0\u06e1\u06eb\u06e1\u06e1\u06d6\u06e8\u06e7\u06dc";
                    continue;
                case -1179097681:
                    s = "\u06e2\u06dc\u06e6\u06e4\u06db\u06e8\u06d8\u06e2\u06d9\u06e5\u06da\u06e1\u06d6\u06d8\u06db\u06db\u06d7\u06d8\u06d8\u06d9\u06e1\u06df\u06d6\u06e2\u06e5\u06e8\u06d9\u06da\u06e6\u06dc\u06e8\u06ec\u06dc\u06e7\u06d6\u06d8\u06e5\u06e7\u06e0";
                    continue;
                case -995354323:
                    // The arguments go through in the order received, with the fragment first
                    // because the target is a static method.
                    BookDisplayFragment.handleItemLongClick2(fragment, adapter, view, i);
                    s = "\u06e1\u06d7\u06e7\u06dc\u06e6\u06ec\u06e1\u06d9\u06e1\u06e2\u06dc\u06ec\u06df\u06df\u06d7\u06eb\u06d6\u06d9\u06e4\u06da\u06e6\u06e5\u06dc\u06db\u06d7\u06d6\u06e8\u06e4\u06ec\u06e2";
                    continue;
                case 335440202:
                    s = "\u06dc\u06ec\u06e0\u06df\u06e2\u06dc\u06d8\u06db\u06e6\u06db\u06da\u06d9\u06e6\u06eb\u06ec\u06ec\u06e1\u06db\u06d8\u06d8\u06df\u06d9\u06e2\u06d8\u06e6\u06e6\u06e0\u06da\u06e6\u06d8\u06e8\u06e6\u06d8\u06e0\u06ec\u06e4\u06d7\u06e4\u06da";
                    continue;
                case 1937882221:
                    // True reports the long press to the adapter as consumed.
                    return true;
                // Default reruns the switch on the same s, so every state string must hash to a
                // listed label for the loop to finish.
                default:
                    continue;
            }
        }
    }
}
