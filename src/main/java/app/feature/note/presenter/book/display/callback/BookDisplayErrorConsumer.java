/*
 * Adapts an RxJava Consumer so that each value it receives is cast to Throwable and handed,
 * together with the held BookDisplayPresenter, to the presenter's static handleError method. The
 * accept method runs a switch loop keyed on a string variable; only the matched cases change that
 * variable or leave the method.
 */
package app.feature.note.presenter.book.display.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

public final class BookDisplayErrorConsumer
        implements io.reactivex.functions.Consumer {

    /**
     * Set once by the constructor and passed as the first argument to handleError; the constructor
     * does not check it for null.
     */
    public final BookDisplayPresenter presenter;

    public BookDisplayErrorConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // State loop keyed on the string's hash; forwards the error once, then returns.
        String state = "\u06d8\u06e1\u06e4\u06e8\u06da\u06ec\u06e4\u06dc\u06e8\u06d8\u06e4\u06eb\u06e1\u06d8\u06e5\u06db\u06e0\u06d8\u06e1\u06e2\u06e2\u06da\u06e5\u06d8\u06df\u06e4\u06e8\u06d8\u06e5\u06ec\u06d8\u06d8\u06e0\u06e4\u06db\u06e1\u06eb\u06d6\u06d8\u06d6\u06d7\u06ec";
        while (true) {
            // Each pass mixes the current state string's hashCode with four fixed terms, so the
            // chosen case depends only on that string; the default branch loops again without
            // changing state.
            switch (state.hashCode() ^ 0x2be ^ 0x7b ^ 0x353 ^ 0x6af5a291) {
                case -451120643:
                    // The cast throws ClassCastException before handleError runs if the received
                    // value is not a Throwable.
                    BookDisplayPresenter.handleError(presenter, (Throwable) value);
                    state = "\u06db\u06d7\u06dc\u06e7\u06d7\u06dc\u06d8\u06e1\u06e2\u06e5\u06d8\u06d6\u06e6\u06dc\u06eb\u06ec\u06e6\u06e1\u06e1\u06ec\u06da\u06eb\u06e7\u06e2\u06dc\u06d8\u06e2\u06e0\u06dc\u06e8\u06db\u06e2\u06df\u06d9\u06e8\u06e6\u06e7\u06ec\u06d8\u06e2\u06e0\u06e2\u06e0\u06da\u06d8\u06e8\u06ec\u06d6\u06e7\u06e0";
                    continue;
                case -202353724:
                    state = "\u06d6\u06df\u06dc\u06db\u06d8\u06e1\u06d8\u06d9\u06d9\u06e7\u06e2\u06d6\u06e1\u06d8\u06e5\u06d8\u06e5\u06d8\u06e0\u06e7\u06d6\u06d8\u06d8\u06e1\u06e8\u06e4\u06e4\u06df\u06eb\u06d9\u06e0\u06eb\u06e8\u06da\u06e2\u06d9\u06eb\u06da";
                    continue;
                case 1635831557:
                    // The only normal exit from the loop; an exception from the cast or from
                    // handleError also leaves accept.
                    return;
                case 2052223500:
                    state = "\u06dc\u06d9\u06d8\u06d8\u06d6\u06dc\u06e5\u06db\u06d9\u06e6\u06d8\u06d7\u06e5\u06d9\u06d8\u06e6\u06e2\u06db\u06e7\u06ec\u06dc\u06e2\u06e6\u06df\u06da\u06d8\u06dc\u06e4\u06e6\u06da\u06dc\u06e5\u06dc\u06ec\u06d8\u06d8\u06eb\u06e7\u06da\u06dc\u06e5\u06dc\u06d6\u06e1\u06dc\u06d8\u06d9\u06db\u06d6\u06d9\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
