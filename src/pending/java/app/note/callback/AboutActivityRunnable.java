/*
 * Feeds errors to a ReviewListPresenter as an RxJava Consumer. The presenter is stored at
 * construction. accept steps through a String-hash state machine; the one case that touches the
 * presenter calls the static showRefreshError with the presenter and the error, and another case
 * ends the call.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.ReviewListPresenter;

/**
 * Passes a received {@link Throwable} on to the {@link ReviewListPresenter}.
 */
public final class AboutActivityRunnable implements io.reactivex.functions.Consumer {

    /**
     * Final reference shared by all accept calls on this instance.
     */
    public final ReviewListPresenter presenter;

    public AboutActivityRunnable(ReviewListPresenter reviewListPresenter) {

        presenter = reviewListPresenter;
    }

    @Override
    public final void accept(Object obj) {

        // Initial state string of the loop; its content matters only through hashCode.
        String s = "\u06e7\u06d6\u06e2\u06db\u06da\u06d8\u06da\u06d9\u06e1\u06db\u06e1\u06e8\u06d8\u06e7\u06eb\u06dc\u06d6\u06d6\u06e4\u06d6\u06e8\u06d8\u06d8\u06df\u06e8\u06e1\u06e6\u06db\u06e7\u06df\u06dc\u06e5\u06eb\u06e7\u06d8\u06d8\u06eb\u06dc\u06dc\u06dc\u06df\u06d7\u06eb\u06ec\u06e8";
        while (true) {
            // Each switch label is this mixed hash, so the states and labels stay paired only
            // while these constants are unchanged.
            switch (s.hashCode() ^ 0x81 ^ 0x158 ^ 0x1ad ^ 0x8518cd90) {
                case -1964720320:
                    s = "\u06e4\u06e7\u06e1\u06df\u06d7\u06d8\u06dc\u06e0\u06e5\u06d8\u06e4\u06dc\u06e5\u06d8\u06d7\u06d6\u06df\u06d6\u06e5\u06d8\u06e4\u06e0\u06ec\u06e6\u06e4\u06e1\u06d8\u06d7\u06e1\u06dc\u06eb\u06e5\u06e1";
                    continue;
                case -1558724072:
                    // The argument is cast to Throwable before the call, so any other runtime type
                    // fails here with ClassCastException. The next state is chosen only after
                    // showRefreshError returns.
                    ReviewListPresenter.showRefreshError(presenter, (Throwable) obj);
                    s = "\u06df\u06d8\u06e5\u06d8\u06dc\u06e1\u06d8\u06e2\u06e5\u06e6\u06e0\u06dc\u06ec\u06e7\u06d9\u06e8\u06ec\u06e1\u06d8\u06d7\u06e6\u06d7\u06e6\u06e6\u06d8\u06d6\u06e0\u06dc\u06d8\u06e2\u06d8\u06e7\u06d8\u06df\u06da\u06d8\u06da\u06e7\u06e4\u06e7\u06e1\u06e8\u06d8\u06e2\u06dc\u06e6";
                    continue;
                // Returning here is the only way the loop ends.
                case -1330644434:
                    return;
                case 1109125417:
                    s = "\u06db\u06e8\u06e6\u06d8\u06e4\u06d8\u06dc\u06d8\u06d9\u06d7\u06d8\u06df\u06e2\u06d6\u06e6\u06e4\u06e0\u06e5\u06e4\u06d6\u06d7\u06d7\u06e1\u06df\u06ec\u06df\u06da\u06e5\u06e2\u06d6\u06d7\u06da\u06e2\u06d7\u06e8\u06d8\u06e4\u06db\u06e1\u06d8\u06e4\u06e2\u06dc\u06e4\u06e7\u06da";
                    continue;
                // No label matched, so the loop repeats with the same state.
                default:
                    continue;
            }
        }
    }
}
