/*
 * Routes a Throwable delivered to an RxJava Consumer into BookInfoPresenter.handleError, together
 * with the presenter captured by the constructor. The class keeps no other state, so one instance
 * can be reused for every item it receives.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BookInfoPresenter;

import io.reactivex.functions.Consumer;

public final

class BookDaoImpl implements Consumer {



    @Override
    public final void accept(Object obj) {
        // Each case moves to the next state string until the terminal case returns.
        String state = "\u06e6\u06db\u06df\u06e6\u06e1\u06dc\u06d8\u06e0\u06db\u06d6\u06d8\u06e1\u06da\u06dc\u06e1\u06ec\u06e8\u06e4\u06d9\u06e5\u06eb\u06e1\u06ec\u06e8\u06ec\u06e8\u06e8\u06d6\u06d6\u06ec\u06d7\u06e4\u06ec\u06e7\u06ec\u06e8\u06dc\u06d8";
        // The handleError call sits in one case and the bare return in another. The method leaves
        // the loop only through that return, after whatever state assignments lead to it.
        while (true) {
            switch (state.hashCode() ^ 0x243 ^ 0x236 ^ 0x124 ^ 0x45589b62) {
                case -117019662:
                    // Any non-null object that is not a Throwable makes this cast throw
                    // ClassCastException before handleError runs.
                    BookInfoPresenter.handleError(presenter, (Throwable) obj);
                    state = "\u06d6\u06eb\u06df\u06e6\u06e2\u06e5\u06eb\u06dc\u06e5\u06e0\u06ec\u06e8\u06d8\u06e0\u06db\u06d7\u06e2\u06d7\u06d7\u06d6\u06e1\u06d7\u06e1\u06e1\u06db\u06dc\u06ec\u06e6\u06eb\u06e7\u06d6\u06d8\u06da\u06e2\u06e5\u06d7\u06eb\u06e5\u06d8\u06e6\u06e5\u06e1\u06e6\u06d6\u06d9";
                    continue;
                case 618324249:
                    state = "\u06e8\u06eb\u06da\u06e0\u06d7\u06d7\u06db\u06eb\u06e4\u06ec\u06e2\u06df\u06e2\u06dc\u06e5\u06d8\u06e4\u06e6\u06d6\u06e2\u06e6\u06e1\u06eb\u06d8\u06e1\u06d8\u06db\u06ec\u06ec\u06d6\u06d8\u06e4\u06e8\u06e1\u06d7\u06e4\u06d7\u06e1\u06eb\u06d8\u06dc\u06d8\u06e1\u06e8";
                    continue;
                case 1240313294:
                    return;
                case 1360405388:
                    state = "\u06d8\u06d9\u06d6\u06d8\u06df\u06e2\u06e4\u06dc\u06da\u06eb\u06e5\u06e6\u06e2\u06eb\u06d6\u06ec\u06dc\u06e4\u06eb\u06dc\u06d9\u06ec\u06df\u06e8\u06eb\u06d8\u06e8\u06d7\u06e1\u06e7\u06eb\u06db\u06e4\u06e8\u06d8\u06d6\u06e5\u06eb\u06e1\u06e8\u06d8\u06d8\u06e7\u06d9\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Held for the object's lifetime and passed as the first argument to handleError.
     */
    public final BookInfoPresenter presenter;

    public BookDaoImpl(BookInfoPresenter bookInfoPresenter) {
        this.presenter = bookInfoPresenter;
    }

}
