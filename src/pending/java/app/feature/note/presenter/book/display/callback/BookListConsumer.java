/*
 * Adapts an RxJava Consumer so that each received value is cast to a List and passed, with the
 * held BookDisplayPresenter, to the presenter's static loadBookListStatus method. The accept
 * method runs a switch loop keyed on a string variable; only the matched cases change that
 * variable or return.
 */
package app.feature.note.presenter.book.display.callback;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

import java.util.List;

public final class BookListConsumer implements io.reactivex.functions.Consumer {

    /**
     * Assigned once by the constructor and given as the first argument of loadBookListStatus; it
     * is not checked for null here.
     */
    public final BookDisplayPresenter presenter;

    public BookListConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // State loop keyed on the string's hash; hands the list to the presenter once, then returns.
        String state = "\u06e2\u06da\u06e8\u06d8\u06da\u06e5\u06e7\u06d8\u06e7\u06e4\u06e6\u06d8\u06eb\u06da\u06da\u06da\u06db\u06d8\u06d6\u06ec\u06e0\u06e8\u06e5\u06dc\u06d8\u06d8\u06e6\u06e1\u06dc\u06e1\u06d8\u06d8\u06e5\u06db\u06dc\u06d8\u06db\u06e8\u06d8\u06eb\u06d6\u06da\u06ec\u06e0\u06e1\u06d8\u06d6\u06e4\u06e1\u06e4\u06ec\u06e7\u06d7\u06dc\u06e7\u06d8";
        while (true) {
            // Each pass mixes the state string's hashCode with four fixed terms; a matching case
            // label picks the next step, and any other result takes the default branch, which
            // loops again with the same state.
            switch (state.hashCode() ^ 0x3e5 ^ 0x4c ^ 0xfe ^ 0x34812155) {
                case -1843015150:
                    state = "\u06e8\u06e4\u06d7\u06e1\u06d8\u06e1\u06d8\u06d6\u06d8\u06da\u06da\u06ec\u06d6\u06e1\u06e0\u06d9\u06da\u06d9\u06e6\u06d8\u06e6\u06dc\u06d7\u06e5\u06e1\u06e7\u06d6\u06e6\u06d9\u06e8\u06d6\u06e1\u06d6\u06e4\u06d8\u06d9\u06e8\u06d7\u06e8\u06e4\u06e6\u06df\u06e2\u06d6\u06d8\u06e6\u06d9\u06e1\u06d8\u06e4\u06e6\u06eb";
                    continue;
                case -1805833965:
                    // The only normal exit from the loop; an exception from the cast or from
                    // loadBookListStatus also ends accept.
                    return;
                case -1240878027:
                    state = "\u06e1\u06d8\u06d7\u06e1\u06e8\u06e5\u06d8\u06da\u06dc\u06e6\u06d8\u06e6\u06e2\u06e4\u06e1\u06d7\u06d7\u06e6\u06df\u06dc\u06d8\u06d8\u06db\u06e1\u06ec\u06d9\u06d7\u06e6\u06e1\u06e7\u06e4\u06d6\u06e7\u06e2\u06e2\u06d8\u06e4\u06d7\u06e6\u06d8\u06e8\u06e7\u06dc\u06d8\u06d9\u06e7\u06e5";
                    continue;
                case 1254602042:
                    // The cast to the raw List type checks only that the value is a List, not its
                    // element types; any other non-null value throws ClassCastException before
                    // loadBookListStatus runs.
                    BookDisplayPresenter.loadBookListStatus(presenter, (List) value);
                    state = "\u06e7\u06e7\u06e6\u06db\u06e7\u06e5\u06d8\u06eb\u06da\u06d8\u06d8\u06da\u06eb\u06d7\u06e6\u06da\u06dc\u06d8\u06d9\u06da\u06ec\u06e0\u06e8\u06e1\u06d8\u06e5\u06e6\u06e0\u06df\u06eb\u06e2\u06ec\u06e0\u06e5\u06d8\u06dc\u06df\u06dc\u06e2\u06d6\u06e4\u06dc\u06db\u06e0\u06e2\u06d7\u06da\u06d9\u06ec\u06d6\u06d8\u06e4\u06d7\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
