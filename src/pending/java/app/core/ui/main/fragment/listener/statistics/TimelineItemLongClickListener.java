/*
 * Forwards long clicks on items of a BaseQuickAdapter list to a timeline statistics fragment. The
 * fragment is captured when the listener is built. When the adapter reports a long click, the
 * listener passes the adapter, the item view and the position n unchanged to the static
 * TimelineFragment.onTimelineItemLongClick. It then reports the click as handled. The work runs in
 * a loop where each step is chosen by hashing the current string. Several cases only replace the
 * string, one makes the fragment call, and one returns.
 */
package app.core.ui.main.fragment.listener.statistics;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class TimelineItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * The fragment that receives each forwarded long click. The field is final, so one listener
     * always serves the same fragment.
     */
    public final TimelineFragment activity;

    public TimelineItemLongClickListener(TimelineFragment activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // String-hash state machine that ends up forwarding the long click to the fragment
        String string = "\u06da\u06d7\u06dc\u06d8\u06e8\u06e8\u06e8\u06e7\u06ec\u06e4\u06e5\u06e2\u06e5\u06d8\u06d8\u06df\u06e5\u06d8\u06e2\u06dc\u06da\u06dc\u06dc\u06e2\u06e0\u06e6\u06ec\u06d8\u06d6\u06d8\u06e1\u06db\u06e1\u06d8\u06df\u06e6\u06d9\u06e5\u06df\u06d8\u06d8\u06d7\u06e8\u06d8\u06eb\u06d6\u06e8";
        while (true) {
            // The key is the string hash XORed with four constants. This gives a fixed case for
            // each string value, and the cases below are matched against it.
            switch (string.hashCode() ^ 0xC6 ^ 0x3E4 ^ 0x24C ^ 0x76E592C5) {
                case -1960632475: {
                    // This case and the others that only reassign the string do no work of their
                    // own; each sends the loop to the case chosen by the new string's hash.
                    string = "\u06db\u06db\u06dc\u06d9\u06e6\u06e8\u06eb\u06e4\u06e8\u06d8\u06d9\u06df\u06e0\u06e7\u06d9\u06e5\u06d8\u06e2\u06e1\u06d8\u06d8\u06e5\u06d7\u06e4\u06db\u06e0\u06d6\u06df\u06e0\u06e1\u06d8\u06ec\u06d8\u06d8\u06e0\u06e0\u06d8\u06d8\u06eb\u06d8\u06d8\u06df\u06e7\u06e6\u06d8\u06db\u06da\u06e8\u06d9\u06d8\u06e6\u06d8\u06ec\u06e5\u06d7\u06e4\u06e4\u06d6\u06d8\u06da\u06d9\u06e2";
                    break;
                }
                case -1703631702: {
                    string = "\u06db\u06e2\u06e5\u06d7\u06e7\u06e6\u06d8\u06df\u06d9\u06d6\u06d8\u06e1\u06d7\u06e0\u06e8\u06d7\u06d8\u06eb\u06e4\u06dc\u06e5\u06e8\u06e7\u06d8\u06e0\u06d7\u06d9\u06e7\u06e0\u06db\u06d7\u06e8\u06d8\u06e0\u06d6\u06d8\u06d8\u06d7\u06db\u06dc\u06e5\u06da\u06da\u06d7\u06d6\u06d8\u06d6\u06e8\u06d8\u06eb\u06eb\u06dc\u06d8\u06e0\u06df\u06db\u06e5\u06da\u06e8";
                    break;
                }
                case -1252788572: {
                    // This is the only call into the fragment. All three adapter arguments go
                    // through unchanged, including n, so the fragment sees the same position the
                    // adapter reported. Afterwards the string is replaced for the next pass
                    // through the loop.
                    TimelineFragment.onTimelineItemLongClick(activity, baseQuickAdapter, view, n);
                    string = "\u06e1\u06dc\u06eb\u06d9\u06e6\u06da\u06d6\u06d9\u06e8\u06d8\u06e1\u06eb\u06db\u06d9\u06da\u06d8\u06d8\u06dc\u06e1\u06e2\u06df\u06e1\u06d8\u06da\u06d8\u06e4\u06e4\u06d9\u06e8\u06e7\u06d8\u06d8\u06d6\u06df\u06dc\u06eb\u06e6\u06d6\u06d8";
                    break;
                }
                case -370000932: {
                    // This case only moves the loop on by assigning a new string. It does not
                    // touch the adapter, the view or the position.
                    string = "\u06d7\u06dc\u06e5\u06dc\u06ec\u06eb\u06e4\u06d9\u06dc\u06e2\u06e8\u06e2\u06e7\u06e1\u06e6\u06d8\u06df\u06e7\u06ec\u06e4\u06dc\u06d6\u06e5\u06d7\u06e2\u06da\u06db\u06e8\u06d8\u06df\u06da\u06e7";
                    break;
                }
                case 212562570: {
                    string = "\u06e5\u06d6\u06e8\u06d6\u06df\u06e6\u06eb\u06e6\u06d8\u06e1\u06e0\u06dc\u06e0\u06d7\u06e6\u06d8\u06db\u06e1\u06e7\u06d8\u06dc\u06d9\u06eb\u06e6\u06e5\u06ec\u06e8\u06e0\u06db\u06e0\u06eb\u06d8\u06d8\u06e1\u06d7\u06ec\u06df\u06e0\u06d6\u06e1\u06dc\u06d6\u06db\u06d7";
                    break;
                }
                case 1793838266: {
                    // Ends the loop and reports the long click as consumed to the adapter that
                    // called this listener.
                    return true;
                }
            }
        }
    }
}
