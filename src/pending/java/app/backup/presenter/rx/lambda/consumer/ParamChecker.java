/*
 * Passes an error from an RxJava stream to BackupPresenter.showErrorMessage, using the presenter
 * given at construction. accept has the same shape as the other handlers: a loop switching on the
 * hash of a state string. Two cases only replace the string, one calls the presenter and then
 * replaces it, and one returns.
 */
package app.backup.presenter.rx.lambda.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Consumer;

public final class ParamChecker implements Consumer {
    /**
     * Because this field is final, a checker always sends errors to the presenter it was
     * constructed with.
     */
    public final BackupPresenter activity;

    public ParamChecker(BackupPresenter backupPresenter) {
        this.activity = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Control flow is driven by the hash code of the current state string.
        String str = "\u06e1\u06e5\u06e7\u06e4\u06d8\u06d7\u06e0\u06da\u06e5\u06d8\u06e8\u06d9\u06d8\u06d8\u06db\u06e1\u06e2\u06ec\u06e7\u06e8\u06e8\u06e6\u06eb\u06dc\u06d8\u06e5\u06e8\u06e0\u06eb\u06e8\u06d8\u06d9\u06db\u06e2\u06ec\u06ec\u06e2\u06ec\u06e5\u06e4\u06d6\u06db\u06ec\u06d9\u06d9\u06e6\u06da\u06e1\u06e5\u06e6";
        while (true) {
            // The value switched on is the hash XORed with a constant mask, so the mapping from
            // str to case is fixed. default repeats the loop with str unchanged.
            switch (str.hashCode() ^ 0x365 ^ 0x107 ^ 0x1dc ^ 0xf81bf256) {
                case 436939395:
                    // This is the only return, and accept finishes normally here.
                    return;
                case 575263408:
                    str = "\u06e7\u06dc\u06e4\u06e0\u06e7\u06d9\u06e4\u06d7\u06e6\u06d7\u06e8\u06e5\u06da\u06e8\u06e0\u06ec\u06d7\u06d7\u06e0\u06e6\u06d8\u06eb\u06e7\u06d6\u06d8\u06e8\u06d7\u06e1\u06d8\u06e0\u06e6\u06da\u06d6\u06d7\u06ec\u06d6\u06e5\u06e1\u06d7\u06da\u06e1\u06d8\u06df\u06e6\u06e6\u06d8\u06e4\u06e5\u06da\u06ec\u06db\u06dc";
                    break;
                case 1224798715:
                    BackupPresenter.showErrorMessage(this.activity, (Throwable) obj);
                    // str is reassigned after the message is shown, so the next pass dispatches on
                    // a new value.
                    str = "\u06e4\u06e6\u06e1\u06d8\u06e0\u06e1\u06d8\u06d8\u06d9\u06d8\u06da\u06e5\u06db\u06e1\u06d8\u06e1\u06e2\u06d6\u06d8\u06e4\u06e5\u06da\u06dc\u06df\u06e1\u06e1\u06da\u06e5\u06e7\u06e5\u06e6\u06d9\u06d6\u06e8\u06d8\u06ec\u06d9\u06e1\u06d8\u06d9\u06eb\u06e5\u06d8\u06d7\u06d8\u06e7\u06db\u06ec\u06dc\u06d8";
                    break;
                case 2131053570:
                    str = "\u06e6\u06d6\u06ec\u06d9\u06e2\u06e4\u06e1\u06d9\u06e8\u06e4\u06e4\u06d9\u06ec\u06df\u06d7\u06d8\u06dc\u06d8\u06d8\u06d7\u06e8\u06d8\u06d9\u06d8\u06d6\u06d8\u06eb\u06e2\u06d6\u06d8\u06d6\u06e0\u06e2\u06e1\u06d6\u06e2\u06d8\u06d8\u06df\u06e0\u06e4\u06e5\u06dc\u06d7";
                    break;
                default:
                    break;
            }
        }
    }
}
