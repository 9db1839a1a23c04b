package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

/**
 * Error callback that passes each failure to NoteManagerPresenter.handleError along with the
 * presenter fixed at construction.
 */
public final class NoteManagerErrorConsumer implements io.reactivex.functions.Consumer {
    public final NoteManagerPresenter noteManager;
    public NoteManagerErrorConsumer(NoteManagerPresenter noteManager) {
        this.noteManager = noteManager;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06e6\u06e2\u06e5\u06dc\u06dc\u06e8\u06e6\u06db\u06df\u06d9\u06d8\u06e4\u06da\u06e5\u06e7\u06e5\u06e1\u06d6\u06e6\u06ec\u06e7\u06eb\u06db\u06d8\u06d8\u06df\u06dc\u06d6\u06d6\u06e4\u06d7\u06dc\u06d9\u06eb\u06db\u06e1\u06e7\u06d8\u06e2\u06d6\u06db\u06db\u06da\u06ec\u06e1\u06e2\u06d8\u06d8\u06e7\u06e8\u06e7\u06d6\u06e7\u06eb\u06e5\u06e8\u06da";
        // Control flow is driven by the hash of the current state string.
        block8:
        while (true) {
            // The small constants fold to 0x335, giving the mask 0x979D31DF. Changing any constant
            // moves every case label.
            switch (string.hashCode() ^ 0x105 ^ 0x89 ^ 0x2B9 ^ 0x979D32EA) {
                case 1597282783: {
                    string = "\u06e8\u06eb\u06dc\u06d8\u06d8\u06db\u06d8\u06e6\u06e0\u06df\u06d8\u06e5\u06da\u06d8\u06e7\u06e8\u06d8\u06e6\u06d6\u06e8\u06d8\u06db\u06e8\u06d9\u06da\u06e2\u06e5\u06e7\u06da\u06e5\u06d8\u06e1\u06e4\u06e6\u06df\u06e0\u06d6\u06d9\u06e4\u06e7\u06e8\u06d8\u06dc\u06d8\u06e4\u06d9\u06e8\u06d8";
                    continue block8;
                }
                case 2103635416: {
                    string = "\u06e1\u06e1\u06e2\u06dc\u06d9\u06da\u06d6\u06d8\u06e4\u06e5\u06eb\u06d6\u06d8\u06d8\u06d8\u06e5\u06e7\u06e5\u06d6\u06e8\u06e6\u06e6\u06e0\u06da\u06e1\u06eb\u06e5\u06d8\u06da\u06df\u06d7\u06d8\u06e0\u06d6\u06db\u06e7\u06d8\u06d8";
                    continue block8;
                }
                case 2100856474: {
                    // The argument must be a Throwable. Otherwise the cast throws
                    // ClassCastException before handleError runs.
                    NoteManagerPresenter.handleError(this.noteManager, (Throwable)object);
                    string = "\u06da\u06eb\u06dc\u06d8\u06d6\u06e4\u06d6\u06e2\u06e2\u06e5\u06ec\u06da\u06db\u06da\u06db\u06ec\u06d8\u06d6\u06d6\u06dc\u06da\u06d7\u06da\u06d8\u06d7\u06e2\u06d6\u06d8\u06db\u06db\u06d8";
                    continue block8;
                }
                case 521996475: {
                    // This break exits only the switch. The break after it terminates the loop.
                    break;
                }
                default: {
                    // Unmatched keys loop again on the same string, so every assigned state must
                    // hash to a listed case.
                    continue block8;
                }
            }
            break;
        }
    }
}
