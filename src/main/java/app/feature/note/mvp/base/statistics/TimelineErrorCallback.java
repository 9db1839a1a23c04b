/*
 * Forwards a Throwable that RxJava delivers to this Consumer to
 * TimelinePresenter.onTimelineRequestError, along with the presenter captured at construction.
 * accept runs a string-keyed state loop: one state makes that forwarding call and another returns.
 * Nothing is kept between calls.
 */
package app.feature.note.mvp.base.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


public final class TimelineErrorCallback implements io.reactivex.functions.Consumer {
    /**
     * Set once by the constructor. It is passed as the first argument of the static presenter call
     * on every accept.
     */
    public final TimelinePresenter activity2;

    public TimelineErrorCallback(TimelinePresenter timelinePresenter) {
        this.activity2 = timelinePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String str = "\u06dc\u06e0\u06df\u06e7\u06eb\u06e2\u06e4\u06e7\u06da\u06e6\u06d7\u06d9\u06e4\u06e1\u06d6\u06db\u06d6\u06dc\u06e1\u06d7\u06d8\u06dc\u06db\u06ec\u06e8\u06d8\u06e6\u06d8\u06eb\u06e4\u06e5\u06da\u06e4\u06d8\u06d6\u06db\u06d6\u06d8\u06e7\u06e6\u06e7\u06e5\u06da\u06e4\u06da\u06e0\u06e2\u06e8\u06e7";
        while (true) {
            // XOR-ing the current string's hash with a fixed mask gives one of the case labels; a
            // result that matches no label leaves str unchanged for the next pass.
            switch (str.hashCode() ^ 0x913481c7) {
                case -1485378319:
                    str = "\u06db\u06d9\u06e2\u06dc\u06e5\u06d8\u06eb\u06e5\u06d6\u06d8\u06e7\u06ec\u06e4\u06eb\u06ec\u06e6\u06ec\u06dc\u06db\u06db\u06e7\u06e0\u06ec\u06d6\u06e0\u06d8\u06d7\u06e2\u06e5\u06db\u06e1\u06ec\u06d8\u06d6\u06d8\u06eb\u06e5\u06e6";
                    break;
                case -337671343:
                    // The raw Consumer receives an Object, so a value that is not a Throwable
                    // fails this cast with ClassCastException before the presenter sees it.
                    TimelinePresenter.onTimelineRequestError(this.activity2, (Throwable) obj);
                    str = "\u06e1\u06da\u06e5\u06dc\u06e7\u06e5\u06d7\u06d9\u06e6\u06e0\u06d7\u06e6\u06df\u06e6\u06d8\u06d8\u06d6\u06da\u06e4\u06db\u06e8\u06d6\u06e4\u06ec\u06d7\u06db\u06e8\u06da\u06e7\u06e5\u06d8";
                    break;
                case 1272875796:
                    // The only normal exit from the loop; each other case reassigns str and breaks
                    // back to the while.
                    return;
                case -1513597723:
                    str = "\u06e2\u06db\u06e4\u06da\u06e4\u06d9\u06dc\u06e4\u06e5\u06e7\u06d9\u06e5\u06d8\u06e6\u06d8\u06d8\u06d6\u06e7\u06e1\u06d8\u06ec\u06dc\u06e7\u06d8\u06e6\u06d8\u06e7\u06eb\u06ec\u06db\u06ec\u06eb\u06e1\u06e5\u06e6\u06e2\u06d9\u06da\u06d6\u06e5\u06e1\u06e5\u06d8\u06df\u06e4\u06df\u06e1\u06eb\u06e1\u06d8\u06eb\u06e1\u06d8\u06dc\u06e2\u06d6\u06d8\u06da\u06ec\u06e6";
                    break;
            }
        }
    }
}
