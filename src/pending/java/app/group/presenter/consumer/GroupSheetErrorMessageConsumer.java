/*
 * Connects an RxJava error path to GroupSheetPresenter's message-style handling. accept casts the
 * item to Throwable and calls the static handleErrorMessage method with the stored presenter. The
 * calls are ordered by a loop over a string state: each case either changes the state, makes the
 * call, or returns.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter;

public final class GroupSheetErrorMessageConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once at construction. It is passed as the first argument to handleErrorMessage.
     */
    public final GroupSheetPresenter presenter;

    public GroupSheetErrorMessageConsumer(GroupSheetPresenter groupSheetPresenter) {
        this.presenter = groupSheetPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The starting state. Only its hash is used.
        String str = "\u06db\u06e2\u06df\u06da\u06d9\u06e8\u06d8\u06db\u06d7\u06e0\u06e5\u06d8\u06e4\u06e6\u06db\u06da\u06dc\u06e0\u06dc\u06e2\u06dc\u06e1\u06e6\u06e7\u06d8\u06e1\u06d8\u06dc\u06d8\u06d7\u06da\u06e4";
        // State machine: the next step is chosen from the hash of the current state string
        while (true) {
            // Because XOR is associative, these operations reduce to one constant mask on the hash
            // before the labels are matched.
            switch ((((str.hashCode() ^ 297) ^ 917) ^ 966) ^ -1173952103) {
                case -1544236295:
                    // Ends accept. No other case leaves the loop without an exception.
                    return;
                case -957985349:
                    // Only a Throwable or null gets past this cast. Any other item throws
                    // ClassCastException.
                    GroupSheetPresenter.handleErrorMessage(this.presenter, (Throwable) obj);
                    str = "\u06e4\u06e5\u06df\u06e5\u06e0\u06d8\u06db\u06e2\u06d8\u06d8\u06d7\u06d6\u06e7\u06e6\u06da\u06dc\u06d8\u06e1\u06da\u06e5\u06e6\u06ec\u06df\u06df\u06df\u06eb\u06e0\u06e2\u06e8\u06d8\u06e0\u06e6\u06d8\u06e1\u06ec\u06ec\u06df\u06da\u06e2";
                    break;
                case 814324385:
                    // Changes the state only, so the next loop pass is chosen by the new string's
                    // hash.
                    str = "\u06d8\u06df\u06df\u06e8\u06eb\u06d8\u06d8\u06ec\u06df\u06dc\u06ec\u06e8\u06e7\u06d8\u06e8\u06eb\u06e1\u06d8\u06d6\u06ec\u06dc\u06da\u06db\u06dc\u06d8\u06db\u06ec\u06d8\u06d8\u06eb\u06df\u06dc\u06dc\u06ec\u06e5\u06d8\u06e8\u06e2\u06d8\u06e8\u06d6\u06d8";
                    break;
                case 1083739028:
                    str = "\u06df\u06d9\u06df\u06df\u06e5\u06dc\u06d8\u06db\u06d8\u06e6\u06d8\u06db\u06d6\u06e8\u06df\u06e2\u06d8\u06e6\u06e0\u06e2\u06df\u06d6\u06db\u06d9\u06e4\u06e4\u06e8\u06e1\u06d7\u06e6\u06e7\u06d6\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
