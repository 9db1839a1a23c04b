/*
 * Forwards a received value to a BookListOfGroupPresenter through RxJava's Consumer interface. The
 * constructor keeps the presenter. accept treats the incoming object as a Throwable and calls the
 * static BookListOfGroupPresenter.showLoadError with the presenter and that throwable. The call is
 * placed in a loop that chooses its next step by switching on a value computed from a local
 * string.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;
import io.reactivex.functions.Consumer;

public final class NoteManagerView implements Consumer {
    /**
     * Captured at construction and used unchanged as the first argument to showLoadError.
     */
    public final BookListOfGroupPresenter presenter;

    public NoteManagerView(BookListOfGroupPresenter bookListOfGroupPresenter) {
        this.presenter = bookListOfGroupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: passes the error to the presenter once, then returns.
        String str = "\u06eb\u06d8\u06e7\u06d8\u06d9\u06e0\u06d6\u06d8\u06e2\u06dc\u06e1\u06d8\u06d9\u06db\u06da\u06df\u06e1\u06e5\u06eb\u06db\u06e5\u06d6\u06dc\u06e0\u06e0\u06d6\u06eb\u06e8\u06e1\u06e5\u06d8\u06e5\u06da\u06e5\u06e6\u06e6\u06e8\u06e2\u06d6\u06e8\u06e0\u06e4\u06d8\u06db\u06e2\u06e1\u06e7\u06da\u06e7";
        while (true) {
            // The key mixes str.hashCode() with four XOR constants. Changing str is therefore the
            // only way the loop moves between cases.
            switch ((((str.hashCode() ^ 712) ^ 303) ^ 743) ^ 0x5eda3405) {
                case -2012663442:
                    str = "\u06e4\u06d6\u06df\u06e6\u06e7\u06e1\u06ec\u06eb\u06d9\u06e6\u06d8\u06db\u06e7\u06df\u06d8\u06d8\u06e1\u06d7\u06db\u06e5\u06dc\u06d6\u06d8\u06d8\u06ec\u06e8\u06e1\u06e6\u06e1\u06d8\u06d6\u06dc\u06d7\u06dc\u06e5\u06dc\u06d8\u06e5\u06e2\u06e5\u06e7\u06e5\u06e1\u06d9\u06dc\u06dc\u06d8";
                    continue;
                case -1394986612:
                    // Leaving accept happens only through this case.
                    return;
                case -182635717:
                    // The Throwable cast is a precondition of accept: any other argument type
                    // raises ClassCastException before showLoadError is reached.
                    BookListOfGroupPresenter.showLoadError(this.presenter, (Throwable) obj);
                    str = "\u06d8\u06e6\u06d8\u06e8\u06e2\u06e7\u06e4\u06d6\u06e1\u06d8\u06d6\u06db\u06e5\u06e0\u06d8\u06d6\u06d9\u06d8\u06e1\u06d8\u06e7\u06dc\u06dc\u06e6\u06e1\u06df\u06eb\u06e6\u06da\u06e2\u06e7\u06d6\u06d8";
                    continue;
                case 616223201:
                    str = "\u06d6\u06e7\u06e2\u06e7\u06d6\u06da\u06ec\u06e2\u06eb\u06da\u06e2\u06dc\u06d8\u06dc\u06e0\u06db\u06d6\u06e1\u06d9\u06df\u06e4\u06e8\u06e0\u06e7\u06e6\u06d8\u06e5\u06e8\u06d9\u06e6\u06dc\u06d8\u06e4\u06eb\u06df\u06e8\u06d7\u06dc\u06e4\u06e7\u06eb\u06eb\u06da\u06d8\u06d8\u06e0\u06db\u06e2\u06d6\u06ec\u06eb";
                    continue;
                default:
                    // Any unmatched key re-enters the loop without changing str.
                    continue;
            }
        }
    }
}
