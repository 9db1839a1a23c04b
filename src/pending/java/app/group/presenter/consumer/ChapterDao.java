package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;

import java.util.List;

import io.reactivex.functions.Action;

public final class ChapterDao implements Action {
    public final BookListOfGroupPresenter database;
    /**
     * Holds the caller's list by reference, not as a copy, so changes the caller makes before run
     * executes are what replaceBooks sees.
     */
    public final List books;

    public ChapterDao(BookListOfGroupPresenter presenter, List list) {
        this.database = presenter;
        this.books = list;
    }

    @Override
    public final void run() {
        String str = "\u06e2\u06d8\u06ec\u06d8\u06db\u06d6\u06d8\u06d6\u06eb\u06e5\u06db\u06df\u06ec\u06d7\u06e2\u06d8\u06dc\u06d9\u06e7\u06e8\u06d8\u06da\u06e2\u06db\u06d8\u06e1\u06da\u06d7\u06e8\u06dc\u06e5";
        // state machine keyed on the hash of the current state string
        while (true) {
            // Any edit to a state literal or one of these constants changes which case each state
            // reaches.
            switch (str.hashCode() ^ 0x2f6 ^ 0x1c7 ^ 0x1ef ^ 0x3f1df72b) {
                case 268295021:
                    str = "\u06ec\u06df\u06e4\u06ec\u06d8\u06e7\u06d6\u06dc\u06e6\u06e4\u06e0\u06dc\u06df\u06dc\u06d7\u06d7\u06da\u06e8\u06d8\u06d6\u06df\u06d6\u06d8\u06e8\u06e1\u06e7\u06d8\u06e8\u06db\u06e8\u06d8\u06e2\u06df\u06e4\u06e1\u06e4\u06e6\u06d8\u06e0\u06d7\u06e1\u06d8\u06db\u06e0\u06df\u06d8\u06d6\u06e7\u06d8";
                    break;
                case 1326227439:
                    // Receives the presenter and list exactly as captured; no null or empty check
                    // happens here, so those cases are left to replaceBooks.
                    BookListOfGroupPresenter.replaceBooks(this.database,
                            this.books);
                    str = "\u06ec\u06d9\u06db\u06d6\u06df\u06da\u06e6\u06e4\u06eb\u06e4\u06e5\u06d8\u06e7\u06e4\u06dc\u06d8\u06e2\u06d8\u06e2\u06e4\u06da\u06dc\u06e6\u06e8\u06e0\u06d8\u06e0\u06d7\u06d7\u06da\u06dc\u06e8\u06da\u06da\u06df\u06d8\u06e1\u06d8";
                    break;
                case 1552847173:
                    return;
                default:
                    break;
            }
        }
    }
}
