package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;

import io.reactivex.functions.Action;

public final class BackupStepConsumer implements Action {
    /**
     * Holds the presenter passed in, which is the only argument given to refreshBooks. It is
     * final, so each instance always refreshes the same presenter.
     */
    public final BookListOfGroupPresenter database;

    public BackupStepConsumer(BookListOfGroupPresenter presenter) {
        this.database = presenter;
    }

    @Override
    public final void run() {
        String str = "\u06d6\u06e7\u06e7\u06e2\u06d8\u06d7\u06dc\u06e5\u06e5\u06d8\u06d6\u06df\u06db\u06e1\u06d9\u06d6\u06df\u06eb\u06e1\u06e7\u06e8\u06d8\u06d8\u06e0\u06e5\u06d8\u06dc\u06e0\u06d8\u06d8\u06da\u06e2\u06e5\u06ec\u06e0\u06d9\u06dc\u06db\u06ec\u06df\u06e5\u06e4\u06d8\u06db\u06d7\u06eb\u06e2\u06e8\u06d8\u06e4\u06e7\u06e5";
        // state machine keyed on the hash of the current state string
        while (true) {
            // Cases are matched on the string's hash after the four XORs, so state strings and
            // constants must be changed together.
            switch (str.hashCode() ^ 0x169 ^ 0x265 ^ 0x289 ^ 0x6af55a21) {
                case 430086320:
                    str = "\u06e5\u06eb\u06e2\u06d9\u06d7\u06e5\u06e1\u06e6\u06d9\u06e6\u06e1\u06d8\u06d8\u06da\u06df\u06d9\u06e2\u06d9\u06e7\u06e0\u06eb\u06d7\u06e1\u06d7\u06e8\u06db\u06db\u06eb\u06e1\u06eb\u06e0\u06db\u06e8\u06db\u06d8\u06d8";
                    break;
                case 464662139:
                    return;
                case 1182745049:
                    // After the refresh, the state string is reassigned so that the following pass
                    // is routed by the new string's hash.
                    BookListOfGroupPresenter.refreshBooks(this.database);
                    str = "\u06dc\u06e8\u06e0\u06e6\u06e4\u06e0\u06d8\u06d8\u06d8\u06d8\u06d9\u06db\u06da\u06e8\u06eb\u06e2\u06e7\u06e1\u06e1\u06d7\u06da\u06e5\u06d8\u06dc\u06df\u06df\u06d8\u06ec\u06ec\u06e7\u06e6\u06e1\u06e2\u06e2\u06dc\u06e1\u06e4\u06e1\u06d7\u06db\u06d8\u06d8\u06df\u06eb\u06d8\u06e4\u06e7\u06dc\u06d8\u06e2\u06d7\u06db";
                    break;
                default:
                    break;
            }
        }
    }
}
