/*
 * An RxJava Consumer that forwards each emitted item, cast to the type named in the cast below, to
 * the static BackupPresenter.stopBackup with the presenter captured at construction. Its accept
 * method walks a switch loop whose case comes from the hash of a local state string. Two cases
 * only replace the string, one calls the presenter and then replaces it, and one returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

public final class StopBackupConsumer implements Consumer {
    /**
     * Set once by the constructor and used for every stopBackup call.
     */
    public final BackupPresenter presenter;

    public StopBackupConsumer(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the hash of the state string picks the next step.
        String str = "\u06da\u06df\u06e8\u06d8\u06dc\u06e6\u06d8\u06d8\u06ec\u06ec\u06d6\u06ec\u06d9\u06e5\u06e1\u06e0\u06e5\u06e1\u06e0\u06e0\u06d7\u06e4\u06e5\u06d8\u06ec\u06e7\u06e6\u06df\u06ec\u06e0\u06e0\u06e1\u06e2\u06d6\u06dc\u06d6\u06d8\u06eb\u06dc\u06d6\u06d8\u06ec\u06e2\u06d9\u06eb\u06dc\u06e6\u06e8\u06e6\u06ec\u06df\u06d7\u06df\u06e6\u06d6\u06d6\u06e5\u06d8";
        while (true) {
            // The hash is XORed with four constants to give the case label, and only an exact
            // match takes a step.
            switch (str.hashCode() ^ 5 ^ 0x2c9 ^ 0x3c1 ^ 0x419fb599) {
                case -736413118:
                    str = "\u06eb\u06df\u06e8\u06d8\u06d9\u06e2\u06e1\u06e4\u06e0\u06e8\u06d8\u06dc\u06e4\u06d9\u06d8\u06df\u06db\u06e8\u06db\u06d7\u06e0\u06e0\u06db\u06e2\u06d9\u06da\u06e6\u06e0\u06d9\u06d8\u06e2\u06e2\u06eb\u06e5\u06e7\u06db\u06d6\u06e1\u06e8\u06da\u06db\u06ec\u06e0\u06e6\u06d8\u06e4\u06e1\u06d6\u06d8\u06d7\u06ec\u06e4\u06ec\u06dc\u06d9\u06db\u06d7\u06e1";
                    continue;
                case -728166164:
                    str = "\u06e7\u06e2\u06e1\u06d8\u06e2\u06e5\u06da\u06d7\u06d6\u06e4\u06d9\u06da\u06e5\u06d8\u06e7\u06e6\u06e8\u06d8\u06e1\u06d9\u06d8\u06d8\u06eb\u06e8\u06d8\u06e8\u06dc\u06e1\u06e4\u06df\u06d6\u06e5\u06ec\u06d6\u06d8\u06db\u06dc\u06d9\u06db\u06d6\u06e4\u06e8\u06e0\u06e5\u06d8\u06e8\u06e2\u06e1\u06d8\u06db\u06eb\u06da\u06d6\u06e6\u06eb";
                    continue;
                case 1083479019:
                    return;
                case 1309699905:
                    // The cast throws ClassCastException when the item is of another type; a null
                    // item is passed through to stopBackup.
                    BackupPresenter.stopBackup(this.presenter, (Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj);
                    str = "\u06df\u06df\u06da\u06e4\u06e0\u06e6\u06eb\u06e1\u06e7\u06d9\u06e8\u06dc\u06e6\u06e1\u06da\u06d8\u06da\u06e5\u06d7\u06da\u06da\u06e0\u06e8\u06e4\u06d7\u06e2\u06ec\u06dc\u06d7\u06d6\u06d7\u06d6\u06db\u06dc\u06e0\u06db\u06e4\u06e8\u06d6\u06d8\u06df\u06e1\u06d6\u06d8\u06d6\u06d6\u06e6\u06e7\u06e4\u06e8\u06ec\u06eb\u06d8\u06e6\u06e5\u06d8\u06d8";
                    continue;
                // str is not changed here, so the next pass recomputes the same hash.
                default:
                    continue;
            }
        }
    }
}
