/*
 * A Runnable that hands the fragment and TimelineData given at construction to the static
 * TimelineFragment.handleTimelineData when run, so the data can be applied later from wherever the
 * task is posted. run uses the same hashed-state loop: one branch makes the call, one returns and
 * another only swaps the state string.
 */
package app.statistics.listener;

import app.data.timeline.TimelineData;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class BookContainerStartObserver implements Runnable {
    public final TimelineFragment fragment;
    /**
     * Captured once; the same object is passed on every run, so running the task twice applies it
     * twice.
     */
    public final TimelineData timelineData;

    @Override
    public final void run() {
        String s = "\u06e5\u06e5\u06d6\u06e2\u06e6\u06e5\u06e6\u06e6\u06e6\u06e2\u06da\u06e1\u06e2\u06da\u06e0\u06e6\u06da\u06d7\u06e6\u06d8\u06e8\u06d7\u06e5\u06eb\u06e8\u06e1\u06d8\u06e1\u06e8\u06e2\u06db\u06d9\u06d9\u06e6\u06d7\u06d7\u06e4\u06ec\u06e5\u06d8\u06da\u06e7\u06dc\u06d6\u06e2\u06db\u06e0\u06e8\u06e2\u06db\u06da\u06e1\u06d8\u06eb\u06e0\u06e6\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            switch (s.hashCode() ^ 0x11e ^ 0x18c ^ 0x364 ^ 0xda131ace) {
                case -1004088419: {
                    s = "\u06db\u06e2\u06df\u06d7\u06df\u06db\u06d7\u06e0\u06eb\u06e7\u06e6\u06db\u06ec\u06e4\u06d9\u06d8\u06e6\u06e5\u06e0\u06e5\u06e6\u06d6\u06d8\u06df\u06d7\u06e0\u06d8\u06e6\u06e5\u06d8";
                    continue;
                }
                case -645978167: {
                    // Fragment and data go on exactly as stored, with no null check here.
                    TimelineFragment.handleTimelineData(this.fragment, this.timelineData);
                    s = "\u06e1\u06d8\u06d8\u06da\u06e2\u06e5\u06d9\u06e8\u06e6\u06e8\u06e5\u06e5\u06e1\u06e5\u06e8\u06e4\u06e6\u06e7\u06d8\u06dc\u06d9\u06e6\u06dc\u06d7\u06e4\u06e8\u06da\u06d6\u06d8\u06e6\u06dc\u06d8\u06e1\u06df\u06d8\u06d8\u06e1\u06e4\u06e5";
                    continue;
                }
                case 1993655224: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }

    public BookContainerStartObserver(final TimelineFragment fragment, final TimelineData timelineData) {
        this.fragment = fragment;
        this.timelineData = timelineData;
    }
}
