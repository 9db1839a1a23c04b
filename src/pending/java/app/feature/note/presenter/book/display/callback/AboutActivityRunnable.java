/*
 * Adapts an RxJava Consumer so that each value it receives is cast to Throwable and passed, with
 * the held BookDisplayPresenter, to the static BookDisplayInvoker.invoke$lambda_5. The accept
 * method runs a switch loop keyed on a string variable; only the matched cases change that
 * variable or return.
 */
package app.feature.note.presenter.book.display.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

public final class AboutActivityRunnable implements io.reactivex.functions.Consumer {

    /**
     * Assigned once in the constructor and passed unchanged as the first argument of
     * invoke$lambda_5; no null check is made here.
     */
    public final BookDisplayPresenter presenter;

    public AboutActivityRunnable(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        // State loop keyed on the string's hash; forwards the error once, then returns.
        String state = "\u06e4\u06d7\u06d8\u06d8\u06e6\u06db\u06d9\u06d9\u06df\u06d7\u06e7\u06e4\u06e2\u06df\u06e2\u06e1\u06d8\u06e7\u06eb\u06e6\u06d8\u06d9\u06d8\u06ec\u06e8\u06da\u06dc\u06ec\u06e7\u06e1\u06d8\u06db\u06dc\u06e5";
        while (true) {
            // The four literal XOR terms are fixed, so each case is picked only by the state
            // string's hashCode; unmatched values fall to default and the loop runs again with the
            // same state.
            switch (state.hashCode() ^ 0x31f ^ 0x3e2 ^ 0x266 ^ 0xf0ad568c) {
                case -627513729:
                    // A value that is not a Throwable makes the cast throw ClassCastException, so
                    // invoke$lambda_5 is not reached.
                    BookDisplayInvoker.invoke$lambda_5(presenter, (Throwable) t);
                    state = "\u06d6\u06d6\u06e4\u06e7\u06e1\u06d9\u06d8\u06e7\u06dc\u06e1\u06eb\u06d9\u06d8\u06d8\u06e5\u06e7\u06e5\u06eb\u06e5\u06e2\u06ec\u06d6\u06d6\u06e4\u06e0\u06ec\u06d8\u06d6\u06e8\u06e4\u06e6\u06d9\u06e2\u06eb\u06e6\u06e8\u06d9\u06e8\u06e5\u06d8\u06dc\u06db\u06e4";
                    continue;
                case -466494030:
                    // The only normal way out of the loop; exceptions raised by the cast or the
                    // call also end accept.
                    return;
                case -244789257:
                    state = "\u06db\u06d7\u06d6\u06d8\u06e2\u06ec\u06e8\u06d8\u06d6\u06d9\u06ec\u06da\u06da\u06e5\u06ec\u06d7\u06e6\u06d8\u06da\u06d9\u06e8\u06ec\u06e2\u06e5\u06d9\u06e8\u06d8\u06dc\u06da\u06e8\u06d8\u06e6\u06e2\u06e2\u06e0\u06da\u06d6\u06d8\u06e0\u06e1\u06e8\u06d8\u06eb\u06d7\u06da\u06d7\u06d6\u06e2\u06e2\u06e4\u06d8\u06e0\u06eb\u06e4\u06e4\u06d9\u06df\u06d9\u06e2\u06d9";
                    continue;
                case -110212314:
                    state = "\u06d6\u06e5\u06e5\u06d8\u06e5\u06e0\u06d6\u06e2\u06e2\u06df\u06da\u06d8\u06eb\u06d6\u06e1\u06df\u06e1\u06ec\u06da\u06d7\u06ec\u06d6\u06d8\u06e2\u06db\u06e1\u06e6\u06d8\u06ec\u06da\u06ec\u06e5\u06e6\u06db\u06e7\u06da\u06e0\u06e6\u06e1\u06e5\u06d8\u06eb\u06e4\u06e7\u06da\u06e5\u06da\u06e7\u06ec\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
