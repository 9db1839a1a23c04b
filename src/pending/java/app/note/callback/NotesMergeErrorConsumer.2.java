/*
 * Routes an RxJava error into NotesMergePresenter.onMergeError, passing the presenter given to the
 * constructor as the first argument. accept runs a loop whose switch works on a hash of a local
 * state string. One case makes the call, others only replace the string, and one breaks out so the
 * method returns. Apart from the final field, accept keeps nothing between calls.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesMergePresenter;

public final class NotesMergeErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Final field fixed at construction and shared by all accept calls on this instance.
     */
    public final NotesMergePresenter notesMergePresenter;
    public NotesMergeErrorConsumer(NotesMergePresenter notesMergePresenter) {
        this.notesMergePresenter = notesMergePresenter;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06e8\u06e1\u06d6\u06e8\u06e1\u06e0\u06e4\u06d8\u06d6\u06dc\u06e4\u06dc\u06d9\u06eb\u06da\u06df\u06e1\u06d8\u06e2\u06e5\u06e6\u06d8\u06e5\u06db\u06e8\u06d8\u06e1\u06e8\u06d6\u06da\u06db\u06ec\u06d9\u06df\u06eb\u06d7\u06dc\u06e0\u06d8\u06e1\u06d8\u06e6\u06e8\u06e5";
        // Control flow is driven by the hash of the current state string.
        block6:
        while (true) {
            // The string's hashCode XORed with fixed constants gives the case key. Each
            // reassignment of string chooses the next case on the following pass.
            switch (string.hashCode() ^ 0x3C7 ^ 0x2BF ^ 0x1BE ^ 0x6688B00B) {
                case 1966149165: {
                    string = "\u06e8\u06dc\u06eb\u06d7\u06df\u06e2\u06e8\u06e2\u06d8\u06d8\u06d7\u06da\u06dc\u06d8\u06e2\u06da\u06da\u06d7\u06db\u06e4\u06e7\u06ec\u06d6\u06d8\u06e8\u06d7\u06dc\u06e1\u06e0\u06e6\u06d8\u06d9\u06e5\u06e6\u06d8\u06e6\u06df\u06e5\u06d8\u06da\u06dc\u06e5\u06d8\u06e2\u06ec\u06dc\u06d7\u06da\u06e2\u06d9\u06dc\u06da\u06e6\u06e8\u06df\u06e6\u06e8\u06d7\u06e2\u06e6\u06d8";
                    continue block6;
                }
                case 2130356998: {
                    string = "\u06e4\u06e1\u06df\u06e5\u06d8\u06e0\u06db\u06e5\u06e2\u06d9\u06d6\u06d8\u06d9\u06e6\u06e8\u06d8\u06ec\u06dc\u06d8\u06d6\u06d7\u06d6\u06e6\u06e7\u06e6\u06ec\u06e6\u06e1\u06e8\u06ec\u06e5\u06d8\u06e4\u06d8\u06d6\u06da\u06db\u06da\u06d6\u06df\u06d9\u06e5\u06eb\u06e4\u06db\u06eb\u06d6\u06d8\u06e5\u06e1\u06e4";
                    continue block6;
                }
                case 741467715: {
                    // The cast to Throwable throws ClassCastException for any other argument type,
                    // so onMergeError only ever receives Throwable values.
                    NotesMergePresenter.onMergeError(this.notesMergePresenter, (Throwable)object);
                    string = "\u06e4\u06e4\u06da\u06e5\u06e5\u06db\u06d6\u06db\u06e1\u06db\u06d6\u06eb\u06e4\u06d9\u06d7\u06db\u06e2\u06da\u06e8\u06e7\u06d7\u06d7\u06e7\u06eb\u06d8\u06d8\u06df\u06e5\u06d9\u06d6\u06e5\u06da\u06dc\u06d8\u06d6\u06e0\u06d6\u06d8";
                    continue block6;
                }
                case -1514049276: {
                    // Exits the switch; the break below the switch then exits the loop.
                    break;
                }
                default: {
                    continue block6;
                }
            }
            break;
        }
    }
}
