/*
 * Adapts a NoteManagerPresenter into an RxJava Action whose run() hands the stored presenter to
 * the static NoteManagerPresenter.clearSelection. It is built like ActivatedDeviceModel: a
 * presenter is fixed in the constructor, and run() moves through a loop keyed on a mixed hash of a
 * local state string until the returning case is hit.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

public final class BookSourceManagerClickListener
implements io.reactivex.functions.Action {
    /**
     * Final and set only by the constructor, so every run() acts on the same presenter.
     */
    public final NoteManagerPresenter presenter;

    public BookSourceManagerClickListener(NoteManagerPresenter noteManagerPresenter) {
        this.presenter = noteManagerPresenter;
    }

    @Override
    public final void run() {
        String state = "\u06e5\u06da\u06ec\u06e8\u06ec\u06e7\u06d9\u06d7\u06ec\u06e1\u06d9\u06e8\u06ec\u06ec\u06eb\u06db\u06db\u06e6\u06d8\u06e7\u06da\u06e7\u06e7\u06e1\u06e7\u06d8\u06e7\u06e5\u06e7\u06e8\u06e7\u06e1\u06d8\u06d6\u06e4\u06e5\u06ec\u06d6\u06df\u06e5\u06dc\u06e7\u06d8\u06da\u06d8\u06e8";
        // Steps are selected by the hash of the current state string
        while (true) {
            // The branch key is the state's hashCode() XORed with four constants.
            switch (state.hashCode() ^ 0x107 ^ 0x3B2 ^ 0x57 ^ 0xFA63C42F) {
                case 714439875: {
                    return;
                }
                case -1409101847: {
                    // Each pass through this case makes one call, then replaces state so the next
                    // key is computed from the new string.
                    NoteManagerPresenter.clearSelection(this.presenter);
                    state = "\u06d7\u06da\u06eb\u06e4\u06e7\u06d6\u06eb\u06d8\u06dc\u06e6\u06e1\u06dc\u06d8\u06e2\u06eb\u06e6\u06d8\u06dc\u06d8\u06e4\u06e7\u06e5\u06d7\u06e0\u06e2\u06eb\u06e5\u06e4\u06e4\u06db\u06d9\u06e8\u06e7\u06eb\u06e6\u06e8\u06e7\u06e8";
                    continue;
                }
                case -1011012456: {
                    state = "\u06eb\u06d8\u06e6\u06e8\u06da\u06e8\u06e2\u06e7\u06d9\u06e7\u06e4\u06d9\u06e0\u06e5\u06ec\u06e5\u06e1\u06e5\u06d8\u06df\u06e8\u06da\u06d8\u06df\u06e4\u06dc\u06e5\u06e7\u06e8\u06dc\u06e0\u06e5\u06e6\u06d9\u06d8\u06d8\u06e0\u06e1\u06d7\u06d8\u06d8\u06e6\u06e2\u06e2\u06e4\u06e1\u06dc\u06db\u06d7\u06d8\u06d8\u06d9\u06d9\u06e8\u06dc\u06da\u06dc\u06d8";
                    continue;
                }
                default: {
                    // A non-matching key loops again with state unchanged.
                    continue;
                }
            }
        }
    }
}
