/*
 * Adapts an RxJava Action, whose run takes no value, so that running it calls the static
 * onBookDisplayComplete method with the held BookDisplayPresenter. The run method uses a switch
 * loop keyed on a string variable; only the matched cases change that variable or return.
 */
package app.feature.note.presenter.book.display.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

public final class GroupBookDao implements io.reactivex.functions.Action {

    /**
     * Set once by the constructor and passed as the only argument of onBookDisplayComplete; no
     * null check is made here.
     */
    public final BookDisplayPresenter presenter;

    public GroupBookDao(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // State loop keyed on the string's hash; notifies the presenter once, then returns.
        String state = "\u06d7\u06da\u06d8\u06d8\u06d7\u06e8\u06d6\u06d6\u06ec\u06e2\u06da\u06e4\u06e7\u06e8\u06d8\u06e0\u06e7\u06e1\u06d8\u06e5\u06dc\u06d6\u06e6\u06e5\u06e5\u06d8\u06e1\u06d6\u06e5\u06d8\u06d8\u06e6\u06ec";
        while (true) {
            // The selector is the state string's hashCode mixed with four fixed terms; unmatched
            // results take the default branch, which loops again without changing state.
            switch (state.hashCode() ^ 0x1b5 ^ 0x23f ^ 0x1f9 ^ 0xa03cdf79) {
                case -789376423:
                    BookDisplayPresenter.onBookDisplayComplete(presenter);
                    state = "\u06e0\u06d9\u06dc\u06da\u06ec\u06db\u06dc\u06e6\u06df\u06e4\u06e7\u06e6\u06d8\u06eb\u06d6\u06e6\u06db\u06e7\u06d8\u06d8\u06d7\u06e1\u06e7\u06df\u06e1\u06d8\u06d8\u06d7\u06dc\u06ec\u06e4\u06e8\u06e1\u06eb\u06e1\u06ec\u06d6\u06e8\u06dc\u06e5\u06e4\u06e7\u06e0\u06d7\u06e4\u06ec\u06df\u06d6\u06e5\u06e2\u06d9\u06d7\u06eb\u06e8\u06d8\u06e1\u06da";
                    continue;
                case 181589995:
                    // The only normal exit; an exception thrown by onBookDisplayComplete also
                    // leaves run.
                    return;
                case 1084177996:
                    state = "\u06e2\u06ec\u06da\u06df\u06eb\u06d8\u06e2\u06dc\u06e5\u06e1\u06d9\u06d8\u06e6\u06d7\u06d7\u06e2\u06e1\u06e0\u06e1\u06e7\u06e2\u06e8\u06dc\u06e5\u06d8\u06e0\u06dc\u06dc\u06e5\u06da\u06dc\u06d8\u06d9\u06e1\u06df\u06da\u06e4\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
