/*
 * Routes an error value from an RxJava stream to NotesPresenter.handleLoadError for the presenter
 * supplied at construction. The accept method keeps its progress in a local string. Each loop pass
 * hashes that string, XORs the hash with four constants and switches on the result, and each case
 * calls the presenter, picks the next string, or returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

public final class NotesErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once by the constructor and passed to handleLoadError. accept never reassigns it.
     */
    public final NotesPresenter presenter;

    public NotesErrorConsumer(NotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String s = "\u06d9\u06d7\u06d8\u06d8\u06db\u06ec\u06e8\u06e1\u06e1\u06dc\u06d8\u06da\u06e0\u06e1\u06eb\u06ec\u06d6\u06d8\u06dc\u06e7\u06df\u06d6\u06eb\u06e7\u06e5\u06e6\u06d8\u06db\u06e6\u06dc\u06d8\u06d7\u06e4\u06e6\u06d8\u06db\u06ec\u06d8\u06d8\u06d8\u06e2\u06eb\u06ec\u06e5\u06e6\u06df\u06e5\u06d8";
        // The only exit is the case with return, and the switch has no default branch.
        while (true) {
            switch (s.hashCode() ^ 0x140 ^ 0x2c5 ^ 0xa1 ^ 0x1f1c2349) {
                case -1489456827:
                    // Because of the cast to Throwable, any other value type fails here with
                    // ClassCastException.
                    NotesPresenter.handleLoadError(this.presenter, (Throwable) value);
                    s = "\u06e0\u06e0\u06e2\u06d7\u06e0\u06e4\u06d7\u06e8\u06e6\u06d8\u06db\u06e4\u06e4\u06df\u06ec\u06d8\u06db\u06d9\u06ec\u06e7\u06e7\u06e6\u06ec\u06d9\u06db\u06d9\u06d6\u06d8\u06e5\u06e8\u06ec\u06d6\u06e5\u06d6\u06e5\u06d7\u06d8\u06d8\u06db\u06dc\u06e1\u06e4\u06da\u06da";
                    break;
                case 221614792:
                    return;
                case 785613298:
                    s = "\u06dc\u06db\u06d8\u06d7\u06da\u06df\u06d8\u06d7\u06e0\u06e1\u06dc\u06dc\u06e7\u06e6\u06da\u06e2\u06d6\u06d7\u06ec\u06e5\u06e6\u06d8\u06d8\u06db\u06d8\u06d8\u06e2\u06df\u06eb\u06eb\u06dc\u06e8\u06d8\u06e2\u06db\u06dc\u06eb\u06d7\u06d6\u06d8";
                    break;
                case 1789680726:
                    s = "\u06e1\u06e6\u06e2\u06e5\u06e5\u06e5\u06d8\u06e0\u06e8\u06d6\u06e1\u06d6\u06d8\u06dc\u06e8\u06dc\u06e5\u06d8\u06d7\u06e7\u06d8\u06e5\u06db\u06e6\u06e7\u06df\u06e1\u06e0\u06dc\u06ec\u06df\u06da\u06db\u06e6\u06eb\u06d7\u06d6\u06e1\u06e7\u06d8\u06e7\u06e4\u06dc\u06d8\u06e7\u06ec\u06da\u06dc\u06df\u06ec";
                    break;
            }
        }
    }
}
