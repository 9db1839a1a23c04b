/*
 * Forwards an error that an RxJava consumer receives to the timeline presenter given at
 * construction. The accept method runs a step loop. In it, one branch hands the value to
 * TimelinePresenter.handleTimelineError, one branch returns, and the other branches only swap in
 * another step string.
 */
package app.client.ui.main.statistics.rx.consumer;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

public final class BackupErrorConsumer
        implements io.reactivex.functions.Consumer {
    /**
     * The static handler gets this presenter as its first argument. The field is final, so every
     * accept call on this instance reports to the same presenter.
     */
    public final TimelinePresenter activity2;

    public BackupErrorConsumer(final TimelinePresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object obj) {
        // State loop: the hash of the current step string selects the next step
        String obj2 = "\u06e1\u06e4\u06d6\u06d8\u06e1\u06d7\u06d8\u06d9\u06df\u06e8\u06d6\u06e4\u06eb\u06dc\u06d8\u06e1\u06e6\u06e6\u06d8\u06d9\u06d9\u06da\u06d6\u06e6\u06dc\u06d8\u06da\u06db\u06e5\u06d8\u06e6\u06e7\u06d7\u06e0\u06d6\u06d8\u06e8\u06df\u06e2\u06e2\u06dc\u06d8\u06e1\u06d9\u06e6";
        while (true) {
            // Case labels are matched against the hash after it is XORed with all four constants,
            // so editing any step string or any constant changes which branch a step reaches.
            switch (obj2.hashCode() ^ 0x27e ^ 0x1a7 ^ 0x37e ^ 0x157dbb7d) {
                case -1292475724:
                    obj2 = "\u06e4\u06e5\u06e6\u06d6\u06e4\u06e8\u06e2\u06e0\u06e1\u06e2\u06da\u06db\u06d8\u06e4\u06db\u06e0\u06df\u06e6\u06d8\u06d9\u06dc\u06e7\u06d8\u06da\u06e0\u06e8\u06d8\u06e4\u06db\u06e8\u06d8\u06e1\u06d6\u06d8\u06d8\u06d6\u06e1\u06e6\u06d8\u06eb\u06e6\u06e8";
                    continue;
                case -1100644742:
                    obj2 = "\u06d7\u06dc\u06e1\u06dc\u06d8\u06d8\u06d8\u06d6\u06e2\u06e6\u06d8\u06eb\u06d7\u06e8\u06d8\u06ec\u06d9\u06dc\u06d7\u06eb\u06d7\u06db\u06da\u06d6\u06da\u06db\u06e5\u06e6\u06d7\u06d6\u06d8\u06ec\u06e5\u06e0\u06d9\u06e6\u06db\u06e7\u06e8\u06dc\u06d8\u06d9\u06db\u06e8\u06ec\u06e2\u06d6\u06d6\u06e8\u06e7\u06d8\u06d9\u06e4\u06dc\u06d8";
                    continue;
                case -391169179:
                    // The cast throws ClassCastException if the received value is not a Throwable,
                    // and the handler is then not called; a null value passes the cast.
                    TimelinePresenter.handleTimelineError(activity2, (Throwable) obj);
                    obj2 = "\u06df\u06d8\u06e2\u06e5\u06df\u06dc\u06e6\u06e0\u06df\u06d7\u06e7\u06e6\u06d8\u06e4\u06e0\u06eb\u06e2\u06e7\u06e5\u06e1\u06eb\u06ec\u06e0\u06e2\u06df\u06db\u06e8\u06e6\u06e7\u06da\u06dc\u06d8\u06e0\u06e2\u06e7\u06dc\u06e4\u06e5";
                    continue;
                case 21509916:
                    // This is the only exit from the loop, and accept returns nothing, so reaching
                    // this branch ends handling of the current value.
                    return;
                default:
                    continue;
            }
        }
    }
}
