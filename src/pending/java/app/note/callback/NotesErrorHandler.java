/*
 * Adapts an RxJava Consumer so that an error it receives reaches the static
 * NotesPresenter.handleError together with the presenter captured at construction. The constructor
 * stores the presenter in a final field, and accept reads that field on each call. accept keeps no
 * other state, and its one effect, the handleError call, is reached through a string-driven
 * dispatch loop.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

/**
 * Hands a received {@link Throwable} on to the {@link NotesPresenter}.
 */
public final class NotesErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * Assigned once by the constructor and given to handleError as its first argument; nothing
     * checks it for null.
     */
    public final NotesPresenter presenter;

    public NotesErrorHandler(NotesPresenter notesPresenter) {
        this.presenter = notesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state for the dispatch loop; only its hash is used.
        String str = "\u06d7\u06e7\u06e0\u06e5\u06ec\u06d7\u06e6\u06e8\u06e1\u06e7\u06e0\u06e4\u06db\u06df\u06d9\u06d7\u06e6\u06e8\u06d8\u06db\u06e1\u06db\u06e0\u06e1\u06df\u06e1\u06e8\u06e5\u06d8\u06ec\u06df\u06e8\u06e1\u06e4\u06ec\u06e0\u06e5\u06d8";
        // The state string's hash selects the next step; the loop ends at the return.
        while (true) {
            // The XOR constants are fixed, so a given state string always picks the same case;
            // cases other than the call only reassign the state or return.
            switch (str.hashCode() ^ 0x298 ^ 0x31d ^ 0xeb ^ 0xfbd97b1) {
                case -1211998037:
                    str = "\u06eb\u06e8\u06df\u06d6\u06dc\u06e6\u06d8\u06d9\u06d9\u06e0\u06df\u06d9\u06e6\u06d8\u06ec\u06ec\u06e4\u06db\u06d7\u06d8\u06e2\u06dc\u06dc\u06d8\u06ec\u06e1\u06d6\u06d7\u06d9\u06e8\u06db\u06e5\u06dc\u06d8\u06df\u06ec\u06ec\u06d8\u06d7\u06e8";
                    break;
                case -375951786:
                    // The cast requires a Throwable; any other argument throws ClassCastException
                    // out of accept before the presenter is called.
                    NotesPresenter.handleError(this.presenter, (Throwable) obj);
                    str = "\u06e5\u06dc\u06eb\u06e1\u06e1\u06e6\u06e1\u06e1\u06df\u06d8\u06e8\u06e8\u06d8\u06e0\u06e8\u06dc\u06d8\u06eb\u06e4\u06da\u06e4\u06e4\u06d6\u06d6\u06db\u06e4\u06e2\u06d9\u06e2\u06dc\u06d7\u06e5\u06d8\u06e8\u06e2\u06e8\u06d8\u06e1\u06da\u06e5\u06eb\u06d8\u06d8\u06d8\u06e6\u06e5\u06dc";
                    break;
                case 1306189073:
                    return;
                case 1520450442:
                    str = "\u06dc\u06d7\u06e1\u06e0\u06e4\u06dc\u06dc\u06ec\u06db\u06eb\u06d7\u06e4\u06d6\u06d9\u06e5\u06d8\u06e4\u06e7\u06d9\u06d7\u06e0\u06d7\u06e0\u06e6\u06db\u06e7\u06e6\u06e5\u06d8\u06e4\u06e4\u06da\u06d6\u06d7\u06e2\u06eb\u06dc\u06e1\u06d8\u06e1\u06da\u06dc\u06d8\u06dc\u06e0\u06eb";
                    break;
                default:
                    break;
            }
        }
    }
}
