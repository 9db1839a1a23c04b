/*
 * Captures a TimelinePresenter and a List and exposes them as an RxJava Action. When run is
 * invoked, it passes both to the static TimelinePresenter.onTimelineListComplete. The constructor
 * stores the list reference rather than a copy, so changes other code makes to that list after
 * construction are visible when run executes.
 */
package app.feature.note.timeline;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


import java.util.List;

public final class DeviceEntity implements io.reactivex.functions.Action {
    public final TimelinePresenter database;
    /**
     * A raw List handed on to onTimelineListComplete, with no null or element-type check made
     * here.
     */
    public final List list;

    public DeviceEntity(TimelinePresenter timelinePresenter, List list) {
        this.database = timelinePresenter;
        this.list = list;
    }

    @Override
    public final void run() {
        // Flattened control flow: each state string's hash selects the next step.
        String z = "\u06db\u06df\u06df\u06d8\u06d6\u06e5\u06d8\u06dc\u06e8\u06e1\u06db\u06d6\u06e6\u06d7\u06ec\u06d7\u06e4\u06d6\u06d8\u06df\u06e8\u06e6\u06d8\u06e0\u06e4\u06e1\u06e2\u06d7\u06d9\u06e0\u06e4\u06e5\u06d8\u06eb\u06e8\u06e6\u06e7\u06da\u06e1";
        while (true) {
            // Each iteration recomputes the key from the current state string. Only the case that
            // returns leaves the loop.
            switch (z.hashCode() ^ 0x38c ^ 0x37b ^ 0x1a8 ^ 0xc7553331) {
                case -1690606463:
                    TimelinePresenter.onTimelineListComplete(this.database, this.list);
                    z = "\u06e4\u06e8\u06e1\u06eb\u06e2\u06d9\u06e4\u06da\u06da\u06ec\u06df\u06e1\u06db\u06dc\u06e8\u06e6\u06e2\u06e0\u06e4\u06db\u06eb\u06dc\u06db\u06e8\u06d8\u06d9\u06e7\u06e7\u06e8\u06e6\u06e1\u06e4\u06eb\u06e1\u06d6\u06ec\u06e6\u06e2\u06e4\u06dc\u06d6\u06e6\u06e6\u06d8\u06e2\u06d8\u06eb\u06e5\u06dc\u06e7\u06e7\u06e5\u06d6\u06e6\u06e5\u06df";
                    break;
                case -1130463958:
                    z = "\u06e5\u06e6\u06dc\u06df\u06d9\u06e2\u06da\u06eb\u06e6\u06e1\u06e8\u06dc\u06d8\u06e0\u06d9\u06d6\u06e1\u06dc\u06d8\u06d7\u06e4\u06ec\u06ec\u06e8\u06ec\u06ec\u06e6\u06dc\u06d8\u06ec\u06e5\u06da";
                    break;
                case 1296077574:
                    return;
                default:
                    break;
            }
        }
    }
}
