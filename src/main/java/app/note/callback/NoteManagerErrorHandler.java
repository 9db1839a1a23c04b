/*
 * Adapts an RxJava Consumer so that an error it receives reaches the static
 * NoteManagerPresenter.handleError together with the presenter captured at construction. The
 * constructor stores the presenter in a final field, and accept reads that field on each call.
 * Apart from that field accept keeps no state, and its only effect is the handleError call,
 * reached through a string-driven dispatch loop.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

/**
 * Hands a received {@link Throwable} on to the {@link NoteManagerPresenter}.
 */
public final class NoteManagerErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * Assigned once by the constructor and handed to handleError as its first argument; it is not
     * checked for null.
     */
    public final NoteManagerPresenter presenter;

    public NoteManagerErrorHandler(NoteManagerPresenter noteManagerPresenter) {
        this.presenter = noteManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state for the dispatch loop; only its hash matters.
        String str = "\u06e5\u06e8\u06e8\u06e4\u06e6\u06d9\u06e1\u06df\u06e1\u06e2\u06e1\u06e8\u06d8\u06d9\u06ec\u06e8\u06d8\u06e5\u06da\u06dc\u06e7\u06e2\u06e8\u06d8\u06dc\u06d8\u06e8\u06d8\u06e4\u06d8\u06e1\u06d8\u06e6\u06d6\u06ec\u06eb\u06e6\u06e2\u06e0\u06e8\u06e5\u06da\u06e5\u06e8\u06db\u06e4\u06dc\u06d8\u06e8\u06e2\u06db\u06e1\u06e6\u06e2";
        // The state string's hash selects the next step; the loop ends at the return.
        while (true) {
            // The XOR constants are fixed, so each state string maps to one case; three cases only
            // reassign the state or return.
            switch (str.hashCode() ^ 0x1e5 ^ 0x8a ^ 0x1df ^ 0xe3a3fde1) {
                case -2000322013:
                    str = "\u06eb\u06d9\u06db\u06d6\u06e2\u06d8\u06eb\u06dc\u06e4\u06e0\u06db\u06d6\u06ec\u06d6\u06e7\u06e5\u06d6\u06d8\u06d6\u06df\u06da\u06df\u06ec\u06e2\u06d9\u06d9\u06d9\u06e4\u06e2\u06e5\u06d7\u06ec\u06d6\u06d8\u06d7\u06d8\u06ec\u06e8\u06dc\u06d9\u06e4\u06d6\u06e2\u06db\u06eb\u06d9\u06d6\u06d8\u06e8\u06d8";
                    break;
                case -1811774642:
                    str = "\u06d6\u06ec\u06e4\u06e6\u06eb\u06d6\u06d6\u06d6\u06e6\u06d8\u06e1\u06da\u06e7\u06d6\u06d7\u06dc\u06d8\u06df\u06d6\u06d9\u06d6\u06d7\u06d9\u06db\u06d8\u06d8\u06e7\u06e6\u06eb\u06d9\u06e6\u06d8";
                    break;
                case 366814116:
                    return;
                case 1961363519:
                    // The only case with an effect: the cast means a non-Throwable argument ends
                    // accept with ClassCastException before the presenter sees it.
                    NoteManagerPresenter.handleError(this.presenter, (Throwable) obj);
                    str = "\u06e0\u06e7\u06e2\u06eb\u06e5\u06e7\u06e1\u06e5\u06e2\u06d6\u06db\u06d7\u06e8\u06e6\u06dc\u06d8\u06eb\u06e0\u06e5\u06e7\u06e6\u06d6\u06e7\u06e4\u06d7\u06db\u06df\u06ec";
                    break;
                default:
                    break;
            }
        }
    }
}
