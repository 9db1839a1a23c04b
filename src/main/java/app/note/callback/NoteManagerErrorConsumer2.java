/*
 * Forwards an RxJava error signal to a NoteManagerPresenter through a static handler on that
 * presenter class. The constructor stores the presenter, and accept later passes it to
 * NoteManagerPresenter.handleError together with the received error. The error is handled inside
 * that handler, not in this class.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

public final class NoteManagerErrorConsumer2 implements io.reactivex.functions.Consumer {
    /**
     * Held final from construction, so every accept call on one instance goes to the same
     * presenter.
     */
    public final NoteManagerPresenter noteManager;
    public NoteManagerErrorConsumer2(NoteManagerPresenter noteManager) {
        this.noteManager = noteManager;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06d6\u06d9\u06e8\u06d8\u06ec\u06e0\u06d6\u06d6\u06e6\u06d8\u06eb\u06dc\u06d8\u06da\u06ec\u06da\u06d7\u06d7\u06d8\u06e2\u06e8\u06e5\u06d8\u06db\u06eb\u06e6\u06d8\u06d8\u06e2\u06d7\u06ec\u06db\u06e4";
        // Control flow is driven by the hash of the current state string.
        block8:
        while (true) {
            // The state string's hashCode is XORed with fixed constants, and the result picks the
            // case. Each case that reassigns string sends the next pass to whichever case the new
            // value selects.
            switch (string.hashCode() ^ 0x255 ^ 0xF0 ^ 0x396 ^ 0x6C1E4E97) {
                case -241339867: {
                    string = "\u06d7\u06eb\u06e1\u06d8\u06d6\u06e0\u06e6\u06eb\u06e4\u06ec\u06e4\u06e0\u06e8\u06e0\u06e6\u06e7\u06e8\u06e5\u06e5\u06d6\u06d8\u06e6\u06e5\u06e2\u06d6\u06df\u06eb\u06e5\u06da\u06e1\u06d8\u06e7\u06d8\u06db\u06eb\u06d9\u06d8\u06d6\u06da\u06d6\u06e1\u06df\u06e6";
                    continue block8;
                }
                case 1899831504: {
                    string = "\u06e5\u06d8\u06d8\u06d8\u06e2\u06d8\u06ec\u06e0\u06df\u06db\u06d8\u06d6\u06ec\u06e5\u06d8\u06e7\u06eb\u06d8\u06df\u06d7\u06dc\u06e0\u06d6\u06ec\u06dc\u06e8\u06e6\u06df\u06ec\u06dc\u06d8\u06d6\u06e0\u06eb\u06e8\u06dc\u06e2\u06eb\u06e0\u06d8\u06da\u06e4\u06e5\u06ec\u06e8\u06d7\u06e4\u06d8\u06d8\u06d8\u06d6\u06eb\u06ec\u06d8\u06d6\u06e6";
                    continue block8;
                }
                case 1931790034: {
                    // The raw Object is cast to Throwable here, so a value of any other type
                    // raises ClassCastException before the handler runs.
                    NoteManagerPresenter.handleError(this.noteManager, (Throwable)object);
                    string = "\u06dc\u06d7\u06e8\u06d8\u06dc\u06eb\u06e1\u06eb\u06e4\u06e5\u06d8\u06d6\u06dc\u06e2\u06dc\u06d9\u06db\u06eb\u06d8\u06d8\u06d8\u06d6\u06db\u06dc\u06d8\u06d7\u06e2\u06db\u06dc\u06da\u06e1\u06d8\u06ec\u06d8\u06e1\u06d8\u06dc\u06d6\u06e6\u06e5\u06ec\u06d8";
                    continue block8;
                }
                case -1621441970: {
                    // This break only leaves the switch; the break after it then ends the loop and
                    // accept returns.
                    break;
                }
                default: {
                    continue block8;
                }
            }
            break;
        }
    }
}
