/*
 * Adapts an RxJava Consumer that forwards each received item, cast to Boolean, to
 * TimelinePresenter.updateBookReadStatus along with a presenter and a ReadStatus fixed at
 * construction. Every call on one instance therefore updates the same ReadStatus, and only the
 * flag varies per item.
 */
package app.feature.note;

import app.feature.data.model.entity.ReadStatus;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

public final class NoteManagerView implements io.reactivex.functions.Consumer {
    public final TimelinePresenter presenter;
    /**
     * Captured once so each emitted flag is applied to this status; the class holds no other
     * state.
     */
    public final ReadStatus readStatus;

    public NoteManagerView(TimelinePresenter timelinePresenter, ReadStatus readStatus) {
        this.presenter = timelinePresenter;
        this.readStatus = readStatus;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06d9\u06d9\u06e1\u06d8\u06e8\u06e8\u06e8\u06d7\u06da\u06eb\u06db\u06e6\u06d8\u06ec\u06e8\u06df\u06db\u06e6\u06dc\u06eb\u06d9\u06d9\u06d6\u06e5\u06d8\u06d7\u06e5\u06e6\u06e4\u06e4\u06e2\u06e6\u06d9\u06e8\u06d8\u06d7\u06eb\u06da\u06e6\u06e6\u06e4\u06e1\u06ec\u06e5\u06eb\u06e1\u06d8\u06d9\u06e1\u06da\u06e6\u06e2\u06dc\u06d8\u06dc\u06da\u06e1\u06d8";
        while (true) {
            // XOR is associative, so 267 ^ 353 ^ 415 = 501 (0x1F5) and the whole expression equals
            // hashCode() ^ 0x3498fa27.
            switch ((((s.hashCode() ^ 267) ^ 353) ^ 415) ^ 0x3498fbd2) {
                case 334739188:
                    // Assigning a new state and breaking re-enters the switch with a different
                    // hash; no work happens in this step.
                    s = "\u06db\u06db\u06e1\u06e4\u06d8\u06d9\u06eb\u06d6\u06e6\u06d8\u06d7\u06d8\u06d6\u06da\u06df\u06e6\u06d8\u06e1\u06eb\u06e5\u06d9\u06df\u06e4\u06e2\u06e8\u06db\u06e6\u06e0\u06e6\u06d8\u06d7\u06e2\u06e4\u06ec\u06d7\u06eb\u06e6\u06e1\u06e5\u06dc\u06dc\u06e1\u06d8\u06d8\u06d7\u06da\u06dc\u06df\u06e5\u06db\u06da\u06d7\u06e6\u06e1\u06d8\u06d8\u06e5\u06e6\u06dc\u06d8";
                    break;
                case 804270181:
                    // Casting to Boolean lets null through to the presenter; any other non-Boolean
                    // item throws ClassCastException here.
                    TimelinePresenter.updateBookReadStatus(this.presenter, this.readStatus, (Boolean) obj);
                    s = "\u06ec\u06eb\u06e7\u06eb\u06e0\u06e7\u06d8\u06eb\u06db\u06e4\u06ec\u06e0\u06e2\u06d7\u06e8\u06d6\u06da\u06e8\u06df\u06dc\u06ec\u06d7\u06e5\u06e4\u06e1\u06d9\u06d8\u06dc\u06d6\u06dc\u06e2\u06e4\u06d6\u06d7\u06d9\u06da\u06df\u06e1\u06d9\u06e7\u06d8\u06e1\u06e0\u06e8\u06e5\u06d8\u06db";
                    break;
                case 1567398216:
                    // Only this case returns from the loop.
                    return;
                case 1894650509:
                    s = "\u06e1\u06d7\u06e1\u06d9\u06e6\u06e0\u06e2\u06e1\u06e6\u06e0\u06dc\u06db\u06eb\u06d6\u06df\u06ec\u06e8\u06da\u06ec\u06e6\u06da\u06eb\u06df\u06e5\u06dc\u06dc\u06e4\u06db\u06d7\u06d6\u06d8\u06d6\u06e1\u06e7\u06dc\u06d6\u06e2";
                    break;
            }
        }
    }
}
