/*
 * Adapts a NoteManagerPresenter into an RxJava Action, so running the action passes the stored
 * presenter to the static NoteManagerPresenter.releaseResources. The presenter is captured once in
 * the constructor and kept in a final field. run() reaches that call through a loop that branches
 * on a mixed hash of a local state string, and it shares no other state.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

public final class ActivatedDeviceModel
implements io.reactivex.functions.Action {
    /**
     * Set once by the constructor and only read afterwards, by run().
     */
    public final NoteManagerPresenter presenter;

    public ActivatedDeviceModel(NoteManagerPresenter noteManagerPresenter) {
        this.presenter = noteManagerPresenter;
    }

    @Override
    public final void run() {
        String state = "\u06da\u06eb\u06eb\u06db\u06e5\u06d8\u06e7\u06d7\u06e8\u06eb\u06da\u06e4\u06eb\u06d8\u06e6\u06d6\u06e6\u06d8\u06d7\u06da\u06e5\u06d8\u06ec\u06d6\u06db\u06e1\u06e5\u06dc\u06d8\u06da\u06eb\u06db\u06ec\u06e4\u06d8\u06e2\u06df\u06e2\u06e5\u06da\u06e5\u06d8\u06eb\u06d9\u06e0";
        // Steps are selected by the hash of the current state string
        while (true) {
            // The key is the string's int hashCode() XORed with four constants, and that value
            // alone picks the branch. Editing any state literal or constant changes which case it
            // reaches.
            switch (state.hashCode() ^ 0x92 ^ 0xF4 ^ 0x2D ^ 0x1A879325) {
                case -1194617462: {
                    return;
                }
                case -1470191676: {
                    NoteManagerPresenter.releaseResources(this.presenter);
                    state = "\u06e5\u06d9\u06d9\u06da\u06d7\u06e8\u06d8\u06eb\u06df\u06e0\u06e5\u06dc\u06e5\u06e0\u06dc\u06eb\u06df\u06d9\u06e0\u06eb\u06e2\u06df\u06eb\u06eb\u06da\u06d6\u06d7\u06d8\u06e4\u06e6\u06d9\u06e0\u06d7\u06d7\u06da\u06db\u06da\u06ec\u06e5\u06d8\u06dc\u06e7\u06d8\u06e0\u06e8\u06dc\u06ec\u06e8\u06d8\u06eb\u06e0\u06e6\u06d8\u06e5\u06e7\u06d9";
                    continue;
                }
                case 828978744: {
                    state = "\u06d8\u06ec\u06dc\u06e7\u06ec\u06e8\u06d8\u06d7\u06d7\u06ec\u06d7\u06d9\u06db\u06d6\u06e4\u06db\u06e5\u06eb\u06e4\u06e2\u06dc\u06e2\u06e4\u06e5\u06e4\u06e0\u06ec\u06e0\u06e5\u06e5\u06e8";
                    continue;
                }
                default: {
                    // A key that matches no case leaves state unchanged and repeats the loop with
                    // the same key.
                    continue;
                }
            }
        }
    }
}
