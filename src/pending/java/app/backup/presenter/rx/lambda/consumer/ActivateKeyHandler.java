/*
 * Handles an error value from an RxJava stream by passing it, together with the presenter given at
 * construction, to BackupPresenter.reportError2. The accept body loops over a switch keyed on the
 * hash of a local state string. Some cases only replace that string, one makes the call and then
 * replaces it, and one returns.
 */
package app.backup.presenter.rx.lambda.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Consumer;

public final class ActivateKeyHandler implements Consumer {
    /**
     * This is the presenter handed to reportError2. Because the field is final, a handler always
     * reports to the presenter it was built with.
     */
    public final BackupPresenter activity;

    public ActivateKeyHandler(BackupPresenter backupPresenter) {
        this.activity = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Control flow is driven by the hash code of the current state string.
        String str = "\u06e7\u06d6\u06e7\u06d8\u06e8\u06e2\u06d8\u06e7\u06da\u06e0\u06e8\u06d8\u06db\u06da\u06eb\u06df\u06d7\u06df\u06d6\u06ec\u06d8\u06e2\u06eb\u06e1\u06e5\u06d7\u06e2\u06e7\u06d7\u06d6\u06d8\u06dc\u06e1\u06dc\u06d8";
        while (true) {
            // The XOR chain is made only of constants, so each state string maps to one fixed
            // case. A value that matches no case falls to default, which leaves str unchanged and
            // loops again.
            switch (str.hashCode() ^ 0x78 ^ 1 ^ 0x35a ^ 0x5c7a419c) {
                case -2145961805:
                    BackupPresenter.reportError2(this.activity, (Throwable) obj);
                    // str is given a new value after reporting, so the next pass of the loop
                    // dispatches on it.
                    str = "\u06e5\u06e5\u06e6\u06d8\u06eb\u06e4\u06d6\u06d8\u06ec\u06ec\u06db\u06d9\u06e7\u06e6\u06d8\u06df\u06e5\u06e5\u06db\u06da\u06ec\u06e8\u06df\u06e5\u06d8\u06e7\u06dc\u06d7\u06e7\u06d6\u06e7\u06d8\u06ec\u06e7\u06ec\u06ec\u06e8\u06d6\u06d8\u06e2\u06e8\u06d9\u06e4\u06e0\u06d6\u06d8\u06ec\u06db\u06e1\u06d8\u06d9\u06d9\u06ec\u06eb\u06dc\u06d8";
                    break;
                case -2115760756:
                    str = "\u06dc\u06d9\u06d9\u06d8\u06eb\u06d6\u06d9\u06e6\u06e7\u06ec\u06ec\u06e6\u06d8\u06e1\u06e1\u06d6\u06d8\u06e2\u06e6\u06e1\u06d8\u06da\u06e5\u06e0\u06eb\u06d8\u06eb\u06eb\u06db\u06e5\u06da\u06e8\u06dc\u06d9\u06ec\u06e5\u06d8\u06da\u06eb\u06d9\u06d9\u06e6\u06db\u06d9\u06d7\u06e5\u06eb\u06ec\u06d6\u06e2\u06d6\u06e5\u06d8";
                    break;
                case 231690688:
                    // This is the only return in accept, so normal completion happens only here.
                    return;
                case 917177434:
                    str = "\u06e7\u06eb\u06d6\u06d8\u06dc\u06d9\u06e8\u06e0\u06d8\u06e2\u06df\u06ec\u06e2\u06e5\u06eb\u06e1\u06e2\u06e1\u06da\u06d6\u06e4\u06d6\u06e8\u06d7\u06d9\u06e2\u06d8\u06d8\u06eb\u06da\u06e0\u06d8\u06d6\u06e6\u06d8\u06dc\u06dc\u06ec\u06e7\u06dc\u06e7\u06d6\u06d6\u06dc\u06d8\u06e0\u06d9\u06d6\u06d8\u06e5\u06d6\u06eb";
                    break;
                default:
                    break;
            }
        }
    }
}
