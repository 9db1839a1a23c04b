/*
 * Adapts a BaseQuickAdapter long-press callback onto ReadingFragment. When the adapter calls
 * onItemLongClick, a looping state machine runs. One of its branches passes the adapter, the
 * pressed view and the position to the static ReadingFragment.handleItemLongClick, together with
 * the stored fragment. The only state kept is that fragment reference, which is fixed at
 * construction.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class Logger2 implements BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Fragment handed to the static handler on each dispatch; it is set once in the constructor
     * and never replaced.
     */
    public final ReadingFragment fragment;

    public Logger2(ReadingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The method's only exit returns true, which tells the adapter that the long press was
     * consumed.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Seed state: only its hashCode decides which case it reaches, so editing any character in
        // it reroutes the whole sequence.
        String str = "\u06d6\u06ec\u06d6\u06d8\u06db\u06e6\u06db\u06e0\u06e8\u06e5\u06e1\u06da\u06d9\u06e1\u06d6\u06e1\u06e7\u06ec\u06e7\u06d9\u06e0\u06e2\u06dc\u06e8\u06d9\u06df\u06eb\u06e0\u06d6\u06d8\u06e4\u06d7\u06d6\u06d8\u06e6\u06dc\u06e5\u06e1\u06e1\u06d8\u06d8\u06d7\u06d6\u06e7\u06d8\u06df\u06db\u06e0\u06db\u06da";
        // State machine: the next step is picked from the hash of the current state string.
        while (true) {
            // Mixes the state's hash with fixed constants, and the switch compares the result
            // against the case labels, so the constants and the labels must change together.
            int binary = str.hashCode() ^ 0xa5;
            int mask = 0x25 ^ 0x2ab;
            switch (binary ^ mask ^ 0x597865b6) {
                case -1679569056:
                    str = "\u06d8\u06e1\u06eb\u06d9\u06db\u06db\u06da\u06e4\u06e8\u06d8\u06e6\u06dc\u06e6\u06d8\u06d9\u06dc\u06dc\u06e8\u06e7\u06e6\u06d9\u06e0\u06e8\u06e1\u06e4\u06e7\u06e8\u06e2\u06e7\u06e8\u06dc\u06e2\u06df\u06dc\u06d6\u06eb\u06e4\u06e4\u06df\u06e1\u06d7\u06e0\u06ec";
                    break;
                case -1121962343:
                    str = "\u06d8\u06e5\u06e0\u06ec\u06e8\u06d9\u06e2\u06eb\u06db\u06d8\u06dc\u06d6\u06d6\u06eb\u06e4\u06ec\u06d8\u06d8\u06d9\u06ec\u06d9\u06e0\u06d9\u06e8\u06d9\u06e8\u06e8\u06e8\u06e1\u06e4\u06e7\u06eb\u06db\u06db\u06d8\u06eb\u06eb\u06db\u06e4\u06d9\u06e0\u06dc\u06d8\u06dc\u06e6\u06d6\u06d8\u06e0\u06d7\u06e5\u06e2\u06df\u06df\u06d9\u06d9\u06e8\u06d8";
                    break;
                case -1063453234:
                    // Forwards the fragment, adapter, view and position unchanged to the
                    // fragment's handler, then assigns a new state so the loop keeps running.
                    ReadingFragment.handleItemLongClick(this.fragment, baseQuickAdapter, view, position);
                    str = "\u06da\u06eb\u06ec\u06d8\u06e8\u06eb\u06dc\u06e7\u06d7\u06d7\u06d8\u06e4\u06e6\u06da\u06df\u06e7\u06e5\u06d6\u06e4\u06d6\u06eb\u06df\u06e0\u06d7\u06da\u06e6\u06e6\u06d8\u06ec\u06da\u06e8\u06d8\u06d7\u06e2\u06d6\u06d8\u06df\u06d8\u06d8\u06eb\u06e4\u06e0\u06d6\u06e1\u06df\u06e8\u06e4\u06e8\u06e6\u06db\u06d8";
                    break;
                case -738764173:
                    str = "\u06d6\u06df\u06da\u06ec\u06e8\u06ec\u06df\u06dc\u06e8\u06d8\u06df\u06e4\u06e5\u06d8\u06d7\u06eb\u06d7\u06db\u06dc\u06db\u06dc\u06e4\u06e2\u06eb\u06dc\u06d8\u06e2\u06db\u06d8\u06d7\u06ec\u06e7\u06d8\u06d7\u06e4\u06ec\u06e5\u06d6";
                    break;
                // Leaves the loop and is the only way out of the method.
                case 239482660:
                    return true;
                case 785059633:
                    str = "\u06db\u06db\u06e5\u06dc\u06e5\u06d6\u06da\u06ec\u06da\u06dc\u06e8\u06dc\u06d6\u06ec\u06d9\u06eb\u06d7\u06eb\u06db\u06e6\u06e7\u06d8\u06ec\u06e7\u06dc\u06e7\u06db\u06d6\u06d9\u06e6\u06e6\u06d8\u06d8\u06eb\u06df\u06d9\u06e6\u06d6\u06d8\u06d9\u06ec\u06d9\u06da\u06d6\u06ec";
                    break;
            }
        }
    }
}
