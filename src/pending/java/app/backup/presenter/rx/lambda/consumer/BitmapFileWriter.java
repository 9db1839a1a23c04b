/*
 * Runs as an RxJava Action, so it receives no value; its one piece of work is calling
 * BackupPresenter.startBackup with the stored presenter. run loops over a switch on the hash of a
 * state string, moving between cases until it reaches the one that returns.
 */
package app.backup.presenter.rx.lambda.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Action;

public final class BitmapFileWriter implements Action {
    /**
     * This final field holds the presenter passed to startBackup.
     */
    public final BackupPresenter activity;

    public BitmapFileWriter(BackupPresenter backupPresenter) {
        this.activity = backupPresenter;
    }

    @Override
    public final void run() {
        // Control flow is driven by the hash code of the current state string.
        String str = "\u06e5\u06da\u06e5\u06e7\u06e8\u06eb\u06e4\u06da\u06da\u06d8\u06df\u06ec\u06e7\u06e1\u06e2\u06d6\u06e1\u06e1\u06d8\u06dc\u06e2\u06e7\u06da\u06d9\u06d8\u06e5\u06e7\u06e4\u06e8\u06e8\u06d8\u06e2\u06e8\u06df\u06e4\u06e7\u06da\u06e6\u06eb\u06e7\u06db\u06da\u06d6";
        while (true) {
            // The XOR mask is constant, so each str selects a fixed case. Strings that match no
            // case fall to default and loop again unchanged.
            switch (str.hashCode() ^ 0x3c8 ^ 0x22b ^ 0x37b ^ 0xc5479b5) {
                case -1124271078:
                    BackupPresenter.startBackup(this.activity);
                    // After starting the backup, str is replaced so the loop dispatches on the
                    // next value.
                    str = "\u06df\u06eb\u06e8\u06d8\u06d7\u06e6\u06e2\u06e7\u06d6\u06e8\u06d8\u06d9\u06e8\u06e6\u06d8\u06e8\u06e0\u06db\u06e4\u06e6\u06db\u06e2\u06d9\u06da\u06d7\u06eb\u06d6\u06e0\u06ec\u06e7\u06e8\u06eb\u06e8\u06e5\u06d7\u06d7\u06e4\u06df\u06e6\u06db\u06d9\u06e5\u06d8\u06e4\u06db\u06e6";
                    break;
                case -624676593:
                    // Reaching this case ends run.
                    return;
                case -50199363:
                    str = "\u06eb\u06d9\u06d9\u06d7\u06d8\u06e7\u06e2\u06e6\u06e7\u06d8\u06e6\u06eb\u06e6\u06d8\u06eb\u06eb\u06e6\u06e5\u06db\u06e1\u06db\u06dc\u06e2\u06da\u06e8\u06da\u06e0\u06d9\u06e5\u06d8\u06df\u06d6\u06dc\u06e0\u06d9\u06e5\u06d8\u06e1\u06db\u06d6\u06d8\u06e0\u06ec\u06d8\u06e8\u06ec\u06db\u06eb\u06e8\u06d7\u06e5\u06d9\u06d8\u06e6\u06d6\u06d8\u06ec\u06ec\u06e0";
                    break;
                default:
                    break;
            }
        }
    }
}
