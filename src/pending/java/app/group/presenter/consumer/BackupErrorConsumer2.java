/*
 * Bridges an RxJava emission to a book-list presenter. accept treats the emitted value as a List
 * and passes it to BookListOfGroupPresenter.updateBookListData, together with the presenter
 * captured at construction. Each pass of the switch loop reassigns the state string, and accept
 * returns only from the case that holds the return.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class BackupErrorConsumer2 implements Consumer {
    /**
     * Presenter set once by the constructor and passed as the first argument of the static update
     * call.
     */
    public final BookListOfGroupPresenter activity;

    public BackupErrorConsumer2(BookListOfGroupPresenter presenter) {
        this.activity = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state: its hash, mixed with the constants below, selects the first case that
        // runs.
        String str = "\u06e7\u06ec\u06d8\u06e2\u06e4\u06e8\u06d8\u06d7\u06e5\u06e0\u06db\u06d8\u06d9\u06e6\u06e8\u06e2\u06e1\u06e5\u06d8\u06d8\u06dc\u06e5\u06e7\u06da\u06d6\u06e4\u06e0\u06ec\u06e1\u06ec\u06e6\u06eb\u06e2\u06e4\u06d8\u06d8\u06d6\u06e1\u06eb\u06e6\u06dc\u06e7\u06e1\u06d7\u06dc";
        // state machine keyed on the hash of the current state string
        while (true) {
            switch (str.hashCode() ^ 0x13 ^ 0x280 ^ 0x1ea ^ 0x40b611f6) {
                case -2129208101:
                    str = "\u06d6\u06e5\u06da\u06e5\u06d9\u06e2\u06d6\u06dc\u06e1\u06e1\u06dc\u06e5\u06e0\u06e0\u06da\u06eb\u06dc\u06d6\u06da\u06e6\u06e6\u06dc\u06e5\u06d8\u06da\u06e4\u06ec\u06db\u06eb\u06d6\u06d8\u06db\u06e7\u06e5\u06d8\u06d8\u06d8\u06d6\u06e2\u06e4\u06e8\u06d8\u06d6\u06e5\u06d8\u06e6\u06e6\u06d6\u06d8\u06e6\u06e2\u06e1";
                    break;
                case -1739393074:
                    // The cast happens before the call, so a value that is not a List throws
                    // ClassCastException out of accept and the presenter is not updated.
                    BookListOfGroupPresenter.updateBookListData(this.activity, (List) obj);
                    str = "\u06dc\u06eb\u06eb\u06e5\u06ec\u06da\u06e7\u06df\u06d8\u06d8\u06dc\u06d8\u06d6\u06d8\u06e8\u06d8\u06e1\u06ec\u06eb\u06da\u06e5\u06da\u06d6\u06d8\u06df\u06e5\u06e0\u06d7\u06eb\u06dc\u06e8\u06e5\u06d6\u06d8";
                    break;
                case 55212983:
                    str = "\u06d9\u06dc\u06d9\u06e1\u06d8\u06e6\u06d8\u06eb\u06dc\u06eb\u06dc\u06e5\u06d7\u06e2\u06ec\u06dc\u06d8\u06e6\u06df\u06da\u06e0\u06e4\u06e1\u06ec\u06e8\u06d8\u06d8\u06e2\u06eb\u06eb\u06e2\u06e5\u06d8\u06d8";
                    break;
                case 2134445524:
                    return;
                default:
                    break;
            }
        }
    }
}
