/*
 * Bridges BaseQuickAdapter item clicks on the timeline list to
 * TimelineFragment.onTimelineItemClick. It passes the stored fragment plus the adapter, clicked
 * view and position unchanged. The click behaviour itself lives in the fragment's static method.
 * This class only carries the fragment reference and the dispatch loop that reaches the call.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class TimelineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fragment supplied at construction and passed as the first argument to the static handler.
     */
    public final TimelineFragment timelineFragment;

    public TimelineItemClickListener(TimelineFragment timelineFragment) {
        this.timelineFragment = timelineFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Initial state for the dispatch loop below; only its hash decides which case runs first.
        String str = "\u06d7\u06e6\u06e8\u06da\u06da\u06e7\u06da\u06da\u06e1\u06e8\u06e0\u06e1\u06d8\u06eb\u06db\u06e7\u06dc\u06e1\u06da\u06d8\u06e1\u06e6\u06d8\u06e7\u06db\u06e1\u06d6\u06df\u06e2\u06d7\u06e6\u06e6\u06e8\u06d8\u06e1\u06e2\u06d6\u06d8\u06dc\u06e7\u06e8\u06d8\u06df\u06e4\u06e5\u06d8\u06e7\u06d9\u06dc\u06d8\u06d7\u06d7\u06eb";
        while (true) {
            // The switch key is String.hashCode of the current state XORed with four constants.
            // Because XOR is reversible, each distinct hash maps to a distinct key.
            switch ((str.hashCode() ^ 0x378) ^ 0x2e7 ^ 0x25e ^ 0x9137f97c) {
                case 381667731:
                    str = "\u06dc\u06d6\u06e6\u06d8\u06e4\u06d9\u06df\u06df\u06dc\u06df\u06e8\u06db\u06e6\u06d8\u06e5\u06ec\u06e1\u06d8\u06e2\u06eb\u06df\u06e1\u06e5\u06d8\u06db\u06db\u06d9\u06e5\u06e4\u06d6\u06d8\u06db\u06da\u06e5\u06eb\u06e6\u06df\u06dc\u06d8\u06e6";
                    break;
                case 1527616926:
                    str = "\u06e2\u06e8\u06e8\u06e5\u06e1\u06e5\u06d8\u06df\u06d7\u06e8\u06d8\u06da\u06e8\u06e7\u06d8\u06d6\u06e6\u06dc\u06d8\u06d7\u06e2\u06da\u06da\u06e2\u06dc\u06d8\u06eb\u06d6\u06d8\u06d7\u06da\u06ec\u06e2\u06d9\u06d6\u06da\u06e4\u06d8\u06d8\u06d6\u06e6\u06e1\u06d8\u06e2\u06e2\u06d6\u06df\u06da\u06e0\u06db\u06dc\u06e7\u06e1\u06eb\u06d6\u06d8\u06e2\u06e0\u06dc\u06e6\u06e4\u06ec";
                    break;
                case 975853149:
                    // Static call with the fragment passed in. The position is forwarded exactly
                    // as the adapter supplied it; this class does no bounds check on it.
                    TimelineFragment.onTimelineItemClick(this.timelineFragment, adapter, view, position);
                    str = "\u06d8\u06dc\u06d9\u06db\u06ec\u06e7\u06dc\u06df\u06dc\u06d8\u06df\u06e0\u06e5\u06e1\u06d6\u06db\u06e7\u06e8\u06e1\u06dc\u06e4\u06e5\u06e6\u06e5\u06ec\u06e0\u06dc\u06e1\u06e7\u06e6\u06d8\u06da\u06da\u06e1\u06d8\u06e0\u06d6\u06ec\u06d9\u06e0\u06e8\u06d8\u06e2\u06d9\u06d8\u06e6\u06d7\u06e7\u06e2\u06ec\u06d6\u06dc\u06d6\u06e5\u06e2\u06ec\u06d8";
                    break;
                case 235645514:
                    // Cases that only reassign the string make no call; they only steer the next
                    // pass of the loop.
                    str = "\u06e7\u06db\u06e5\u06d9\u06d9\u06d6\u06da\u06d8\u06ec\u06eb\u06e8\u06e7\u06d8\u06ec\u06d6\u06e7\u06d8\u06e4\u06e2\u06da\u06e2\u06e1\u06d6\u06d8\u06df\u06e0\u06e4\u06e7\u06e5\u06eb\u06df\u06e6\u06e5\u06d9\u06e8\u06db\u06e6\u06e1\u06e5\u06d8\u06e4\u06d6\u06e5\u06d8\u06df\u06e0\u06d7";
                    break;
                case 516208506:
                    str = "\u06e6\u06e5\u06e1\u06d6\u06e8\u06dc\u06e2\u06ec\u06e0\u06d8\u06e5\u06e1\u06d8\u06e7\u06e4\u06e7\u06eb\u06d6\u06e6\u06d8\u06d6\u06df\u06d6\u06d8\u06e1\u06d8\u06e0\u06e2\u06dc\u06e6\u06d8\u06ec\u06e0\u06e2\u06e5\u06e2\u06e1\u06d8\u06db\u06d8\u06e1\u06d8\u06da\u06df\u06db\u06ec\u06da\u06df\u06ec\u06e0\u06dc\u06d8\u06eb\u06dc\u06e0";
                    break;
                case -1718727621:
                    // Leaves the loop and ends the click callback.
                    return;
                default:
            }
        }
    }
}
