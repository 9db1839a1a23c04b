/*
 * Hands each Throwable it receives to the static BackupPresenter.onBackupError, paired with the
 * presenter it was built with. It does this as an RxJava Consumer. accept steps through a loop
 * keyed on a mixed hash of a state string: two cases only swap the string, one makes the call and
 * moves on, and one returns to end the loop.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

public final class BackupErrorConsumer implements Consumer {
    /**
     * First argument of every onBackupError call; it is fixed by the constructor.
     */
    public final BackupPresenter presenter;

    public BackupErrorConsumer(BackupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine: the hash of the current state string picks the next step.
        String state = "\u06e5\u06e7\u06eb\u06e2\u06e2\u06d7\u06d6\u06e8\u06d9\u06e1\u06e4\u06e5\u06d8\u06dc\u06d9\u06eb\u06d7\u06e2\u06ec\u06d6\u06e1\u06e5\u06d8\u06d7\u06d7\u06db\u06ec\u06e4\u06ec\u06e5\u06ec\u06d9\u06e1\u06e7\u06e6\u06d8\u06df\u06e4\u06d9\u06e8\u06df\u06e8\u06dc\u06da\u06d8\u06e6\u06e5\u06e1\u06d8\u06d7\u06d9";
        while (true) {
            // The state's hashCode, XORed with four constants, is compared with each case label in
            // turn; only exact matches act.
            switch (state.hashCode() ^ 0x20b ^ 0xe1 ^ 0x19e ^ 0x1ee8d148) {
                case -1113715565:
                    // The cast rejects any value that is not a Throwable with ClassCastException;
                    // a null value reaches the presenter as null.
                    BackupPresenter.onBackupError(this.presenter, (Throwable) obj);
                    state = "\u06d9\u06dc\u06eb\u06e0\u06d6\u06e0\u06d8\u06d6\u06d6\u06e8\u06db\u06d7\u06df\u06e0\u06d6\u06d8\u06df\u06da\u06ec\u06dc\u06da\u06ec\u06d8\u06e1\u06e8\u06d8\u06e0\u06d7\u06e1\u06d8\u06d6\u06df\u06e1\u06d8\u06e0\u06e6\u06d6\u06e5\u06e2\u06d8\u06d8\u06eb\u06e0\u06e6\u06e4\u06d8\u06e2";
                    break;
                case 22968984:
                    state = "\u06e1\u06d7\u06df\u06d7\u06e6\u06e8\u06e7\u06ec\u06d6\u06e8\u06d6\u06dc\u06df\u06e2\u06ec\u06e1\u06ec\u06df\u06d7\u06e6\u06d8\u06d8\u06ec\u06e4\u06d7\u06e7\u06e2\u06d6\u06ec\u06d6\u06d9\u06df\u06dc\u06e1\u06d8\u06d6\u06eb\u06db";
                    break;
                case 718517097:
                    return;
                case 876206362:
                    state = "\u06df\u06e1\u06da\u06d8\u06e8\u06e6\u06db\u06e8\u06e1\u06d8\u06eb\u06ec\u06e1\u06db\u06e5\u06da\u06dc\u06d8\u06e7\u06e6\u06e2\u06e5\u06eb\u06eb\u06e5\u06dc\u06dc\u06d8\u06eb\u06da\u06df\u06e7\u06e5\u06d8\u06d6\u06dc\u06dc\u06ec\u06d7\u06d9\u06e4\u06e8\u06d8";
                    break;
            }
        }
    }
}
