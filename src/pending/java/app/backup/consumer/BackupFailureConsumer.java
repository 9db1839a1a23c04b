/*
 * Routes each Throwable it receives, as an RxJava Consumer, to the static
 * BackupPresenter.onBackupFailure along with a stored presenter. accept loops over a switch keyed
 * on a mixed hash of a state string. Three cases only reassign the string, one performs the
 * forward and then reassigns it, and the case that returns is the only way out.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

public final class BackupFailureConsumer implements Consumer {
    /**
     * Presenter bound at construction and supplied as the first argument to onBackupFailure.
     */
    public final BackupPresenter presenter;

    public BackupFailureConsumer(BackupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine: the hash of the current state string picks the next step.
        String state = "\u06e0\u06df\u06e0\u06e5\u06e4\u06e0\u06ec\u06e6\u06d7\u06eb\u06eb\u06e2\u06da\u06e0\u06e6\u06e7\u06da\u06db\u06e7\u06e6\u06d7\u06e7\u06dc\u06d8\u06dc\u06e2\u06d7\u06e7\u06e8\u06e5\u06db\u06d6\u06ec\u06e7\u06e7\u06d7\u06e6\u06e7\u06d8\u06e4\u06d9\u06d9\u06eb\u06d8\u06e1\u06d8\u06e1\u06e0\u06db";
        while (true) {
            // The XOR of the hashCode with four fixed constants selects the case, so each state
            // string and each label depend on one another.
            switch (state.hashCode() ^ 0x1d5 ^ 0x29d ^ 0x43 ^ 0xd78ff09) {
                case -640447855:
                    // A value that is not a Throwable throws ClassCastException here; null is
                    // passed on without error.
                    BackupPresenter.onBackupFailure(this.presenter, (Throwable) obj);
                    state = "\u06d6\u06eb\u06e8\u06d8\u06d7\u06e4\u06ec\u06eb\u06e5\u06d8\u06e8\u06e1\u06e1\u06d8\u06e1\u06d9\u06e7\u06e8\u06da\u06e1\u06e7\u06eb\u06e7\u06d7\u06e6\u06e2\u06e2\u06e1\u06d8\u06e6\u06e7\u06e1\u06ec\u06eb\u06eb\u06ec\u06d7\u06e8\u06d8\u06db\u06eb\u06e8\u06d8\u06db\u06ec\u06db";
                    break;
                case 124541976:
                    state = "\u06e7\u06e4\u06d6\u06d8\u06d9\u06e0\u06da\u06e7\u06e5\u06db\u06e0\u06db\u06e1\u06e5\u06dc\u06d6\u06e4\u06db\u06e7\u06db\u06db\u06e5\u06e8\u06d6\u06e4\u06e5\u06db\u06e6\u06df\u06dc\u06e8\u06e6\u06ec\u06e2\u06da\u06e0\u06e7\u06e0\u06ec\u06e0\u06da\u06e7\u06e6\u06db\u06e7\u06eb\u06e0\u06e2\u06e1\u06db\u06e8\u06d8\u06e4\u06d7\u06e8\u06d8";
                    break;
                case 426469640:
                    state = "\u06e7\u06da\u06e2\u06e6\u06e7\u06e7\u06e6\u06db\u06eb\u06e8\u06e5\u06db\u06e4\u06d6\u06d6\u06d8\u06ec\u06e7\u06e1\u06df\u06e7\u06e6\u06db\u06db\u06e1\u06eb\u06eb\u06e8\u06db\u06dc";
                    break;
                case 593752076:
                    return;
            }
        }
    }
}
