/*
 * Adapts a BackupPresenter to a one-argument accept callback: the value passed in is cast to
 * String and handed, with the stored presenter, to the static BackupPresenter.handleBackupMessage.
 * Inside accept, a loop switches on a key derived from a string state, and each case either moves
 * to another state, makes the call, or returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

public final class BackupStringConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Set once in the constructor and passed as the first argument of the handleBackupMessage
     * call.
     */
    public final BackupPresenter presenter;

    public BackupStringConsumer(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        String state = "\u06eb\u06da\u06e8\u06d8\u06d7\u06d9\u06dc\u06e1\u06e6\u06dc\u06d8\u06eb\u06dc\u06dc\u06e1\u06eb\u06db\u06e2\u06e5\u06e5\u06d8\u06e5\u06e8\u06da\u06e0\u06e8\u06e1\u06d8\u06e5\u06e0\u06e6\u06d8\u06e0\u06da\u06dc\u06d8\u06d7\u06e5\u06e7\u06d8\u06e2\u06e2\u06e2";
        // Flattened control flow: the hash of the current state selects the next step.
        while (true) {
            // XOR with fixed constants maps hash values one to one, so each state string yields a
            // single switch key.
            switch (state.hashCode() ^ 0x1d6 ^ 0x3c6 ^ 0x1ca ^ 0x19ac10ad) {
                case -1983614991:
                    return;
                // Pass-through step: it only swaps in the next state and loops again.
                case -1596517099:
                    state = "\u06e8\u06d7\u06e6\u06d8\u06e8\u06e0\u06d8\u06d8\u06eb\u06d7\u06e5\u06e1\u06e8\u06e2\u06da\u06d7\u06e1\u06d8\u06e7\u06e8\u06e6\u06d8\u06d7\u06e2\u06e6\u06da\u06df\u06df\u06eb\u06e2\u06d6\u06d8\u06eb\u06eb\u06e8\u06eb\u06e4\u06e1\u06d8\u06e1\u06dc\u06e1\u06e7\u06d9\u06e8\u06d8\u06e7\u06d9\u06e8";
                    continue;
                case 481934299:
                    state = "\u06d6\u06e1\u06e4\u06e0\u06d7\u06e8\u06d9\u06e0\u06d6\u06eb\u06e0\u06dc\u06d8\u06e7\u06e4\u06d8\u06d8\u06e5\u06e6\u06ec\u06e1\u06ec\u06dc\u06ec\u06e8\u06db\u06e7\u06d7\u06e7\u06e6\u06e7\u06db\u06e8\u06e8\u06d9\u06eb\u06e2\u06ec\u06db\u06d9\u06e6\u06eb\u06e5\u06df\u06d9\u06e1\u06e6\u06e2\u06db\u06e8\u06e7\u06d8\u06d9\u06eb\u06e5\u06d8";
                    continue;
                case 1880660256:
                    // A non-String obj throws ClassCastException here; null passes the cast and is
                    // forwarded as is.
                    BackupPresenter.handleBackupMessage(this.presenter, (String) obj);
                    state = "\u06e1\u06dc\u06e5\u06d7\u06e6\u06e8\u06d8\u06d9\u06d6\u06db\u06e8\u06e5\u06ec\u06e0\u06d6\u06e2\u06d9\u06eb\u06d9\u06ec\u06e8\u06ec\u06da\u06e4\u06e5\u06d8\u06e0\u06df\u06e6\u06d8\u06e0\u06e2\u06e6\u06e8\u06d9\u06e1\u06e2\u06e8\u06e6\u06e4\u06e4\u06d7\u06d9\u06e1\u06e5\u06d8\u06e8\u06db\u06e5\u06e8\u06db\u06e4";
                    continue;
            }
        }
    }
}
