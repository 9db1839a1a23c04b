/*
 * An RxJava Consumer that forwards each emitted item, cast to BackupServer, to the static
 * BackupPresenter.handleBackupEvent2 along with the presenter captured at construction. Its accept
 * method runs a switch loop whose case comes from the hash of a local state string, and each case
 * calls the presenter, swaps the state string, or returns.
 */
package app.backup.consumer;

import app.backup.data.model.bean.BackupServer;
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

public final class BackupEventConsumer implements Consumer {
    /**
     * Presenter passed to every call; set once in the constructor and never reassigned.
     */
    public final BackupPresenter presenter;

    public BackupEventConsumer(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the hash of the state string picks the next step.
        String str = "\u06df\u06dc\u06dc\u06d8\u06e1\u06e6\u06eb\u06db\u06ec\u06e8\u06d8\u06e6\u06d7\u06dc\u06d8\u06db\u06e2\u06d7\u06df\u06dc\u06d7\u06e0\u06e6\u06e8\u06d7\u06e2\u06e1\u06db\u06e8\u06d8\u06da\u06e5\u06d6\u06e2\u06db\u06e1\u06d8\u06dc\u06e0\u06e6\u06d8\u06db\u06dc\u06e6\u06da\u06e1\u06e0\u06eb\u06e5\u06d6\u06e0\u06d8\u06da\u06e0\u06e2\u06dc\u06e2\u06d6\u06e1\u06d8";
        while (true) {
            // XORing the hash with the fixed constants gives the case label, and each label must
            // match exactly, so changing a string or a constant sends the flow elsewhere.
            switch (str.hashCode() ^ 0x38 ^ 0x2f3 ^ 0x12a ^ 0x61ca90b7) {
                case -1267650351:
                    // The cast throws ClassCastException if the item is not a BackupServer; a null
                    // item passes the cast unchanged.
                    BackupPresenter.handleBackupEvent2(this.presenter, (BackupServer) obj);
                    str = "\u06d7\u06e5\u06eb\u06eb\u06e1\u06e7\u06d8\u06d7\u06d9\u06db\u06e7\u06d8\u06d6\u06d8\u06e1\u06e6\u06e7\u06db\u06d8\u06ec\u06d6\u06e4\u06e1\u06dc\u06e1\u06e7\u06d8\u06d9\u06e6\u06e8\u06d8\u06eb\u06ec\u06e0";
                    continue;
                case -1252618280:
                    return;
                case -670312437:
                    str = "\u06e8\u06e6\u06dc\u06d8\u06eb\u06d8\u06d6\u06e1\u06d6\u06d8\u06e2\u06e7\u06d7\u06da\u06e5\u06e1\u06d8\u06e0\u06d6\u06d6\u06d8\u06ec\u06d8\u06e2\u06e0\u06d9\u06e2\u06d8\u06e6\u06d6\u06da\u06d6\u06e1\u06e6\u06e7\u06ec\u06e2\u06d7\u06d8\u06d8\u06e5\u06eb\u06d7\u06da\u06da\u06e5\u06d8\u06e8\u06e6\u06dc\u06d8\u06e2\u06dc\u06e7";
                    continue;
                case 813916602:
                    str = "\u06d7\u06df\u06e5\u06d8\u06eb\u06e5\u06e7\u06d8\u06db\u06d9\u06da\u06e1\u06e2\u06e1\u06d8\u06eb\u06e6\u06e5\u06d8\u06e7\u06db\u06dc\u06d8\u06e5\u06e7\u06d7\u06d9\u06d9\u06d6\u06d6\u06e2\u06e2\u06e1\u06db\u06e0";
                    continue;
                // default keeps str as is, so the next pass computes the same hash again.
                default:
                    continue;
            }
        }
    }
}
