/*
 * Passes an RxJava error to NotesPresenter.logError together with the presenter captured at
 * construction. Unlike the other consumers here, this loop has no break. The only ways out of
 * accept are the return case or an exception thrown from the cast or the handler.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

public final class NotesErrorConsumer2 implements io.reactivex.functions.Consumer {
    /**
     * Final reference set once in the constructor, so every accept call on this instance targets
     * this presenter.
     */
    public final NotesPresenter notesPresenter;
    public NotesErrorConsumer2(NotesPresenter notesPresenter) {
        this.notesPresenter = notesPresenter;
    }

    @Override
    public final void accept(Object object) {
        String string =
                "\u06df\u06d7\u06d8\u06d9\u06e1\u06d6\u06d8\u06dc\u06e5\u06e8\u06d8\u06e5\u06e5\u06d8\u06ec\u06db\u06eb\u06ec\u06d7\u06ec\u06d8\u06e0\u06d7\u06e5\u06e2\u06da\u06e6\u06e6\u06d8\u06d8\u06d8\u06ec\u06e8\u06d8\u06e2\u06d9\u06eb\u06df\u06dc\u06db\u06e0\u06dc\u06d9\u06e8\u06e5\u06dc\u06d7\u06e6\u06d9\u06dc\u06e2\u06e7\u06e0\u06dc\u06e1\u06d8\u06d7\u06e4\u06e2";
        // Control flow is driven by the hash of the current state string.
        block7:
        while (true) {
            // XORing the string's hashCode with fixed constants selects the case. Reassigning
            // string and continuing moves control to the case the new value maps to.
            switch (string.hashCode() ^ 0x17E ^ 0x133 ^ 0x7A ^ 0x8E182C7E) {
                case -1823067146: {
                    // Casts to Throwable before the call, so a non-Throwable argument throws
                    // ClassCastException and logError is never reached.
                    NotesPresenter.logError(this.notesPresenter, (Throwable) object);
                    string = "\u06e7\u06e8\u06e6\u06d8\u06eb\u06da\u06d7\u06ec\u06e2\u06dc\u06d8\u06e0\u06df\u06dc\u06e0\u06d9\u06e7\u06e6\u06e7\u06d6\u06d8\u06d8\u06d7\u06e7\u06e5\u06eb\u06da\u06e5\u06e8\u06ec\u06e8\u06da\u06e2\u06d8\u06d8\u06db\u06e7\u06d6\u06d8\u06e8\u06e0\u06e4\u06e4\u06e7\u06eb\u06e7\u06e5\u06e5\u06d8\u06d8\u06e1\u06dc\u06d8\u06e0\u06e2\u06e7\u06dc\u06d8\u06e1";
                    continue block7;
                }
                case 62937479: {
                    // Return leaves accept directly, since this loop has no break after its
                    // switch.
                    return;
                }
                case -971809926: {
                    string = "\u06d9\u06db\u06e2\u06e0\u06dc\u06db\u06e1\u06df\u06e2\u06d6\u06ec\u06d7\u06dc\u06e4\u06ec\u06da\u06e7\u06e7\u06da\u06e0\u06d6\u06ec\u06d6\u06e1\u06d8\u06e1\u06ec\u06ec\u06db\u06df\u06eb\u06da\u06eb\u06ec\u06e5\u06e2\u06eb\u06e2\u06d9\u06df\u06d6\u06eb\u06d8";
                    continue block7;
                }
                case -403134758: {
                    string = "\u06df\u06d9\u06df\u06e2\u06db\u06d6\u06df\u06e6\u06eb\u06e4\u06ec\u06df\u06e2\u06db\u06e4\u06dc\u06dc\u06dc\u06dc\u06df\u06dc\u06e0\u06df\u06e7\u06df\u06eb\u06df\u06d7\u06d8\u06e6\u06e6\u06ec\u06d8\u06e8\u06db\u06e1\u06d8";
                    continue block7;
                }
                default: {
                    continue block7;
                }
            }
        }
    }
}
