/*
 * Delivers each List emitted to this RxJava Consumer to the BackupPresenter given at construction.
 * accept casts the value to a raw List and calls the static BackupPresenter.handleList with that
 * presenter and the list. The presenter field is final, so each call targets the same instance.
 * Control moves through a loop that switches on a hash of the current state string; one case makes
 * the call and another returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TimelineView implements Consumer {
    /**
     * Receiver passed to handleList; assigned once in the constructor.
     */
    public final BackupPresenter activity2;

    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // flattened control flow: each step is selected by the hash of the current state string
        String state = "\u06e5\u06df\u06da\u06eb\u06d7\u06d6\u06d8\u06d9\u06e7\u06dc\u06d8\u06d6\u06da\u06da\u06e2\u06dc\u06ec\u06df\u06dc\u06e0\u06dc\u06e0\u06e1\u06d8\u06e6\u06e5\u06dc\u06d8\u06dc\u06e1\u06e5\u06d8\u06e4\u06d6\u06db\u06da\u06df\u06da\u06e6\u06dc\u06e7\u06e2\u06df\u06ec\u06e0\u06e4\u06e8\u06d8\u06d6\u06d8\u06dc\u06eb\u06e6\u06d8\u06dc\u06db\u06e8\u06d8\u06e8\u06d6\u06da";
        while (true) {
            // The case is the state string's hashCode XORed with these constants. A state that
            // matches no case is neither changed nor exited, so the loop would repeat endlessly,
            // and any edited string or constant must still hit a case.
            switch (state.hashCode() ^ 0x9c ^ 0x315 ^ 0x20d ^ 0x15b93204) {
                case -1725641473:
                    state = "\u06e1\u06e8\u06dc\u06e2\u06d9\u06da\u06e5\u06ec\u06e6\u06d8\u06e4\u06e1\u06da\u06dc\u06df\u06da\u06e8\u06e1\u06e6\u06e8\u06e0\u06dc\u06d6\u06d8\u06e5\u06da\u06da\u06e1\u06e7\u06e5\u06e0\u06e1\u06d8\u06df\u06e5\u06e2\u06e1\u06e2\u06e1\u06d8\u06d9\u06e7\u06d8\u06e5\u06e8\u06d7\u06e1\u06dc\u06d7\u06e0\u06d7\u06e7\u06da\u06e1\u06e0";
                    continue;
                case -411676948:
                    // Returning here is the only way the loop ends.
                    return;
                case 817424244:
                    // The raw List cast checks only that the object is a List and not the type of
                    // its elements, so an element of the wrong type is not caught here.
                    BackupPresenter.handleList(activity2, (List) obj);
                    state = "\u06d6\u06e1\u06e7\u06d8\u06d7\u06e5\u06eb\u06d7\u06e0\u06dc\u06d8\u06db\u06d6\u06ec\u06e0\u06d7\u06d6\u06ec\u06e4\u06d6\u06d8\u06db\u06ec\u06e6\u06d6\u06e6\u06e0\u06d6\u06e5\u06da\u06e5\u06e6\u06d8\u06e0\u06ec\u06e1\u06d9\u06ec\u06df";
                    continue;
                case 1610520874:
                    state = "\u06e5\u06df\u06ec\u06df\u06e7\u06e8\u06e6\u06eb\u06da\u06e2\u06e5\u06d6\u06e5\u06dc\u06d8\u06d8\u06df\u06e1\u06d8\u06e7\u06e7\u06da\u06e5\u06dc\u06e4\u06e4\u06ec\u06e4\u06d6\u06e5\u06d9";
                    continue;
            }
        }
    }

    public TimelineView(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }
}
