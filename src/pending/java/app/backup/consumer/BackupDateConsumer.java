/*
 * Forwards each Date it receives, as an RxJava Consumer, to the static
 * BackupPresenter.onBackupDate, together with the presenter given at construction. Inside accept,
 * a loop chooses each step by matching a mixed hash of a state string against fixed case labels.
 * Some steps replace the state string, one makes the forwarding call, and the loop ends only at
 * the case that returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class BackupDateConsumer implements Consumer {
    /**
     * Passed as the first argument of each forward; it is set once in the constructor and never
     * reassigned.
     */
    public final BackupPresenter presenter;

    public BackupDateConsumer(BackupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine: the hash of the current state string picks the next step.
        String state = "\u06e7\u06e7\u06e8\u06d8\u06d8\u06d8\u06d8\u06d8\u06e7\u06e0\u06d8\u06db\u06dc\u06e5\u06d8\u06e7\u06e5\u06e4\u06dc\u06dc\u06db\u06d6\u06d8\u06df\u06eb\u06e7\u06dc\u06d8\u06e7\u06d6\u06d9\u06e0\u06d9\u06e4\u06d9\u06dc\u06df\u06df\u06d8\u06d8\u06d8";
        while (true) {
            // The string's hashCode is XORed with four fixed constants, and the result must equal
            // a case label exactly; editing any state string or constant changes which step runs.
            switch (state.hashCode() ^ 0x41 ^ 0x39c ^ 0x231 ^ 0x39d160f0) {
                case -2054163413:
                    state = "\u06da\u06e7\u06ec\u06e6\u06d6\u06e5\u06e0\u06e6\u06e5\u06d8\u06e8\u06da\u06d6\u06e8\u06dc\u06df\u06e1\u06dc\u06e6\u06e4\u06dc\u06e4\u06e8\u06e7\u06d7\u06df\u06dc\u06e4\u06d9\u06d7\u06e1\u06d8\u06d9\u06d8\u06eb\u06d8\u06df\u06d7";
                    break;
                case -840046685:
                    state = "\u06e2\u06e0\u06e1\u06d8\u06e7\u06db\u06eb\u06df\u06e5\u06db\u06d8\u06d7\u06d8\u06dc\u06d8\u06db\u06da\u06ec\u06e4\u06e7\u06ec\u06e6\u06da\u06da\u06e4\u06d7\u06e8\u06e2\u06e0\u06e7\u06e5\u06d8\u06e7\u06e2\u06e6\u06d8\u06e2\u06dc\u06e0\u06e2\u06df\u06e5\u06d8\u06ec\u06e8\u06eb";
                    break;
                case -347506662:
                    return;
                case 1231478313:
                    // A value that is not a Date fails this cast with ClassCastException before
                    // the presenter is reached; null passes the cast unchanged.
                    BackupPresenter.onBackupDate(this.presenter, (Date) obj);
                    state = "\u06e8\u06e8\u06d6\u06ec\u06eb\u06d6\u06d8\u06df\u06d9\u06dc\u06e7\u06e5\u06e8\u06d8\u06da\u06ec\u06e8\u06d7\u06df\u06e1\u06d8\u06da\u06db\u06e6\u06d8\u06db\u06e7\u06e8\u06e1\u06e0\u06dc\u06d8\u06e2\u06d8\u06d8\u06d8\u06e8\u06d8\u06dc\u06db\u06e0\u06e0\u06e7\u06da\u06e2\u06e1\u06e7\u06d8\u06d8\u06ec\u06e0\u06dc\u06d9\u06e4\u06e1\u06d8\u06df\u06d8\u06ec\u06ec\u06db\u06e6";
                    break;
            }
        }
    }
}
