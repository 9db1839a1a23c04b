/*
 * Lets a TimelineFragment respond when a dialog is shown. The constructor keeps the fragment, and
 * onShow loops over a string-keyed switch. One branch passes that fragment and the shown dialog to
 * the static TimelineFragment.n1, others replace the state string, and one returns.
 */
package app.ui.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class ChapterDao implements DialogInterface.OnShowListener {

    /**
     * Assigned once by the constructor and passed as the first argument to TimelineFragment.n1.
     */
    public final TimelineFragment fragment;

    public ChapterDao(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // State machine: the hash of the state string selects the next step until it returns.
        String tag = "\u06e8\u06e8\u06e8\u06d8\u06eb\u06da\u06e5\u06d8\u06e5\u06da\u06ec\u06df\u06e0\u06e4\u06e5\u06e2\u06e5\u06eb\u06e8\u06d8\u06d8\u06eb\u06da\u06e2\u06ec\u06e8\u06e2\u06e7\u06eb\u06e7\u06e7\u06ec\u06e2\u06e0\u06e4\u06da\u06e6\u06e8\u06d8\u06df\u06d9\u06df\u06dc\u06e2\u06e8\u06d8";
        while (true) {
            // 31 ^ 560 = 559 and 559 ^ 270 = 801, so the key reduces to tag.hashCode() ^
            // 0x9071766d.
            switch ((((tag.hashCode() ^ 31) ^ 560) ^ 270) ^ 0x9071754c) {
                case -1980646038:
                    tag = "\u06e0\u06e4\u06d7\u06e6\u06d7\u06ec\u06e5\u06df\u06e8\u06d8\u06df\u06df\u06e1\u06d8\u06df\u06dc\u06e5\u06e0\u06d6\u06d8\u06d7\u06e7\u06e6\u06da\u06df\u06e7\u06e8\u06e1\u06d6\u06eb\u06da\u06e7\u06d8\u06e8\u06d8\u06d9\u06e5\u06e5\u06ec\u06e8\u06e2\u06dc\u06e2\u06ec\u06e8\u06ec\u06e8\u06d8\u06d7\u06d6\u06db\u06df\u06da\u06e8";
                    break;
                case 1641992703:
                    // Same shape as ActivateKeyHandler but bound to TimelineFragment; the
                    // DialogInterface received by onShow is forwarded as is.
                    TimelineFragment.n1(this.fragment, dialogInterface);
                    tag = "\u06e7\u06eb\u06e0\u06d9\u06d7\u06ec\u06e2\u06ec\u06d9\u06d6\u06d7\u06dc\u06d8\u06db\u06e8\u06e7\u06d8\u06d7\u06e2\u06e5\u06d8\u06e7\u06e0\u06e8\u06d8\u06ec\u06e4\u06dc\u06e8\u06e7\u06d8\u06d8\u06db\u06e5\u06db\u06dc\u06df\u06d8\u06d8\u06e6\u06e6\u06da";
                    break;
                case 942540589:
                    tag = "\u06d7\u06d8\u06da\u06e4\u06d6\u06da\u06ec\u06d7\u06e5\u06d8\u06e5\u06d8\u06e6\u06e2\u06eb\u06e1\u06d8\u06db\u06d9\u06e6\u06d6\u06e8\u06d6\u06e1\u06db\u06d9\u06e5\u06d7\u06e5\u06e0\u06db\u06e8\u06e1\u06e0\u06db\u06d8\u06d8\u06e4\u06e7\u06d8\u06d8\u06d7\u06df\u06d6\u06d8";
                    break;
                case 724348615:
                    return;
                // An unmatched key keeps tag unchanged, so the next pass hashes the same string.
                default:
                    break;
            }
        }
    }
}
