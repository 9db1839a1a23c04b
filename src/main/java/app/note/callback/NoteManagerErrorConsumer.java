/*
 * Forwards an RxJava error value to NoteManagerPresenter.handleError, using the presenter stored
 * at construction. The accept method is a loop whose switch key is the state string's hash XORed
 * with four constants, and each case either calls the presenter, swaps in the next state string,
 * or returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

public final class NoteManagerErrorConsumer implements io.reactivex.functions.Consumer {
    public final NoteManagerPresenter presenter;

    public NoteManagerErrorConsumer(NoteManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String s = "\u06e2\u06db\u06e1\u06d8\u06eb\u06df\u06e5\u06da\u06dc\u06d8\u06eb\u06eb\u06d7\u06e4\u06d9\u06d8\u06d8\u06e7\u06e7\u06e4\u06d9\u06e5\u06e6\u06d8\u06db\u06db\u06e1\u06e5\u06d9\u06e8\u06df\u06e5\u06e2";
        // The loop exits only through the returning case. If a key matched no case, s would stay
        // the same and the loop would not end.
        while (true) {
            switch (s.hashCode() ^ 0xf6 ^ 0x1ba ^ 0x247 ^ 0xd8a9aa52) {
                case -1536772580:
                    // A value that is not a Throwable fails this cast with ClassCastException
                    // before the presenter sees it.
                    NoteManagerPresenter.handleError(this.presenter, (Throwable) value);
                    s = "\u06dc\u06d8\u06df\u06da\u06d9\u06e7\u06e0\u06da\u06d6\u06dc\u06e0\u06dc\u06d8\u06ec\u06df\u06e8\u06d8\u06e2\u06e4\u06dc\u06db\u06e6\u06e6\u06d8\u06da\u06e5\u06d8\u06e7\u06e8\u06d9\u06e0\u06e5\u06db\u06d7\u06d8\u06dc\u06e8";
                    break;
                case -735906974:
                    return;
                case -216734841:
                    s = "\u06db\u06eb\u06e5\u06d8\u06e1\u06e6\u06e8\u06e7\u06ec\u06d9\u06e0\u06ec\u06da\u06d9\u06df\u06d9\u06e5\u06e7\u06e4\u06e8\u06e2\u06db\u06df\u06e7\u06e5\u06d9\u06e2\u06dc\u06e0\u06e4\u06d7\u06e1\u06e8\u06ec\u06e7\u06e6\u06d8\u06df\u06d8\u06df\u06d6\u06e0";
                    break;
                case 2045984174:
                    s = "\u06d9\u06e8\u06d7\u06e0\u06da\u06e8\u06d8\u06d6\u06e4\u06eb\u06eb\u06e5\u06d8\u06d9\u06df\u06e4\u06e1\u06eb\u06e6\u06e4\u06d9\u06e5\u06d8\u06e5\u06ec\u06e4\u06d9\u06d7\u06e1\u06d8\u06d9\u06dc\u06e1";
                    break;
            }
        }
    }
}
