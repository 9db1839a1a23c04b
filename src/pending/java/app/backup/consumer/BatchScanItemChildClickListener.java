/*
 * Forwards each value an RxJava stream emits to the backup presenter as a backup event, through
 * the static handleBackupEvent method. The presenter reference is fixed at construction, and every
 * accepted value is handled against it. Dispatch inside accept runs through a loop whose local
 * state string picks each step in turn, so the event reaches the presenter only on the path that
 * visits the calling case.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Consumer;

public final class BatchScanItemChildClickListener implements Consumer {
    /**
     * Public and final, so the same presenter is the first argument for every event this consumer
     * passes on.
     */
    public final BackupPresenter presenter;

    public BatchScanItemChildClickListener(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the state string selects the next step
        String str = "\u06e5\u06e2\u06df\u06db\u06e0\u06dc\u06d8\u06e7\u06d9\u06da\u06e0\u06eb\u06dc\u06e8\u06e7\u06d8\u06d6\u06d9\u06eb\u06e0\u06d6\u06d8\u06db\u06df\u06e6\u06d8\u06ec\u06df\u06e5\u06e0\u06d6\u06e1";
        while (true) {
            // The key comes from XORing the current string's hashCode with four fixed constants;
            // changing any constant would stop the existing case labels from matching.
            switch (str.hashCode() ^ 0x1f9 ^ 0x39a ^ 0x2a ^ 0xe9e91e65) {
                case -1685757683:
                    return;
                // This step and the next only swap in a new state string and do no work of their
                // own.
                case -48265222:
                    str = "\u06da\u06e6\u06e7\u06ec\u06d8\u06e8\u06d8\u06e1\u06da\u06e8\u06d8\u06ec\u06e6\u06dc\u06e5\u06d8\u06eb\u06d9\u06e5\u06da\u06df\u06d7\u06dc\u06d8\u06db\u06d9\u06d8\u06d8\u06e4\u06ec\u06db\u06e2\u06e6\u06df\u06da\u06e7\u06d8\u06d6\u06df\u06d8\u06d8\u06e6\u06d9\u06e6\u06e0\u06e5\u06d8";
                    continue;
                case 66290606:
                    str = "\u06db\u06e5\u06e7\u06d8\u06e6\u06d7\u06dc\u06d8\u06df\u06e1\u06d8\u06d6\u06d8\u06d6\u06d8\u06e2\u06d9\u06e1\u06d8\u06e7\u06e1\u06eb\u06e5\u06d9\u06db\u06e1\u06e2\u06e5\u06d8\u06df\u06ec\u06df\u06eb\u06e1\u06e0\u06d9\u06dc\u06e1\u06e0\u06e7\u06e5\u06d8";
                    continue;
                case 236111354:
                    // The cast needs obj to be null or an instance of the long-named event type,
                    // otherwise a ClassCastException leaves accept without reaching the presenter.
                    BackupPresenter.handleBackupEvent(presenter,
                            (Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj);
                    // The state string is replaced after the call, so the next pass selects a
                    // different step.
                    str = "\u06e5\u06db\u06e8\u06d8\u06e0\u06e5\u06e8\u06e1\u06da\u06e8\u06d8\u06db\u06e0\u06e8\u06d8\u06d7\u06d7\u06d8\u06d9\u06ec\u06d6\u06da\u06d9\u06da\u06d7\u06ec\u06ec\u06d6\u06df\u06da\u06df\u06ec\u06d7\u06e7\u06db\u06d7\u06e6\u06d9\u06da\u06dc\u06d6\u06dc\u06d8\u06d7\u06df\u06d6\u06db\u06e6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
