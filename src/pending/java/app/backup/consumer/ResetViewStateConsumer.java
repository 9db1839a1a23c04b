/*
 * An RxJava Consumer that passes each emitted item, cast to String, to the static
 * BackupPresenter.resetViewState along with the presenter given to the constructor. Its accept
 * method steps through a switch loop keyed on the hash of a local state string, where one case
 * makes the call and another returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

public final class ResetViewStateConsumer implements Consumer {
    /**
     * Presenter shared by every accept call; fixed after construction.
     */
    public final BackupPresenter presenter;

    public ResetViewStateConsumer(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the hash of the state string picks the next step.
        String str = "\u06e6\u06e0\u06d8\u06e2\u06df\u06e0\u06ec\u06e1\u06e6\u06d8\u06e7\u06d8\u06db\u06e7\u06eb\u06d6\u06d8\u06d6\u06ec\u06e4\u06d8\u06db\u06e5\u06d8\u06da\u06da\u06d9\u06eb\u06e7\u06d8\u06dc\u06e5\u06d9\u06d9\u06dc\u06dc\u06d7\u06e2\u06e0\u06e0\u06e5\u06e6\u06d8\u06e7\u06e6\u06e4";
        while (true) {
            // Each case label is compared with the string's hash after XOR with the four
            // constants, so a step runs only on an exact match.
            switch (str.hashCode() ^ 0x41 ^ 0x11c ^ 0x253 ^ 0xc3f6c81a) {
                case 184189424:
                    // A non-String item makes the cast throw ClassCastException before the
                    // presenter is called; a null item reaches resetViewState as is.
                    BackupPresenter.resetViewState(this.presenter, (String) obj);
                    str = "\u06d6\u06e6\u06e8\u06d8\u06dc\u06dc\u06e7\u06d8\u06e7\u06dc\u06e2\u06d8\u06e2\u06dc\u06e2\u06e6\u06e7\u06d8\u06e6\u06da\u06e8\u06e4\u06e7\u06e4\u06e4\u06e2\u06ec\u06e4\u06d9\u06e6\u06da\u06e0\u06d7";
                    continue;
                case 273497666:
                    return;
                case 366297642:
                    str = "\u06e7\u06d8\u06e4\u06e8\u06dc\u06e7\u06eb\u06d8\u06e7\u06d8\u06e0\u06e4\u06dc\u06e5\u06e4\u06dc\u06da\u06db\u06e1\u06e8\u06df\u06d6\u06d8\u06dc\u06e0\u06d6\u06d8\u06da\u06d8\u06eb\u06d8\u06e2\u06ec\u06e8\u06df\u06e5\u06e0\u06e7\u06db\u06e6\u06db\u06e1\u06d9\u06e1\u06e2\u06d8\u06e5\u06ec\u06e7\u06e1\u06d8";
                    continue;
                case 1132473521:
                    str = "\u06e7\u06db\u06db\u06e6\u06eb\u06e2\u06db\u06db\u06ec\u06d9\u06e0\u06e6\u06e6\u06e8\u06eb\u06e4\u06eb\u06d6\u06e5\u06e6\u06e8\u06d7\u06e2\u06e8\u06ec\u06e0\u06d8\u06db\u06df\u06dc\u06e6\u06dc\u06d6\u06e5\u06da\u06ec\u06e4\u06e6\u06d8\u06df\u06e6\u06e1\u06e0\u06e7\u06dc\u06e0\u06d7\u06d6";
                    continue;
                // No case matched, so str stays the same and the loop hashes it again.
                default:
                    continue;
            }
        }
    }
}
