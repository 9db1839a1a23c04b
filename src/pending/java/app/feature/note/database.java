/*
 * Adapts an RxJava Consumer that hands each received item, cast to ReadStatusData, to
 * TimelinePresenter.loadReadStatus with the presenter stored at construction. It keeps no state
 * beyond that final presenter reference, so one instance can be reused across emissions.
 */
package app.feature.note;

import app.feature.data.model.entity.ReadStatusData;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

public final class database implements io.reactivex.functions.Consumer {
    /**
     * Final and set only in the constructor, so every accepted item goes to the same presenter.
     */
    public final TimelinePresenter presenter;

    public database(TimelinePresenter timelinePresenter) {
        this.presenter = timelinePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06eb\u06ec\u06e0\u06d9\u06e0\u06e8\u06d8\u06e4\u06ec\u06df\u06d9\u06da\u06e2\u06e5\u06d7\u06d6\u06e8\u06e8\u06d6\u06e8\u06d7\u06d8\u06df\u06e8\u06db\u06df\u06e2\u06e6\u06d8\u06e4\u06dc\u06e7\u06d8\u06da\u06e6\u06e8\u06d8\u06da\u06e1\u06e0\u06e0\u06d7\u06e2\u06db\u06e5\u06e2\u06e5\u06eb\u06d6\u06d9\u06e5\u06da\u06d9\u06df\u06db\u06e4\u06e8\u06e4";
        while (true) {
            // The three small constants fold to 939 ^ 847 ^ 742 = 514 (0x202), giving hashCode() ^
            // 0xe1b662fb as the value matched below.
            switch ((((s.hashCode() ^ 939) ^ 847) ^ 742) ^ 0xe1b660f9) {
                case -442646399:
                    s = "\u06d8\u06ec\u06d8\u06d8\u06e7\u06eb\u06da\u06df\u06d8\u06e1\u06d7\u06d8\u06e5\u06d8\u06d9\u06da\u06e1\u06e1\u06dc\u06d6\u06d8\u06e4\u06da\u06d8\u06d8\u06e1\u06e0\u06d8\u06d6\u06df\u06e8\u06ec\u06d6\u06e4\u06da\u06df\u06da\u06e8\u06d6\u06e6\u06d8\u06d7\u06db\u06e8\u06e6\u06eb\u06d6\u06ec\u06dc\u06e0\u06eb\u06e8\u06da";
                    break;
                case -439100935:
                    // A null item passes the cast unchanged; an item of another type throws
                    // ClassCastException and the presenter is not called.
                    TimelinePresenter.loadReadStatus(this.presenter, (ReadStatusData) obj);
                    s = "\u06e7\u06d8\u06eb\u06e7\u06d7\u06d7\u06eb\u06eb\u06e2\u06da\u06da\u06d8\u06e7\u06eb\u06dc\u06ec\u06d7\u06e6\u06df\u06e8\u06e1\u06d8\u06e8\u06d8\u06e0\u06db\u06eb\u06e4\u06d7\u06d7\u06db\u06d7\u06e6\u06e7\u06d8\u06e6\u06e4\u06da\u06e1\u06da\u06e4\u06df\u06e2\u06e6\u06eb\u06dc\u06d7\u06ec\u06e1\u06db";
                    break;
                case 160679096:
                    // Reaching this state finishes accept; every other case assigns a new state
                    // and loops again.
                    return;
                case 473501455:
                    s = "\u06da\u06dc\u06e5\u06d8\u06e5\u06d9\u06e6\u06d8\u06e0\u06eb\u06d7\u06e2\u06e7\u06d8\u06e8\u06ec\u06d9\u06d9\u06d9\u06ec\u06e8\u06e6\u06e8\u06db\u06d6\u06d6\u06d8\u06e8\u06e7\u06d8\u06d8\u06da\u06e8\u06e1\u06e7\u06dc\u06d9\u06e0";
                    break;
            }
        }
    }
}
