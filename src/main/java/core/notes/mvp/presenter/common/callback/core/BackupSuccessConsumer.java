/*
 * Routes an error delivered to an RxJava Consumer back to a book-display presenter. The
 * constructor captures the presenter, and accept casts each emitted item to Throwable and passes
 * it, with that presenter, to the static BookDisplayPresenter.showError.
 */
package core.notes.mvp.presenter.common.callback.core;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;
import io.reactivex.functions.Consumer;

public final class BackupSuccessConsumer implements Consumer {

    /**
     * Set once by the constructor and read on every accept call; it is stored without any null
     * check.
     */
    public final BookDisplayPresenter activity2;

    public BackupSuccessConsumer(BookDisplayPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06e2\u06ec\u06da\u06eb\u06eb\u06d6\u06d7\u06dc\u06e1\u06e4\u06d8\u06d8\u06e4\u06d6\u06dc\u06d8\u06e2\u06df\u06d6\u06d8\u06ec\u06e6\u06e8\u06e5\u06e5\u06d8\u06e8\u06d7\u06eb\u06e2\u06e2\u06d8\u06d8";
        while (true) {
            // The XOR chain folds into one fixed mask, so which case runs depends only on the
            // current string's hash, and branch order comes from the string values, not from the
            // order of the cases.
            switch (str.hashCode() ^ 0x26b ^ 0x1b5 ^ 0x3e6 ^ 0x62331a76) {
                case -854980083:
                    // The only normal exit from the loop.
                    return;
                case 1311388825:
                    str = "\u06d6\u06df\u06d8\u06db\u06e6\u06e7\u06e8\u06d6\u06e8\u06d8\u06d7\u06e8\u06e4\u06d9\u06e4\u06dc\u06e5\u06eb\u06d6\u06d7\u06da\u06e7\u06dc\u06e1\u06e5\u06d8\u06df\u06e6\u06d8\u06e7\u06e6\u06d8\u06ec\u06e8\u06dc\u06d8\u06e0\u06e0\u06e6\u06df\u06e6\u06d8\u06e4\u06d7\u06e7\u06e8\u06db\u06e1\u06d8\u06e0\u06e5\u06e6\u06d8";
                    break;
                case 1565434299:
                    str = "\u06e1\u06eb\u06e8\u06d8\u06da\u06e2\u06e6\u06d6\u06dc\u06e6\u06d8\u06e2\u06eb\u06d9\u06eb\u06d9\u06df\u06e2\u06e7\u06dc\u06db\u06db\u06e6\u06d8\u06e6\u06d9\u06eb\u06e6\u06dc\u06d8\u06e1\u06d7\u06e8\u06d8\u06da\u06d6\u06dc\u06d8\u06e6\u06eb\u06e8\u06e7\u06d9\u06ec\u06df\u06eb\u06d8\u06d8";
                    break;
                case 1928283961:
                    // The cast throws ClassCastException if the item is not a Throwable, before
                    // showError is reached.
                    BookDisplayPresenter.showError(this.activity2, (Throwable) obj);
                    str = "\u06e8\u06d8\u06da\u06d7\u06d7\u06d6\u06d8\u06e6\u06e7\u06d8\u06d8\u06d9\u06e8\u06e7\u06e7\u06ec\u06e8\u06db\u06da\u06e7\u06e7\u06e1\u06da\u06e5\u06e5\u06d8\u06e1\u06e4\u06d6\u06e0\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
