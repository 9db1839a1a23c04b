/*
 * Forwards a value received from an RxJava stream to the TimelinePresenter captured at
 * construction. The accept method casts the value to a raw List and hands it, together with the
 * presenter, to the static TimelinePresenter.onTimelineListLoaded. The class holds only that final
 * presenter reference, so one instance can serve every emission of a stream.
 */
package app.feature.note.timeline;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


import java.util.List;

public final class BackupErrorMapper implements io.reactivex.functions.Consumer {
    /**
     * Passed as the first argument of onTimelineListLoaded on each accept call.
     */
    public final TimelinePresenter activity2;

    public BackupErrorMapper(TimelinePresenter timelinePresenter) {
        this.activity2 = timelinePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String z = "\u06d6\u06e5\u06d9\u06e4\u06eb\u06eb\u06df\u06d9\u06ec\u06ec\u06db\u06e0\u06ec\u06d8\u06d6\u06d8\u06d8\u06e4\u06e1\u06d8\u06e1\u06e1\u06df\u06e7\u06e2\u06d8\u06e4\u06e8\u06eb\u06d8\u06e7\u06ec\u06dc\u06d6\u06d6\u06d8\u06e5\u06dc\u06e5\u06d8\u06da\u06e7\u06e6\u06d8\u06e5\u06e6";
        while (true) {
            // The case key comes from hashing the current state string and XOR-ing it with fixed
            // masks. Keys without a matching case land in the empty default branch and the loop
            // continues.
            switch (z.hashCode() ^ 0xab ^ 0x3df ^ 0x137 ^ 0x4435de5a) {
                case -1890895242:
                    return;
                case -1831493918:
                    z = "\u06d7\u06d9\u06df\u06e8\u06d9\u06e6\u06d8\u06d9\u06db\u06e7\u06d8\u06e0\u06e8\u06d8\u06e6\u06d9\u06e2\u06d6\u06d8\u06ec\u06e8\u06d9\u06df\u06eb\u06e8\u06e5\u06d8\u06e8\u06d8\u06e5\u06df\u06e2\u06e5\u06d9\u06e2\u06e4\u06e5\u06e4\u06e0\u06e7\u06d8\u06d6\u06e2\u06e0\u06e5\u06d8";
                    break;
                case -725385180:
                    // A non-List value makes the cast throw ClassCastException before the
                    // presenter is reached. The list is passed raw, so its element types are not
                    // checked here.
                    TimelinePresenter.onTimelineListLoaded(this.activity2, (List) obj);
                    z = "\u06e2\u06db\u06e8\u06da\u06e7\u06e8\u06e7\u06e5\u06df\u06df\u06eb\u06ec\u06e6\u06db\u06df\u06d6\u06e7\u06dc\u06d8\u06ec\u06e2\u06d8\u06e0\u06d7\u06e5\u06db\u06e7\u06e6\u06e1\u06db\u06db\u06d7\u06e1\u06e7\u06d8\u06e6\u06e4\u06d6\u06d8\u06da\u06ec\u06e8\u06d8\u06eb\u06d6\u06e6\u06dc\u06e1\u06df\u06e5\u06d6\u06db";
                    break;
                case -470162755:
                    z = "\u06e0\u06d9\u06e8\u06d8\u06e1\u06e0\u06e6\u06d8\u06e0\u06e1\u06e7\u06d8\u06d7\u06db\u06e1\u06d8\u06e5\u06e0\u06d6\u06d8\u06e8\u06d7\u06e4\u06e5\u06dc\u06ec\u06e2\u06dc\u06d8\u06d8\u06df\u06da\u06e8\u06d6\u06e7\u06db";
                    break;
                default:
                    break;
            }
        }
    }
}
