/*
 * Forwards each value observed through androidx.lifecycle's Observer to
 * TimelineFragment.onTimelineListChanged. It casts the value to List and passes the fragment held
 * since construction. Like the other observers here, it is raw-typed, so the list's element type
 * is not checked at this point.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

import java.util.List;

public final class TimelineListObserver implements Observer {
    /**
     * Fragment whose static list handler receives the updates; final after construction.
     */
    public final TimelineFragment timelineFragment;

    public TimelineListObserver(TimelineFragment timelineFragment) {
        this.timelineFragment = timelineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each pass of the loop hashes this state string and XORs it with constants. The first
        // constant is 0, so that step leaves the hash unchanged.
        String str = "\u06db\u06df\u06d8\u06eb\u06eb\u06d8\u06e8\u06df\u06e5\u06e6\u06e4\u06e7\u06e5\u06e4\u06d6\u06d8\u06e2\u06d7\u06e1\u06d8\u06d9\u06d7\u06e0\u06e2\u06e6\u06d6\u06d8\u06e7\u06d7\u06d6\u06e8\u06df\u06dc\u06d8\u06dc\u06d8\u06dc\u06e1\u06e2\u06ec\u06e6\u06e6\u06e4\u06db\u06d7\u06e8\u06d8\u06e1\u06e7\u06e2\u06d9\u06e4\u06e1";
        while (true) {
            switch ((str.hashCode() ^ 0) ^ 0x150 ^ 0x2dc ^ 0xd3679600) {
                case -1802816150:
                    // Casts the observed Object to List and forwards it. A non-List value throws
                    // ClassCastException here, before the handler is reached.
                    TimelineFragment.onTimelineListChanged(this.timelineFragment, (List) obj);
                    str = "\u06e7\u06e1\u06ec\u06d7\u06d9\u06d8\u06d8\u06df\u06e1\u06e1\u06e0\u06d9\u06e6\u06d8\u06db\u06df\u06e1\u06d8\u06df\u06da\u06d7\u06e6\u06e6\u06d8\u06d7\u06e0\u06dc\u06df\u06eb\u06dc\u06d8\u06d7\u06db\u06dc\u06d8\u06ec\u06d9\u06dc\u06d8\u06d6\u06e1\u06dc\u06e1\u06da\u06eb\u06ec\u06d7\u06e0";
                    break;
                case -1278196431:
                    // Only path out of onChanged.
                    return;
                case 1049888078:
                    str = "\u06d7\u06e8\u06e1\u06d8\u06e8\u06e4\u06d6\u06d8\u06da\u06da\u06e5\u06e2\u06da\u06d6\u06d8\u06d9\u06e1\u06e0\u06da\u06d8\u06d8\u06d8\u06e4\u06e7\u06d9\u06d8\u06e0\u06d7\u06d8\u06d8\u06da\u06e6\u06d6\u06da\u06d7\u06e7\u06e8\u06d8\u06eb\u06d8\u06d9";
                    break;
                case 1975837198:
                    str = "\u06e4\u06ec\u06df\u06eb\u06e7\u06df\u06e8\u06eb\u06ec\u06d7\u06d6\u06d6\u06d8\u06ec\u06e6\u06e7\u06d8\u06d8\u06e2\u06d6\u06d8\u06eb\u06eb\u06e0\u06e0\u06e5\u06e4\u06e6\u06e8\u06e7\u06d8\u06e4\u06df\u06d7\u06d8\u06e2\u06db\u06d9\u06eb\u06e0\u06e6\u06eb\u06e4\u06da\u06ec\u06dc\u06d8\u06df\u06db\u06e6\u06d8\u06e8\u06d6\u06d9";
                    break;
                // Unmatched keys fall through with the string unchanged and repeat the same pass.
                default:
            }
        }
    }
}
