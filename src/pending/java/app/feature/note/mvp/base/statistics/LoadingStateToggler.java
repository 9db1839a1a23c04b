/*
 * Receives a SubscriptionHandle from an RxJava stream and gives it, with the stored presenter, to
 * TimelinePresenter.toggleLoadingState. accept moves through hash-selected string states, making
 * that call in one state and returning in another. Unlike the error consumers in this package, it
 * expects a SubscriptionHandle rather than a Throwable.
 */
package app.feature.note.mvp.base.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

import reactive.core.handles.SubscriptionHandle;

public final class LoadingStateToggler implements io.reactivex.functions.Consumer {
    /**
     * Assigned in the constructor and never changed; passed to the static toggle method each time.
     */
    public final TimelinePresenter activity2;

    public LoadingStateToggler(TimelinePresenter timelinePresenter) {
        this.activity2 = timelinePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String str = "\u06d9\u06df\u06d8\u06d8\u06d6\u06d8\u06e4\u06e0\u06db\u06ec\u06d7\u06e7\u06e5\u06d8\u06d9\u06db\u06da\u06dc\u06d8\u06dc\u06e1\u06d6\u06d8\u06d8\u06e5\u06d7\u06e4\u06d9\u06d9\u06e0\u06ec\u06db\u06e6\u06d8";
        while (true) {
            // The XOR of the string's hash with a constant yields the case label that decides the
            // next step.
            switch (str.hashCode() ^ 0x84234b15) {
                case 297323018:
                    // The only case that leaves the loop without an exception; the others set a
                    // new str and continue.
                    return;
                case 952993696:
                    str = "\u06e0\u06d7\u06ec\u06ec\u06d7\u06dc\u06d8\u06e4\u06e1\u06e1\u06d8\u06e7\u06e8\u06e0\u06d6\u06e2\u06ec\u06e6\u06db\u06eb\u06ec\u06e6\u06da\u06d7\u06d7\u06d7\u06da\u06d6\u06dc\u06e1\u06e0\u06dc\u06d8\u06d8\u06d6\u06d7\u06db\u06df\u06ec";
                    break;
                case -1142418373:
                    // Any argument that is not a SubscriptionHandle throws ClassCastException at
                    // this cast.
                    TimelinePresenter.toggleLoadingState(this.activity2, (SubscriptionHandle) obj);
                    str = "\u06d9\u06df\u06e0\u06e0\u06e2\u06e1\u06db\u06db\u06e6\u06da\u06e1\u06df\u06eb\u06e2\u06e5\u06d9\u06df\u06d8\u06dc\u06e7\u06df\u06df\u06d9\u06d8\u06e8\u06da\u06e7\u06e8\u06e5\u06d8\u06e0\u06e7\u06e6\u06ec\u06eb\u06e1\u06d8\u06df\u06e6\u06e8\u06e5\u06e7\u06d8";
                    break;
                case 1488285105:
                    str = "\u06e5\u06e6\u06e5\u06d8\u06d6\u06e0\u06ec\u06e4\u06e8\u06e0\u06e5\u06d8\u06e5\u06d8\u06eb\u06e1\u06e6\u06dc\u06ec\u06dc\u06d6\u06e5\u06e8\u06d8\u06d6\u06d8\u06e7\u06d8\u06e6\u06e0\u06db\u06dc\u06e0\u06e6\u06d8";
                    break;
            }
        }
    }
}
