/*
 * Adapts NoteEditPresenter to a raw RxJava Consumer that handles errors. accept casts its argument
 * to Throwable and passes it, with the stored presenter, to the static NoteEditPresenter.onError.
 * Apart from the final presenter reference, it holds no state.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter;

public final class NoteEditErrorConsumer implements io.reactivex.functions.Consumer {
    public final NoteEditPresenter noteEditPresenter;

    public NoteEditErrorConsumer(NoteEditPresenter presenter) {
        this.noteEditPresenter = presenter;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // State machine keyed on string hashes; only one state forwards the error.
        String str = "\u06eb\u06d6\u06e8\u06d8\u06e6\u06dc\u06df\u06dc\u06d8\u06d6\u06d8\u06eb\u06e4\u06e4\u06eb\u06e1\u06e7\u06ec\u06e5\u06e6\u06d8\u06e4\u06e5\u06da\u06db\u06d8\u06e7\u06d8\u06e2\u06d7\u06eb\u06e6\u06e5\u06e7\u06d9\u06e0\u06ec\u06e4\u06d6\u06d7\u06e4\u06e5\u06e1\u06d8\u06da\u06db\u06e2\u06df\u06e5\u06d6\u06d8\u06e0\u06ec\u06d8\u06e5\u06db\u06e6\u06d8\u06e1\u06e1\u06eb";
        while (true) {
            // 0x75 appears twice and cancels, so the key is str.hashCode() ^ 0x181 ^ 0xa172e55d. A
            // str whose hash hits no case stays the same, and the loop never ends.
            switch (str.hashCode() ^ 0x75 ^ 0x181 ^ 0x75 ^ 0xa172e55d) {
                case 142656937:
                    // This is the loop's only exit. Every other case sets a new str and breaks
                    // back into the loop.
                    return;
                case 1906679800:
                    str = "\u06e6\u06e2\u06d8\u06d9\u06dc\u06d6\u06e6\u06e4\u06dc\u06d8\u06e1\u06e8\u06db\u06e5\u06df\u06e1\u06d8\u06e8\u06e1\u06e7\u06eb\u06dc\u06e6\u06d8\u06e8\u06e8\u06d6\u06e4\u06d9\u06da\u06d9\u06dc\u06e1\u06e6\u06e4\u06e8\u06d8\u06d6\u06e4\u06e5\u06d8\u06ec\u06e2\u06e1\u06d8\u06e4\u06d6\u06e0\u06df\u06e5\u06dc\u06d8\u06e1\u06db\u06e8\u06d8";
                    break;
                case 1954365616:
                    str = "\u06d8\u06ec\u06e1\u06d8\u06e4\u06e4\u06e1\u06dc\u06d8\u06e6\u06eb\u06e1\u06e5\u06e8\u06e2\u06e5\u06d8\u06eb\u06e7\u06e1\u06e4\u06d9\u06e6\u06d8\u06e1\u06e0\u06e1\u06d8\u06e1\u06d9\u06d6\u06d7\u06dc\u06e5\u06e2\u06d6\u06d8\u06eb\u06e8\u06e8\u06d8\u06df\u06eb\u06db\u06df\u06d7\u06e6\u06d8";
                    break;
                case 2119593584:
                    str = "\u06e6\u06e4\u06e6\u06d8\u06e5\u06e6\u06e1\u06dc\u06dc\u06e0\u06d7\u06e6\u06e1\u06e5\u06d7\u06e8\u06e6\u06d6\u06dc\u06dc\u06e1\u06d7\u06d9\u06e7\u06e2\u06dc\u06e6\u06e2\u06d8\u06e2\u06db\u06d9\u06e2\u06ec\u06e7\u06d6\u06d8\u06e7\u06df\u06e6\u06dc\u06e1\u06e6\u06da\u06d8\u06dc\u06e8\u06d7\u06d6";
                    // An obj that is not a Throwable fails the cast with ClassCastException before
                    // onError runs. A null obj passes the cast.
                    NoteEditPresenter.onError(this.noteEditPresenter, (java.lang.Throwable) obj);
                    break;
            }
        }
    }
}
