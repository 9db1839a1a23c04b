/*
 * Reports each Throwable from an RxJava error path to the backup presenter through its static
 * reportError method. The constructor stores the presenter, and every accepted error goes to that
 * same instance. accept runs a loop in which a local state string selects the next step, so the
 * report is made only when that path reaches the calling case, and a separate case returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Consumer;

public final class NoteEntry implements Consumer {
    /**
     * Set only in the constructor and then used as the first argument of each reportError call.
     */
    public final BackupPresenter presenter;

    public NoteEntry(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the state string selects the next step
        String str = "\u06d6\u06eb\u06d8\u06d8\u06e7\u06ec\u06d9\u06d9\u06d9\u06db\u06d8\u06d8\u06e8\u06e2\u06e5\u06d8\u06ec\u06d6\u06d8\u06e6\u06e0\u06da\u06d8\u06da\u06da\u06e6\u06e2\u06d6\u06d6\u06e5\u06e1\u06d8";
        while (true) {
            // The string's hashCode is XORed with four fixed constants to form the key, so the
            // case labels depend on these exact values.
            switch (str.hashCode() ^ 0x196 ^ 0x6a ^ 0x37d ^ 0x91f5674a) {
                case -1923052855:
                    return;
                case -1383168180:
                    // obj has to be a Throwable or null; anything else fails the cast with
                    // ClassCastException and nothing is reported.
                    BackupPresenter.reportError(this.presenter, (Throwable) obj);
                    str = "\u06df\u06eb\u06eb\u06d7\u06e2\u06d9\u06e0\u06e2\u06dc\u06d8\u06dc\u06e1\u06d6\u06d8\u06e6\u06d9\u06eb\u06df\u06e6\u06eb\u06e7\u06eb\u06db\u06d7\u06e5\u06e7\u06d8\u06e2\u06d6\u06e5\u06e4\u06da\u06df\u06d6\u06e1\u06e5\u06d7\u06d8\u06d6\u06d8\u06d7\u06d6\u06e1\u06d8\u06d6\u06e2\u06e2\u06eb\u06e0\u06e4\u06e0";
                    continue;
                case -1017290045:
                    // This step and the one after it only assign a new state string, which moves
                    // the loop on without side effects.
                    str = "\u06e2\u06e4\u06e1\u06d8\u06df\u06eb\u06e5\u06d8\u06d7\u06dc\u06e2\u06dc\u06d6\u06d8\u06e7\u06dc\u06e8\u06d8\u06e4\u06ec\u06dc\u06ec\u06d8\u06d8\u06e7\u06db\u06e1\u06d8\u06e5\u06e8\u06e1\u06df\u06e1\u06e8\u06e1\u06e6\u06e0\u06ec\u06e1\u06dc\u06d8\u06da\u06ec\u06e6\u06d8\u06e1\u06d8\u06d6\u06df\u06d6\u06d9\u06ec\u06df\u06e0\u06e8\u06e5\u06d8\u06d8\u06df\u06e4\u06d6\u06d8";
                    continue;
                case 1369739112:
                    str = "\u06db\u06e1\u06da\u06db\u06e4\u06e2\u06e1\u06da\u06d8\u06d6\u06e2\u06e7\u06e0\u06e5\u06e1\u06d8\u06ec\u06dc\u06e1\u06d8\u06d9\u06d6\u06d7\u06e5\u06da\u06d9\u06d7\u06ec\u06e5\u06e1\u06da\u06ec\u06d6\u06e4\u06e5\u06e6\u06dc\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
