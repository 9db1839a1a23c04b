/*
 * Passes errors from an RxJava stream to TimelinePresenter.onTimelineLoadError for the presenter
 * given to the constructor. accept steps through string states chosen by hash; one state casts the
 * incoming Object to Throwable and makes the call, and one state ends the method. The class holds
 * no mutable state of its own.
 */
package app.feature.note.mvp.base.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


public final class TimelineErrorHandler2 implements io.reactivex.functions.Consumer {
    /**
     * Final reference shared by every accept call on this instance.
     */
    public final TimelinePresenter activity2;

    public TimelineErrorHandler2(TimelinePresenter presenter) {
        this.activity2 = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String str = "\u06d6\u06d9\u06e8\u06d8\u06d8\u06d7\u06d6\u06e2\u06e0\u06e5\u06d8\u06df\u06e4\u06dc\u06d8\u06eb\u06eb\u06eb\u06dc\u06eb\u06df\u06e1\u06e5\u06e6\u06d8\u06d6\u06e1\u06e7\u06d8\u06db\u06df\u06d6\u06d8\u06d7\u06e0\u06e2";
        while (true) {
            // The state string's hash, XOR-ed with the mask, picks the branch; an unmatched value
            // repeats the loop with the same string.
            switch (str.hashCode() ^ 0xd52d53e1) {
                case -1568236585:
                    // The sole return path; the remaining cases all reassign str and break.
                    return;
                case -1083585753:
                    str = "\u06e2\u06e5\u06e8\u06d8\u06e6\u06d6\u06e8\u06d8\u06e1\u06ec\u06dc\u06d8\u06df\u06dc\u06d9\u06eb\u06e6\u06d8\u06da\u06df\u06ec\u06e6\u06e2\u06e8\u06e7\u06da\u06e1\u06db\u06d7\u06e6\u06d8\u06eb\u06dc\u06d6\u06d8\u06e6\u06e1\u06db\u06eb\u06e8\u06e1\u06d8\u06e4\u06e7\u06e8\u06d8\u06da\u06db\u06d6";
                    break;
                case -900740054:
                    // The cast is what fixes the expected item type, because the raw Consumer
                    // interface declares Object.
                    TimelinePresenter.onTimelineLoadError(this.activity2, (Throwable) obj);
                    str = "\u06e1\u06d7\u06d8\u06e1\u06e8\u06d6\u06d8\u06d7\u06d8\u06d8\u06d8\u06e5\u06e2\u06e8\u06d8\u06e2\u06e0\u06e6\u06d8\u06d7\u06e0\u06d6\u06d8\u06e7\u06e7\u06e2\u06e2\u06d6\u06d9\u06dc\u06e1\u06da\u06e4\u06e4\u06da\u06eb\u06d9\u06e1\u06e0\u06df";
                    break;
                case 510713628:
                    str = "\u06da\u06da\u06d6\u06d8\u06d7\u06e6\u06e7\u06d7\u06e2\u06e2\u06e5\u06d8\u06e5\u06e4\u06e7\u06d8\u06e5\u06df\u06e2\u06e7\u06dc\u06e6\u06dc\u06df\u06e1\u06e8\u06d9\u06eb\u06dc\u06dc\u06e0\u06d9\u06db\u06da\u06eb\u06d9\u06da";
                    break;
            }
        }
    }
}
