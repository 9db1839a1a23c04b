/*
 * Adapts an RxJava Consumer so that an error it receives reaches the static
 * ReviewListPresenter.handleError together with the presenter captured at construction. The
 * constructor stores the presenter in a final field, and accept reads that field on each call.
 * accept keeps no other state; its only effect is the handleError call, reached through a
 * string-driven dispatch loop.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.ReviewListPresenter;

/**
 * Hands a received {@link Throwable} on to the {@link ReviewListPresenter}.
 */
public final class ReviewListErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * Assigned once by the constructor and passed as the first argument of handleError; it is
     * public and final, so it can be read but not replaced after construction.
     */
    public final ReviewListPresenter presenter;

    public ReviewListErrorHandler(ReviewListPresenter reviewListPresenter) {
        this.presenter = reviewListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state for the dispatch loop; only its hash decides the first case.
        String str = "\u06e2\u06e8\u06e2\u06eb\u06e8\u06d8\u06d8\u06dc\u06d7\u06e6\u06ec\u06e0\u06e4\u06e8\u06e4\u06e8\u06e0\u06e2\u06d8\u06e6\u06dc\u06d8\u06ec\u06d9\u06eb\u06e7\u06d8\u06d9\u06e1\u06eb\u06e6\u06ec\u06d8\u06d6\u06e4\u06d9\u06e1\u06eb\u06eb\u06d6\u06eb\u06e0\u06e8\u06d8";
        // The state string's hash selects the next step; the loop ends at the return.
        while (true) {
            // The XOR constants are fixed, so each state string leads to one case; aside from the
            // presenter call, cases only swap the state string or return.
            switch (str.hashCode() ^ 0x92 ^ 0x2ff ^ 0x346 ^ 0x5ee3c19a) {
                case -259860400:
                    str = "\u06d8\u06da\u06e8\u06d8\u06eb\u06db\u06dc\u06ec\u06da\u06eb\u06e6\u06e5\u06e6\u06e8\u06e8\u06e8\u06d8\u06eb\u06e0\u06e5\u06d8\u06e4\u06e0\u06e5\u06d8\u06dc\u06da\u06e1\u06d8\u06dc\u06d7\u06d7\u06d8\u06d6\u06e8";
                    break;
                case -65244342:
                    // The cast requires a Throwable; another argument type ends accept with
                    // ClassCastException before the presenter is reached.
                    ReviewListPresenter.handleError(this.presenter, (Throwable) obj);
                    // After the call the state is replaced, so the next pass is chosen by the new
                    // string's hash.
                    str = "\u06df\u06db\u06e1\u06db\u06d7\u06e6\u06d8\u06d9\u06e1\u06d7\u06e1\u06e7\u06e6\u06e8\u06df\u06e7\u06e6\u06e5\u06d9\u06e0\u06d8\u06df\u06d6\u06e8\u06d6\u06eb\u06df\u06ec\u06df\u06e4\u06e6\u06eb\u06e4\u06da\u06df\u06e8\u06d8\u06d8\u06e2\u06e2\u06da\u06d8\u06d8\u06db";
                    break;
                case 462949663:
                    str = "\u06e7\u06e8\u06d8\u06d8\u06e0\u06e4\u06d6\u06da\u06db\u06da\u06e8\u06df\u06db\u06e5\u06d8\u06e2\u06d8\u06e2\u06e6\u06d8\u06d6\u06e0\u06e5\u06e6\u06e8\u06e7\u06e0\u06e7\u06e2\u06e4\u06e2\u06df\u06e2\u06e0\u06e7\u06d9\u06e1\u06e2\u06e1\u06da\u06db\u06d9\u06d8\u06e5\u06e7\u06e4\u06d8\u06d8\u06e6\u06d7\u06d6\u06d8\u06ec\u06d8\u06eb\u06e4\u06da\u06ec";
                    break;
                case 1518941222:
                    return;
                default:
                    break;
            }
        }
    }
}
