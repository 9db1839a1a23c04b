/*
 * Bridges an RxJava error signal to the timeline presenter. accept casts the delivered Object to
 * Throwable and hands it, with the stored presenter, to the static
 * TimelinePresenter.handleTimelineError. The call sits inside a state loop keyed by string hashes,
 * and the loop leaves only through its return case.
 */
package app.feature.note.mvp.base.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


public final class TimelineErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction; every accept passes this same presenter instance.
     */
    public final TimelinePresenter activity2;

    public TimelineErrorHandler(TimelinePresenter timelinePresenter) {
        this.activity2 = timelinePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String str = "\u06ec\u06db\u06df\u06db\u06d8\u06e7\u06e7\u06db\u06d8\u06ec\u06e1\u06e1\u06d8\u06d8\u06ec\u06da\u06e1\u06d6\u06ec\u06d8\u06db\u06e0\u06e0\u06d7\u06dc\u06d8\u06d9\u06db\u06e1\u06ec\u06e6\u06e6\u06dc\u06e8\u06d6\u06d8\u06d7\u06db\u06da\u06db\u06e0\u06d8\u06d8\u06e8\u06e0\u06dc";
        while (true) {
            // Each pass maps the current state string to a case label through its hash and a
            // constant mask.
            switch (str.hashCode() ^ 0xd4eba377) {
                case -803115282:
                    // A non-Throwable argument throws ClassCastException here, so the presenter
                    // method is never reached with a wrong type.
                    TimelinePresenter.handleTimelineError(this.activity2, (Throwable) obj);
                    str = "\u06e7\u06d9\u06e6\u06d8\u06df\u06d8\u06d9\u06dc\u06d8\u06e7\u06e5\u06e5\u06df\u06da\u06e8\u06e2\u06e1\u06eb\u06d8\u06df\u06e6\u06e8\u06d8\u06e6\u06d9\u06d8\u06d8\u06e1\u06d9\u06d8\u06dc\u06e8\u06d9";
                    break;
                case -386037414:
                    str = "\u06ec\u06eb\u06d8\u06d8\u06e8\u06e6\u06e6\u06dc\u06e7\u06e0\u06d7\u06df\u06e5\u06d7\u06d6\u06dc\u06d8\u06e5\u06dc\u06e6\u06d8\u06e1\u06d7\u06e8\u06d8\u06eb\u06d7\u06d8\u06d8\u06e7\u06da\u06e6\u06e7\u06e6\u06e8\u06e5\u06e0\u06dc\u06d8\u06d9\u06dc\u06eb";
                    break;
                case 1462870115:
                    str = "\u06e0\u06d9\u06db\u06da\u06dc\u06e4\u06e4\u06e7\u06e8\u06ec\u06eb\u06e6\u06d8\u06dc\u06ec\u06eb\u06e1\u06d6\u06e6\u06d8\u06ec\u06e4\u06d9\u06e6\u06e7\u06df\u06e7\u06e1\u06e2\u06d9\u06da\u06db\u06e4\u06df\u06dc\u06d8\u06da\u06e7\u06d8";
                    break;
                case 1409768630:
                    // Reached only once str holds the exit state; the other three cases assign a
                    // new str and loop again.
                    return;
            }
        }
    }
}
