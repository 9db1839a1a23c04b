/*
 * Adapts a TimelinePresenter to RxJava's Consumer interface so that a Throwable value can be
 * routed to it. The instance captures the presenter when it is constructed. Each accept call casts
 * the received value to Throwable and passes it, together with the presenter, to the static
 * TimelinePresenter.handleLoadError.
 */
package app.feature.note.timeline;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


public final class ActivityObserver implements io.reactivex.functions.Consumer {
    /**
     * Final and set once by the constructor, so every accept call on this instance targets the
     * same presenter.
     */
    public final TimelinePresenter activity2;

    public ActivityObserver(TimelinePresenter timelinePresenter) {
        this.activity2 = timelinePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String z = "\u06eb\u06ec\u06d8\u06d9\u06e4\u06ec\u06db\u06dc\u06d8\u06db\u06e5\u06d8\u06d8\u06d8\u06d9\u06d7\u06dc\u06e4\u06e7\u06d9\u06ec\u06e5\u06d8\u06e2\u06e0\u06dc\u06d8\u06d6\u06da\u06e8\u06e6\u06df\u06e5\u06d8";
        while (true) {
            switch (z.hashCode() ^ 0x39c ^ 0x1a8 ^ 0x1cd ^ 0x74b90a81) {
                case -1745308538:
                    // The cast throws ClassCastException if the emitted value is not a Throwable,
                    // while a null value passes the cast. This is the only presenter call the loop
                    // makes.
                    TimelinePresenter.handleLoadError(this.activity2, (Throwable) obj);
                    z = "\u06ec\u06e2\u06dc\u06d8\u06e7\u06db\u06ec\u06e1\u06dc\u06d8\u06e4\u06d6\u06dc\u06d8\u06d8\u06d7\u06e6\u06d8\u06da\u06d9\u06dc\u06d8\u06df\u06e2\u06e6\u06d8\u06e7\u06e1\u06ec\u06d8\u06dc\u06e5\u06d8\u06d8\u06e1\u06e6\u06e8\u06e2\u06df\u06d7\u06d9\u06d6\u06d8\u06df\u06d6\u06dc\u06d9\u06db\u06e8\u06d8";
                    break;
                case -1614735963:
                    z = "\u06e6\u06d9\u06e2\u06e8\u06e0\u06e8\u06d8\u06e1\u06e6\u06e1\u06d9\u06e6\u06e0\u06e7\u06d8\u06e1\u06e8\u06dc\u06e1\u06e2\u06e6\u06d8\u06e0\u06e0\u06e1\u06d9\u06e8\u06dc\u06d8\u06e0\u06e4\u06da\u06d7\u06e0\u06e4\u06eb\u06e4\u06df";
                    break;
                case -322641456:
                    // This is the loop's only exit. An exception thrown by handleLoadError
                    // propagates out of accept before this point is reached, since nothing catches
                    // it.
                    return;
                case 145375240:
                    z = "\u06e2\u06dc\u06ec\u06e5\u06e4\u06e5\u06e5\u06e6\u06d7\u06e6\u06d6\u06e7\u06d8\u06dc\u06e8\u06da\u06d8\u06eb\u06e1\u06d8\u06db\u06eb\u06df\u06d7\u06da\u06d9\u06d6\u06dc\u06e5\u06d9\u06e4\u06d8\u06d9\u06d8\u06d7\u06e7\u06d6\u06da";
                    break;
                default:
                    break;
            }
        }
    }
}
