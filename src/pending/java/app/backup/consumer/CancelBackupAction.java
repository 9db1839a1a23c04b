/*
 * An RxJava Action that, when run, calls the static BackupPresenter.cancelBackup with the
 * presenter captured at construction, reaching that call and the return through a switch loop
 * keyed on the hash of a local state string.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Action;

public final class CancelBackupAction implements Action {
    /**
     * Held for the call in run; assigned only in the constructor.
     */
    public final BackupPresenter presenter;

    public CancelBackupAction(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the state string picks the next step.
        String str = "\u06e1\u06e7\u06e0\u06db\u06e2\u06d8\u06d7\u06df\u06ec\u06df\u06d8\u06ec\u06e2\u06e2\u06d8\u06db\u06d9\u06e2\u06e7\u06e0\u06dc\u06e1\u06e7\u06e0\u06e0\u06e6\u06d8\u06e0\u06dc\u06d7\u06e5\u06dc\u06db\u06e4\u06d7\u06dc\u06e4\u06e5\u06db\u06ec\u06d6\u06d7\u06d9\u06e4\u06df\u06dc\u06e0\u06e5\u06d8";
        while (true) {
            // A step runs only if the string's hash, XORed with the fixed constants, equals a case
            // label exactly.
            switch (str.hashCode() ^ 0x35c ^ 0x146 ^ 0x71 ^ 0xeaa1aea1) {
                case 1827808978:
                    // Action takes no input, so the presenter is the only argument passed.
                    BackupPresenter.cancelBackup(this.presenter);
                    str = "\u06eb\u06d9\u06ec\u06e5\u06da\u06d6\u06e1\u06d7\u06da\u06df\u06e2\u06e4\u06e0\u06ec\u06d8\u06d9\u06eb\u06e6\u06ec\u06db\u06d8\u06ec\u06e5\u06d8\u06da\u06ec\u06e1\u06d8\u06d7\u06d6\u06e1\u06e2\u06d9\u06e0\u06d6\u06d6\u06e6\u06d8\u06e0\u06e4\u06ec\u06d9\u06e5\u06da";
                    continue;
                case 1962330219:
                    str = "\u06e8\u06e0\u06e6\u06e5\u06e6\u06d8\u06e6\u06d6\u06d9\u06d8\u06da\u06d8\u06d8\u06e8\u06e7\u06e8\u06d8\u06e5\u06df\u06e4\u06e8\u06dc\u06e4\u06ec\u06d9\u06d7\u06e2\u06e7\u06eb\u06eb\u06d8\u06d8";
                    continue;
                case 1987719212:
                    return;
                // Unmatched values leave str unchanged and loop again.
                default:
                    continue;
            }
        }
    }
}
