/*
 * Routes each Throwable given to this RxJava Consumer to the BackupPresenter stored at
 * construction. accept casts the value to Throwable and calls the static
 * BackupPresenter.handleError with the presenter and the error. The final presenter field is
 * written only by the constructor, so every error reaches the same instance. The work runs inside
 * a loop whose case is picked from the state string's hash; one case makes the call and one
 * returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Consumer;

public final class database implements Consumer {
    /**
     * Receiver passed as the first argument to BackupPresenter.handleError on each accept.
     */
    public final BackupPresenter activity2;

    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // flattened control flow: each step is selected by the hash of the current state string
        String state = "\u06d9\u06db\u06d9\u06e7\u06e4\u06dc\u06d8\u06e5\u06ec\u06db\u06d7\u06df\u06e8\u06db\u06e5\u06df\u06d6\u06ec\u06df\u06da\u06d6\u06eb\u06e4\u06e2\u06e2\u06e8\u06e2\u06df\u06da\u06d7\u06e0\u06e7\u06e6\u06df\u06da\u06d7\u06e1";
        while (true) {
            // The state string's hashCode XORed with these constants selects the branch. A state
            // that matches no case leaves state unchanged and loops without end, so strings and
            // constants must be edited together.
            switch (state.hashCode() ^ 0x298 ^ 0xe1 ^ 0x1dc ^ 0x7b8da0f2) {
                case -1633992164:
                    state = "\u06d6\u06dc\u06e8\u06df\u06e1\u06eb\u06d6\u06e1\u06e6\u06d8\u06d7\u06e1\u06e6\u06e4\u06e8\u06dc\u06e7\u06e5\u06e1\u06d8\u06e7\u06e5\u06e7\u06d8\u06e8\u06e6\u06e6\u06d8\u06eb\u06eb\u06e8\u06d8\u06e4\u06d8\u06e5\u06eb\u06e0\u06e7\u06e2\u06e2\u06ec\u06eb\u06e1\u06d7\u06df\u06e1\u06e1\u06d8\u06d8\u06e1\u06eb\u06e1\u06d8\u06e8\u06ec\u06e1\u06e5\u06d8\u06d8\u06e1\u06d7";
                    continue;
                case -616884109:
                    // A value that is not a Throwable raises ClassCastException at this cast, and
                    // handleError is not called.
                    BackupPresenter.handleError(activity2, (Throwable) obj);
                    state = "\u06e1\u06eb\u06dc\u06e6\u06eb\u06e6\u06e8\u06e0\u06db\u06e1\u06e6\u06e7\u06db\u06d8\u06dc\u06d8\u06db\u06e0\u06e1\u06e6\u06e0\u06e5\u06e0\u06e8\u06e1\u06d8\u06db\u06ec\u06e6\u06e8\u06eb\u06dc\u06d8\u06e0\u06e1\u06dc\u06e0\u06e2\u06e6\u06e2\u06e7\u06e5\u06e0\u06ec\u06d6\u06da\u06da\u06eb\u06e4\u06ec\u06e6";
                    continue;
                case -310559182:
                    // The loop's single exit.
                    return;
                case 1530954928:
                    state = "\u06df\u06e1\u06e1\u06d8\u06e4\u06df\u06ec\u06d9\u06d9\u06e1\u06d8\u06d6\u06e2\u06d6\u06d7\u06d6\u06e1\u06e4\u06e1\u06e5\u06db\u06da\u06dc\u06d8\u06e2\u06e1\u06da\u06dc\u06d7\u06d7\u06e8\u06db\u06d6\u06d8\u06eb\u06ec\u06dc\u06d8\u06e4\u06e6\u06dc";
                    continue;
            }
        }
    }

    public database(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }
}
