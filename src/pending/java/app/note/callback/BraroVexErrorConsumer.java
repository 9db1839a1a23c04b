/*
 * Passes an error value from an RxJava stream to NotesPresenter.handleError4, together with the
 * presenter given to the constructor. accept walks a state loop in which the current string's
 * hash, XORed with four fixed constants, picks a case that calls the presenter, replaces the
 * string, or returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

public final class BraroVexErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Held only so accept can pass it as the first argument to the static handleError4.
     */
    public final NotesPresenter presenter;

    public BraroVexErrorConsumer(NotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String s = "\u06eb\u06d6\u06e8\u06e2\u06e2\u06d6\u06d8\u06d6\u06dc\u06e8\u06d8\u06df\u06e5\u06e5\u06d8\u06e6\u06ec\u06e0\u06e2\u06d6\u06d6\u06d8\u06e4\u06d8\u06d8\u06e8\u06d8\u06e4\u06e1\u06d8\u06e7\u06e1\u06e0\u06e6\u06e1\u06d8\u06eb\u06e6\u06d8\u06d8\u06e2\u06e6\u06e2\u06d6\u06e1\u06d7";
        while (true) {
            // Every case that does not return assigns a new string, so the next pass computes a
            // fresh key. Only the return case ends the method.
            switch (s.hashCode() ^ 0x30 ^ 0x2e7 ^ 0x49 ^ 0x5eeab7bd) {
                case -771459888:
                    // The value is cast to Throwable here, so a value of any other type throws
                    // ClassCastException.
                    NotesPresenter.handleError4(this.presenter, (Throwable) value);
                    s = "\u06d9\u06e1\u06df\u06d6\u06e8\u06e8\u06e1\u06ec\u06e5\u06e0\u06ec\u06d7\u06e1\u06df\u06e4\u06e6\u06ec\u06db\u06da\u06dc\u06d9\u06da\u06e5\u06dc\u06d8\u06e7\u06e6\u06df\u06e4\u06e7\u06e0\u06e4\u06e0\u06d6\u06d8\u06e5\u06da\u06e2\u06d8\u06db\u06eb\u06e0\u06df\u06da";
                    break;
                case -729883867:
                    return;
                case 936060810:
                    s = "\u06eb\u06d9\u06d8\u06d9\u06e7\u06d7\u06d6\u06dc\u06e1\u06d8\u06d7\u06e7\u06e6\u06d9\u06e7\u06da\u06d8\u06d6\u06d6\u06d8\u06e0\u06e0\u06e2\u06eb\u06e5\u06e1\u06d8\u06eb\u06e8\u06d6\u06d8\u06e1\u06d6\u06d8";
                    break;
                case 1818667264:
                    s = "\u06e4\u06dc\u06da\u06d9\u06e6\u06eb\u06e0\u06d6\u06ec\u06e0\u06df\u06eb\u06e5\u06e4\u06d9\u06d9\u06e0\u06e0\u06e5\u06e6\u06dc\u06e6\u06e1\u06e7\u06e2\u06da\u06dc\u06d8\u06db\u06d6\u06e6\u06dc\u06db\u06e8\u06d8\u06e8\u06db\u06dc\u06d8";
                    break;
            }
        }
    }
}
