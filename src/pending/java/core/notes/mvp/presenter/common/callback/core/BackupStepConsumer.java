/*
 * Sends an error from an RxJava stream to a book-display presenter. The constructor stores the
 * presenter, and accept casts each item to Throwable and forwards both to the static
 * BookDisplayPresenter.reportError.
 */
package core.notes.mvp.presenter.common.callback.core;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;
import io.reactivex.functions.Consumer;

public final class BackupStepConsumer implements Consumer {

    /**
     * Written once in the constructor, so the same presenter receives every error this consumer
     * sees.
     */
    public final BookDisplayPresenter activity2;

    public BackupStepConsumer(BookDisplayPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06da\u06ec\u06e5\u06d6\u06e6\u06e0\u06d7\u06e4\u06e8\u06e0\u06d9\u06d8\u06e0\u06e8\u06dc\u06df\u06e2\u06e4\u06dc\u06e7\u06e6\u06d8\u06ec\u06d6\u06e6\u06d6\u06da\u06e8\u06d8\u06e7\u06dc\u06eb\u06da\u06e1\u06e7\u06d8\u06d7\u06ec\u06e7\u06e2\u06e4\u06ec\u06e1\u06e1\u06e6\u06d8";
        while (true) {
            // Of the four labelled cases, two only swap in a new state string, one reports the
            // error and then moves on, and one returns; the sequence they form follows from the
            // string hashes after the fixed XOR mask.
            switch (str.hashCode() ^ 0x3d1 ^ 0x1fb ^ 0x143 ^ 0x61b341f3) {
                case -1271378581:
                    // A non-Throwable item fails at this cast with ClassCastException, and
                    // reportError is never called.
                    BookDisplayPresenter.reportError(this.activity2, (Throwable) obj);
                    str = "\u06d7\u06df\u06df\u06d6\u06e7\u06df\u06e8\u06dc\u06e2\u06e8\u06e1\u06d7\u06db\u06e0\u06e8\u06d6\u06df\u06e1\u06d8\u06e2\u06d9\u06e8\u06d8\u06d8\u06e5\u06d7\u06ec\u06da\u06e8\u06ec\u06e8\u06e5\u06d8\u06e4\u06df\u06e8\u06d8\u06e4\u06db\u06eb\u06dc\u06df\u06db\u06d6\u06d6\u06e5\u06e5\u06e8\u06da\u06e5\u06e8\u06ec\u06e7\u06e8\u06d9\u06e4\u06e2\u06da";
                    break;
                case 377013040:
                    // The only normal exit; reaching it ends accept without passing anything on.
                    return;
                case 1149808233:
                    str = "\u06ec\u06ec\u06d8\u06d9\u06e6\u06d6\u06d8\u06d6\u06da\u06e7\u06e7\u06eb\u06d7\u06e5\u06e5\u06e4\u06ec\u06da\u06eb\u06e8\u06e1\u06d8\u06eb\u06e5\u06ec\u06db\u06e7\u06dc\u06e2\u06db\u06df\u06e4\u06d6\u06eb\u06e4\u06da\u06e6\u06d8";
                    break;
                case 1559939154:
                    str = "\u06e0\u06e4\u06e1\u06d9\u06d8\u06d6\u06e4\u06eb\u06e2\u06d9\u06da\u06df\u06dc\u06e8\u06e0\u06dc\u06df\u06eb\u06e5\u06d8\u06d8\u06dc\u06eb\u06e5\u06db\u06ec\u06e4\u06df\u06d9\u06ec\u06e1\u06e5\u06e8\u06d8\u06d9\u06db\u06da\u06d8\u06eb\u06d7\u06d6\u06d7\u06e2\u06d8\u06e2\u06e5\u06d8\u06e4\u06d6\u06e0";
                    break;
                default:
                    break;
            }
        }
    }
}
