/*
 * Routes errors from an RxJava stream to BookListOfGroupPresenter. The consumer keeps one
 * presenter, and accept casts the received item to Throwable and passes both to the presenter's
 * static handleError. Inside accept, a string state picks each step. One case makes the handler
 * call, one case returns, and the rest only move the state on.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.BookListOfGroupPresenter;

public final class BookListOfGroupErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once by the constructor and never reassigned. It is sent as the explicit first argument
     * to the static handleError method.
     */
    public final BookListOfGroupPresenter presenter;

    public BookListOfGroupErrorConsumer(BookListOfGroupPresenter bookListOfGroupPresenter) {
        this.presenter = bookListOfGroupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The starting state. The switch reads nothing from it except its hashCode.
        String str = "\u06e1\u06d7\u06e1\u06e7\u06eb\u06e6\u06d8\u06e0\u06e8\u06db\u06e7\u06e2\u06d9\u06dc\u06db\u06dc\u06d8\u06e4\u06d7\u06eb\u06e5\u06e0\u06e1\u06d8\u06e0\u06e4\u06e4\u06e6\u06db\u06eb\u06d6\u06d6\u06d8\u06dc\u06db\u06e7\u06e6\u06e1\u06e5\u06d7\u06e6\u06e6\u06d8\u06d8\u06d9\u06d8\u06d8";
        // State machine: the next step is chosen from the hash of the current state string
        while (true) {
            // XOR is associative, so the four XORs act as one fixed mask on the hash before it is
            // compared with the case labels.
            switch ((((str.hashCode() ^ 388) ^ 21) ^ 66) ^ 126965339) {
                case -1676528949:
                    // Changes only the state and has no side effects. The next hash decides which
                    // case runs next.
                    str = "\u06e1\u06e6\u06d6\u06d8\u06d7\u06eb\u06e5\u06e0\u06d8\u06e8\u06d8\u06e5\u06e7\u06db\u06db\u06e1\u06d8\u06d8\u06db\u06e6\u06e6\u06da\u06e5\u06d9\u06e7\u06e2\u06e8\u06d8\u06e8\u06df\u06d9\u06e5\u06dc\u06d6\u06e5\u06d9\u06eb\u06db\u06da\u06e8\u06df\u06ec\u06db\u06e0\u06d6\u06d6\u06d7\u06e5\u06d7\u06e0\u06e1\u06d8";
                    break;
                case 974603986:
                    str = "\u06da\u06e2\u06d8\u06e6\u06db\u06db\u06e8\u06e5\u06db\u06e8\u06d7\u06ec\u06e2\u06ec\u06dc\u06ec\u06ec\u06e5\u06e4\u06e5\u06e5\u06e6\u06e2\u06d6\u06d8\u06e5\u06ec\u06d7\u06e2";
                    break;
                case 1027338084:
                    // A non-null item that is not a Throwable fails here with ClassCastException
                    // before the presenter is reached.
                    BookListOfGroupPresenter.handleError(this.presenter, (Throwable) obj);
                    str = "\u06e6\u06e5\u06e1\u06df\u06d7\u06d9\u06e8\u06e2\u06e1\u06d8\u06db\u06e5\u06e1\u06e2\u06d8\u06da\u06eb\u06db\u06e7\u06d8\u06e6\u06e2\u06db\u06d7\u06e6\u06e5\u06db\u06d9\u06d6\u06e6\u06e8\u06dc\u06da\u06e0\u06d8\u06e8\u06d6\u06d7\u06e5\u06e0\u06e0\u06d6\u06dc\u06d8";
                    break;
                case 1389404755:
                    return;
                default:
                    break;
            }
        }
    }
}
